/*
 * Converts ZonedDateTime values to and from JSON strings for Gson and Moshi alike, with one
 * injected parse and format pair shared by both paths. Null or empty text reads as null, and a
 * null value is written as JSON null for Gson or as a null string for Moshi.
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
import java.time.ZonedDateTime

/**
 * Both lambdas default to the overloaded parseUnix helper, one overload per direction.
 */
class JavaTimeZonedDateTimeSerializer(
    private val parse: (String) -> ZonedDateTime = { parseUnix(it) },
    private val format: (ZonedDateTime) -> String = { parseUnix(it) },
) : JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime?> {

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): ZonedDateTime? {
        // Empty text returns null so parse never sees it.
        return element?.asString?.takeIf { it.isNotEmpty() }?.let {
            parse(element.asString)
        }
    }

    override fun serialize(
        time: ZonedDateTime?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null time falls through to JsonNull.INSTANCE because serialize cannot return null.
        return time?.let {
            JsonPrimitive(format(it))
        } ?: JsonNull.INSTANCE
    }

    @ToJson
    fun toJson(time: ZonedDateTime?): String? {
        return time?.let { format(it) }
    }

    @FromJson
    fun fromJson(s: String?): ZonedDateTime? {
        // Moshi path that keeps the same empty-to-null rule as deserialize.
        return s?.takeIf { it.isNotEmpty() }?.let { parse(it) }
    }
}
