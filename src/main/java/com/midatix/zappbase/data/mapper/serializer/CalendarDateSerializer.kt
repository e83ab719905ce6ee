/*
 * Gson adapter between a JSON string and CalendarDate, built on the injected parse and format
 * functions, which default to the parseUnixDate extensions; passing other lambdas changes the text
 * form without touching the Gson setup.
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
import com.midatix.zappbase.domain.model.CalendarDate
import java.lang.reflect.Type
import java.util.Calendar

@Deprecated("Using instead LocalDate")
class CalendarDateSerializer(private val parse: (String) -> Calendar = { it.parseUnixDate() }, private val format: (Calendar) -> String = { it.parseUnixDate() }):
    JsonDeserializer<CalendarDate?>,
    JsonSerializer<CalendarDate?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CalendarDate? {
        // An empty string is read as no date and gives null; any other text goes to parse
        // unchecked and is wrapped in CalendarDate.
        return if (json != null && json.asString != null && json.asString!!.isNotEmpty()) {
            CalendarDate(parse(json.asString))
        } else null
    }

    override fun serialize(
        src: CalendarDate?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) =
        if (src != null) {
            // src is handed straight to format, so CalendarDate must be a Calendar subtype.
            JsonPrimitive(format(src))
        } else {
            JsonNull.INSTANCE
        }
}
