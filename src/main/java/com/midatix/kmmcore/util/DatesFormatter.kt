/*
 * Helpers that turn text into kotlinx-datetime values and back using Unicode patterns. Each parse
 * or format call builds a new format object from its pattern through one of the three builders at
 * the end, then applies it. The zoned variants read the text as wall-clock time in a given zone
 * (UTC by default). They convert it through an Instant to or from the device's zone. The plain
 * LocalDate, LocalDateTime and LocalTime variants do no zone conversion.
 */
package com.midatix.kmmcore.util

import com.midatix.kmmcore.domain.ZonedDateTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.byUnicodePattern
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.time.ExperimentalTime

const val DATE_FORMAT = "uuuu-MM-dd"
const val FULL_DATE_TIME_FORMAT = "uuuu-MM-dd HH:mm:ss"
const val TIME_FORMAT = "HH:mm:ss"

/**
 * Fixes the parsed wall time to an instant in zone, then shows that instant in localZone; for
 * example, 12:00:00 in the default UTC becomes 14:00:00 on a UTC+2 device.
 */
@OptIn(ExperimentalTime::class)
fun parseZonedDateTime(
    date: String,
    pattern: String = FULL_DATE_TIME_FORMAT,
    zone: TimeZone = TimeZone.of("Etc/UTC"),
    localZone: TimeZone = TimeZone.currentSystemDefault(),
): ZonedDateTime =
    ZonedDateTime(
        parserLocalDateTime(pattern).parse(date).toInstant(zone).toLocalDateTime(localZone),
        localZone
    )

/**
 * This is the reverse of parseZonedDateTime: the stored wall time is fixed to an instant in its
 * own zone and written out as wall time in zone.
 */
@OptIn(ExperimentalTime::class)
fun formatZonedDateTime(
    date: ZonedDateTime,
    pattern: String = FULL_DATE_TIME_FORMAT,
    zone: TimeZone = TimeZone.of("Etc/UTC")
): String =
    parserLocalDateTime(pattern).format(date.date.toInstant(date.zone).toLocalDateTime(zone))

fun parseLocalDateTime(date: String, pattern: String = FULL_DATE_TIME_FORMAT): LocalDateTime =
    parserLocalDateTime(pattern).parse(date)

fun formatLocalDateTime(date: LocalDateTime, pattern: String = FULL_DATE_TIME_FORMAT): String =
    parserLocalDateTime(pattern).format(date)

fun parseLocalDate(date: String, pattern: String = DATE_FORMAT): LocalDate =
    parserLocalDate(pattern).parse(date)

fun formatLocalDate(date: LocalDate, pattern: String = DATE_FORMAT): String =
    date.format(parserLocalDate(pattern))


fun parseLocalTime(date: String, pattern: String = TIME_FORMAT): LocalTime =
    parserLocalTime(pattern).parse(date)

fun formatLocalTime(date: LocalTime, pattern: String = TIME_FORMAT): String =
    parserLocalTime(pattern).format(date)

/**
 * A pattern that byUnicodePattern does not support throws when the format is built, and text that
 * doesn't match the pattern throws on parse.
 */
fun parserLocalDate(pattern: String): DateTimeFormat<LocalDate> {
    return LocalDate.Format { byUnicodePattern(pattern) }
}

fun parserLocalDateTime(pattern: String): DateTimeFormat<LocalDateTime> {
    return LocalDateTime.Format { byUnicodePattern(pattern) }
}

fun parserLocalTime(pattern: String): DateTimeFormat<LocalTime> {
    return LocalTime.Format { byUnicodePattern(pattern) }
}
