package com.syvolio.android.rointeconnect.app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Extension to clone a [Calendar]
 *
 * @return the cloned Calendar
 */
fun Calendar.copy(): Calendar {
    // Only the instant is copied. The copy uses the default time zone and locale, not those of the
    // receiver.
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeInMillis
    return calendar
}

/**
 * Parse a given milli seconds into a String to represent in UI
 *
 * e.g: 22 August 2018
 *
 * @param millis values retrieved by [Calendar.getTimeInMillis]
 * @return the parsed date
 */
fun parseDate(millis: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = millis
    val date = calendar.time
    val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    return sdf.format(date)
}

/**
 * Parse a given [Calendar] into a String to represent in UI
 *
 * e.g: 22 August 2018 12:20
 *
 * @param date the [Calendar] to parse
 * @return the parsed date
 */
fun parseDateHour(date: Calendar?) = date?.let {
    // Returns null for a null calendar. Month names follow the default locale.
    val sdf = SimpleDateFormat("dd MMMM yyyy HH:mm", Locale.getDefault())
    sdf.format(it.time)
}
