package com.midatix.kmmcore.mapper.serializer

import com.midatix.kmmcore.util.formatLocalDate
import com.midatix.kmmcore.util.parseLocalDate
import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer for serializing and deserializing [LocalDate] objects.
 *
 * This class implements [KSerializer] and provides custom functionality for parsing and formatting
 * [LocalDate] objects to and from [String] representations.
 *
 * By default, it uses the [parseLocalDate] and [formatLocalDate] functions to handle parsing and formatting.
 *
 */
class LocalDateSerializer(
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalDate", PrimitiveKind.STRING
    ),
    private val parse: (String) -> LocalDate = { parseLocalDate(it) },
    private val format: (LocalDate) -> String = { formatLocalDate(it) },
) : KSerializer<LocalDate> {
    /**
     * Deserializes a [LocalDate] from a [String] value.
     *
     * @param decoder The decoder used for deserializing.
     * @return A [LocalDate] parsed from the [String] value.
     */
    override fun deserialize(decoder: Decoder): LocalDate {
        // Any exception from parse propagates unchanged. Through IMapperJson.toEntity(JsonObject)
        // it is wrapped in MapperException; through toListEntity(JsonArray) it is not. A custom
        // parse must accept every string that format produces.
        return parse(decoder.decodeString())
    }

    /**
     * Serializes a [LocalDate] to a [String] value.
     *
     * @param encoder The encoder used for serializing.
     * @param value The [LocalDate] to be serialized.
     */
    override fun serialize(encoder: Encoder, value: LocalDate) {
        // The descriptor declares a STRING primitive, so the output must stay a string, and format
        // should round-trip through parse.
        encoder.encodeString(format(value))
    }
}
