package com.midatix.zappbase.data.mapper.serializer.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

/**
 *  Get a [String] representation with specified date [pattern]
 */
fun ZonedDateTime.parse(
    pattern: String = "yyyy-MM-dd HH:mm:ss",
    locale: Locale = Locale.getDefault(),
    zoneId: ZoneId = ZoneId.systemDefault(),
) = parseDateTime(this, pattern, locale, zoneId)

/**
 *  Get a [String] representation with specified date [pattern]
 */
fun LocalDate.parse(
    pattern: String = "yyyy-MM-dd",
    locale: Locale = Locale.getDefault(),
) = parseDate(this, pattern, locale)

/**
 * Get a[String] representation with specified time [pattern]
 */
fun LocalTime.parse(
    pattern: String = "HH:mm:ss",
    locale: Locale = Locale.getDefault(),
) = parseTime(this, pattern, locale)

/**
 *  Get a [String] representation with specified date [pattern]
 */
fun LocalDateTime.parse(
    pattern: String = "yyyy-MM-dd HH:mm:ss",
    locale: Locale = Locale.getDefault(),
): String = parseLocalDateTime(this, pattern, locale)
