/*
 * Maps LocalDate values to and from JSON strings for Gson and Moshi, and both paths share the
 * parse and format functions passed to the constructor. By default these delegate to
 * parseUnixDate. A null date serializes to JSON null. A null or empty string deserializes to null
 * without calling parse.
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
import java.time.LocalDate

/**
 * Passing both functions lets callers change the text layout, and they should stay inverses so
 * that a written date reads back as the same value.
 */
class JavaTimeDateSerializer(
    private val parse: (String) -> LocalDate = { date -> parseUnixDate(date) },
    private val format: (LocalDate) -> String = { date -> parseUnixDate(date) }
): JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    override fun serialize(
        date: LocalDate?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        date?.let {
            return JsonPrimitive(format(it))
        }
        return JsonNull.INSTANCE
    }

    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): LocalDate? {
        // An empty string returns null here, as in fromJson, instead of reaching parse.
        element?.asString?.let { date ->
            if (date.isNotEmpty()) {
                return parse(element.asString)
            }
        }
        return null
    }

    @ToJson
    fun toJson(date: LocalDate?): String? {
        return date?.let { format(date) }
    }

    @FromJson
    fun fromJson(date: String?): LocalDate? {
        return if (date.isNullOrEmpty()) {
           null
        } else {
            parse(date)
        }
    }
}
