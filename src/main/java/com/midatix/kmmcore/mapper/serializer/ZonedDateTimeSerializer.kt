package com.midatix.kmmcore.mapper.serializer

import com.midatix.kmmcore.domain.ZonedDateTime
import com.midatix.kmmcore.util.formatZonedDateTime
import com.midatix.kmmcore.util.parseZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer for serializing and deserializing [ZonedDateTime] objects.
 *
 * This class implements [KSerializer] and provides custom functionality for parsing and formatting
 * [ZonedDateTime] objects to and from [String] representations.
 *
 * By default, it uses the [parseZonedDateTime] and [formatZonedDateTime] functions to handle parsing and formatting.
 *
 */
class ZonedDateTimeSerializer(
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "ZonedDateTime", PrimitiveKind.STRING
    ),
    private val parse: (String) -> ZonedDateTime = { parseZonedDateTime(it) },
    private val format: (ZonedDateTime) -> String = { formatZonedDateTime(it) },
) : KSerializer<ZonedDateTime> {

    /**
     * Deserializes a [ZonedDateTime] from a [String] value.
     *
     * @param decoder The decoder used for deserializing.
     * @return A [ZonedDateTime] parsed from the [String] value.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime {
        // Any error from parse escapes as thrown. On the IMapperJson.toEntity(JsonObject) path it
        // becomes a MapperException; on toListEntity(JsonArray) it does not. Custom parse and
        // format should round-trip.
        return parse(decoder.decodeString())
    }

    /**
     * Serializes a [ZonedDateTime] to a [String] value.
     *
     * @param encoder The encoder used for serializing.
     * @param value The [ZonedDateTime] to be serialized.
     */
    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Encoded as a single string to match the STRING descriptor, so the output format must
        // carry everything parse needs to rebuild the value.
        encoder.encodeString(format(value))
    }
}
