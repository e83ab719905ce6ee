/*
 * Converts LocalDateTime values to and from JSON text for both Gson and Moshi through one shared
 * parse and format pair, so both libraries read and write the same form.
 */
package com.midatix.zappbase.data.mapper.serializer.time

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.lang.reflect.Type
import java.time.LocalDateTime

/**
 * Both lambdas default to the overloaded parseUnixLocalDateTime helper, one overload per
 * direction; pass other functions to change the text form.
 */
class JavaTimeLocalDateTimeSerializer(
    private val parse: (String) -> LocalDateTime = { parseUnixLocalDateTime(it) },
    private val format: (LocalDateTime) -> String = { parseUnixLocalDateTime(it) },
) : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime?> {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDateTime? {
        // An empty string returns null without calling parse, so a blank field reads as absent.
        return element?.asString?.takeIf { it.isNotEmpty() }?.let { parse(element.asString) }
    }

    override fun serialize(
        time: LocalDateTime?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // serialize must return a non-null JsonElement, so a null time becomes JsonNull.INSTANCE.
        return time?.let { JsonPrimitive(format(it)) } ?: JsonNull.INSTANCE
    }

    @ToJson
    fun toJson(time: LocalDateTime?): String? {
        return time?.let { format(it) }
    }

    @FromJson
    fun fromJson(s: String?): LocalDateTime? {
        // Moshi counterpart of deserialize, with the same null and empty-to-null rule.
        return s?.takeIf { it.isNotEmpty() }?.let { parse(it) }
    }
}
