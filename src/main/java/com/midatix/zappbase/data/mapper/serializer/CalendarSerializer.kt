/*
 * Gson adapter between a JSON string and a plain Calendar, with parse and format defaulting to the
 * parseUnix extensions; unlike the date and time adapters, it returns the parsed Calendar without
 * wrapping it.
 */
package com.midatix.zappbase.data.mapper.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.midatix.zappbase.app.ext.parseUnix
import java.lang.reflect.Type
import java.util.Calendar

@Deprecated("Using instead LocalDateTime")
class CalendarSerializer(private val parse: (String) -> Calendar = { it.parseUnix() }, private val format: (Calendar) -> String = { it.parseUnix() }):
    JsonDeserializer<Calendar?>,
    JsonSerializer<Calendar?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Calendar? {
        // Null or empty text reads as null instead of reaching parse.
        return if (json != null && json.asString != null && json.asString!!.isNotEmpty()) {
            parse(json.asString)
        } else null
    }

    override fun serialize(
        src: Calendar?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) =
        if (src != null) {
            JsonPrimitive(format(src))
        } else {
            // A null Calendar is written as JSON null rather than being skipped here.
            JsonNull.INSTANCE
        }
}
