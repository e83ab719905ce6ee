/*
 * Gson adapter between a JSON string and CalendarTime, with parse and format defaulting to the
 * parseUnixHour extensions. The class is open, so subclasses can reuse it, and other text forms
 * can be plugged in through the constructor lambdas.
 */
package com.midatix.zappbase.data.mapper.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.midatix.zappbase.app.ext.parseUnixHour
import com.midatix.zappbase.domain.model.CalendarTime
import java.lang.reflect.Type
import java.util.Calendar

@Deprecated("Using instead LocalTime")
open class CalendarTimeSerializer(private val parse: (String) -> Calendar = { it.parseUnixHour() }, private val format: (Calendar) -> String = { it.parseUnixHour() }):
    JsonDeserializer<CalendarTime?>,
    JsonSerializer<CalendarTime?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CalendarTime? {
        // Empty or null text yields null; otherwise the parsed Calendar is wrapped in
        // CalendarTime.
        return if (json != null && json.asString != null && json.asString!!.isNotEmpty()) {
            CalendarTime(parse(json.asString))
        } else null
    }

    override fun serialize(
        src: CalendarTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) =
        if (src != null) {
            // The CalendarTime goes to format directly, so it must be usable as a Calendar.
            JsonPrimitive(format(src))
        } else {
            JsonNull.INSTANCE
        }
}
