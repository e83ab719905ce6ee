package com.midatix.kmmcore.mapper.serializer

import com.midatix.kmmcore.util.formatLocalTime
import com.midatix.kmmcore.util.parseLocalTime
import kotlinx.datetime.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer for serializing and deserializing [LocalTime] objects.
 *
 * This class implements [KSerializer] and provides custom functionality for parsing and formatting
 * [LocalTime] objects to and from [String] representations.
 *
 * By default, it uses the [parseLocalTime] and [formatLocalTime] functions to handle parsing and formatting.
 */
class LocalTimeSerializer(
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "LocalTime", PrimitiveKind.STRING
    ),
    private val parse: (String) -> LocalTime = { parseLocalTime(it) },
    private val format: (LocalTime) -> String = { formatLocalTime(it) },
) : KSerializer<LocalTime> {
    /**
     * Deserializes a [LocalTime] from a [String] value.
     *
     * @param decoder The decoder used for deserializing.
     * @return A [LocalTime] parsed from the [String] value.
     */
    override fun deserialize(decoder: Decoder): LocalTime {
        // A string parse rejects propagates its exception unchanged. IMapperJson wraps it in
        // MapperException only for single objects, not for arrays. A replacement parse must read
        // what format writes.
        return parse(decoder.decodeString())
    }

    /**
     * Serializes a [LocalTime] to a [String] value.
     *
     * @param encoder The encoder used for serializing.
     * @param value The [LocalTime] to be serialized.
     */
    override fun serialize(encoder: Encoder, value: LocalTime) {
        // Always written as a string, matching the STRING descriptor; format must produce text
        // that parse accepts.
        encoder.encodeString(format(value))
    }
}
