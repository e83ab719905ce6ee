/*
 * Three GregorianCalendar subclasses share the Calendarable marker. Each is built from any
 * Calendar by copying its time zone and instant, so one moment can be wrapped in whichever class
 * names the wanted form.
 */
package com.midatix.zappbase.domain.model

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Calendar wrappers that tell the serializers which text form (date, time or date-time) to use.
 */
@Deprecated("Using instead java.time")
interface Calendarable

@Deprecated("Using instead LocalDate")
class CalendarDate(calendar: Calendar) : GregorianCalendar(), Calendarable {
    /**
     * Only the zone and the instant are copied; other settings, such as first day of week, keep
     * the defaults of the no-argument GregorianCalendar.
     */
    init {
        timeZone = calendar.timeZone
        timeInMillis = calendar.timeInMillis
    }
}

@Deprecated("Using instead LocalTime")
class CalendarTime(calendar: Calendar) : GregorianCalendar(), Calendarable {
    init {
        timeZone = calendar.timeZone
        timeInMillis = calendar.timeInMillis
    }
}

@Deprecated("Using instead java.time")
class CalendarableImpl(calendar: Calendar) : GregorianCalendar(), Calendarable {
    init {
        timeZone = calendar.timeZone
        timeInMillis = calendar.timeInMillis
    }
}
