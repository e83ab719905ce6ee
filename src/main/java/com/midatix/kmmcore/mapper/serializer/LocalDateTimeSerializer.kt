package com.midatix.kmmcore.mapper.serializer

import com.midatix.kmmcore.util.formatLocalDateTime
import com.midatix.kmmcore.util.parseLocalDateTime
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer for serializing and deserializing [LocalDateTime] objects.
 *
 * This class implements [KSerializer] and provides custom functionality for parsing and formatting
 * [LocalDateTime] objects to and from [String] representations.
 *
 * By default, it uses the [parseLocalDateTime] and [formatLocalDateTime] functions to handle parsing and formatting.
 *
 */
class LocalDateTimeSerializer(
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalDateTime", PrimitiveKind.STRING
    ),
    private val parse: (String) -> LocalDateTime = { parseLocalDateTime(it) },
    private val format: (LocalDateTime) -> String = { formatLocalDateTime(it) },
) : KSerializer<LocalDateTime> {
    /**
     * Deserializes a [LocalDateTime] from a [String] value.
     *
     * @param decoder The decoder used for deserializing.
     * @return A [LocalDateTime] parsed from the [String] value.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime {
        // Whatever parse throws on a malformed string propagates as is. It becomes a
        // MapperException only on the IMapperJson.toEntity(JsonObject) path, not on
        // toListEntity(JsonArray). Custom parse and format must stay inverses.
        return parse(decoder.decodeString())
    }

    /**
     * Serializes a [LocalDateTime] to a [String] value.
     *
     * @param encoder The encoder used for serializing.
     * @param value The [LocalDateTime] to be serialized.
     */
    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // The output must stay a plain string to match the STRING descriptor. Passing a custom
        // descriptor does not change this call.
        encoder.encodeString(format(value))
    }
}
