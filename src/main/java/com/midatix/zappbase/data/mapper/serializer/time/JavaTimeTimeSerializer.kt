/*
 * Reads and writes LocalTime as JSON text for Gson and for Moshi, routing every conversion through
 * the injected parse and format functions so the two libraries agree on one format.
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
import java.time.LocalTime

/**
 * By default both directions go through the overloaded parseUnixTime helper; pass other lambdas to
 * use a different text form.
 */
class JavaTimeTimeSerializer(
    private val parse: (String) -> LocalTime = { parseUnixTime(it) },
    private val format: (LocalTime) -> String = { parseUnixTime(it) },
) : JsonDeserializer<LocalTime>, JsonSerializer<LocalTime?> {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalTime? {
        // Blank text maps to null instead of reaching parse.
        return element?.asString?.takeIf { it.isNotEmpty() }?.let { parse(element.asString) }
    }

    override fun serialize(
        time: LocalTime?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Gson needs a non-null JsonElement back, so a null time is written as JsonNull.INSTANCE.
        return time?.let { JsonPrimitive(format(it)) } ?: JsonNull.INSTANCE
    }

    @ToJson
    fun toJson(time: LocalTime?): String? {
        return time?.let { format(it) }
    }

    @FromJson
    fun fromJson(s: String?): LocalTime? {
        // Same empty-to-null rule as deserialize, for Moshi.
        return s?.takeIf { it.isNotEmpty() }?.let { parse(it) }
    }
}
