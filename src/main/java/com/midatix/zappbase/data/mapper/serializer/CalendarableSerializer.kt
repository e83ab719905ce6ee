/*
 * Gson adapter between a JSON string and CalendarableImpl that uses the parseUnixDate extensions
 * by default, so it reads and writes the same text as CalendarDateSerializer when both keep their
 * defaults.
 */
package com.midatix.zappbase.data.mapper.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.midatix.zappbase.app.ext.parseUnixDate
import com.midatix.zappbase.domain.model.CalendarableImpl
import java.lang.reflect.Type
import java.util.Calendar

@Deprecated("using instead java time")
class CalendarableSerializer(
    private val parse: (String) -> Calendar = { it.parseUnixDate() }, private val format: (Calendar) -> String = { it.parseUnixDate() }
): JsonDeserializer<CalendarableImpl?>,
    JsonSerializer<CalendarableImpl?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CalendarableImpl? {
        // Null or empty text gives null; other text is parsed and wrapped in CalendarableImpl.
        return if (json != null && json.asString != null && json.asString!!.isNotEmpty()) {
            CalendarableImpl(parse(json.asString))
        } else null
    }

    override fun serialize(
        src: CalendarableImpl?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) =
        if (src != null) {
            // Passing src to format means CalendarableImpl must be a Calendar subtype; a null src
            // becomes JSON null.
            JsonPrimitive(format(src))
        } else {
            JsonNull.INSTANCE
        }
}
