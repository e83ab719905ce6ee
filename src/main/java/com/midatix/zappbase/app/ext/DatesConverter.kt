/*
 * Converts Calendar values to and from text in three patterns (date and time, time only, date
 * only), each through a new SimpleDateFormat that defaults to US locale and UTC. Parsing fills a
 * Calendar taken from Calendar.getInstance(), and the time-only parser builds on the full parser
 * by putting today's date in front.
 */
package com.midatix.zappbase.app.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

//region Convertidor de fecha

@Deprecated("using instead java time / JavaTimeMapper to map functions")
private fun getSimpleDateFormat(
    pattern: String,
    locale: Locale = Locale.US,
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
) = SimpleDateFormat(pattern, locale).apply { this.timeZone = timeZone }

@Deprecated("using instead java time / JavaTimeMapper to map functions")
fun Calendar.parseUnix(locale: Locale = Locale.US) =
    getSimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(this.time)

@Deprecated("using instead java time / JavaTimeMapper to map functions")
fun String.parseUnix(locale: Locale = Locale.US): Calendar {
    val calendar = Calendar.getInstance()
    // The string is read as UTC, so the Calendar holds that instant, shown in its own zone.
    getSimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(this)?.let { calendar.time = it }
    return calendar
}

@Deprecated("using instead java time / JavaTimeMapper to map functions")
fun Calendar.parseUnixHour(locale: Locale = Locale.US) =
    getSimpleDateFormat("HH:mm:ss", locale).format(this.time)

@Deprecated("using instead java time / JavaTimeMapper to map functions")
fun String.parseUnixHour(): Calendar {
    // Today's date comes from the default time zone, while parseUnix reads the joined text as UTC;
    // a month index of 2 becomes "3", which "MM" accepts.
    val calendar = Calendar.getInstance()
    // Calendar.MONTH is zero-based, the "MM" pattern is not
    return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DATE)} $this".parseUnix()
}

@Deprecated("using instead java time / JavaTimeMapper to map functions")
fun Calendar.parseUnixDate(locale: Locale = Locale.US): String =
    getSimpleDateFormat("yyyy-MM-dd", locale).format(this.time)

@Deprecated("using instead java time / JavaTimeMapper to map functions")
fun String.parseUnixDate(locale: Locale = Locale.US): Calendar {
    val calendar = Calendar.getInstance()
    getSimpleDateFormat("yyyy-MM-dd", locale).parse(this)?.let { calendar.time = it }
    return calendar
}
