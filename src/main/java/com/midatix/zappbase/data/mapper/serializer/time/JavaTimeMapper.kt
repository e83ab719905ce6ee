/*
 * Reads and writes java.time values in the fixed server formats, and formats them for display with
 * a pattern, locale and zone the caller picks. Text that does not match a pattern makes parsing
 * throw DateTimeParseException. Zoned date-times go to and from the server in UTC: parseUnix reads
 * the text as UTC and moves it to the device zone, and its writer moves the instant back to UTC
 * before formatting.
 */
package com.midatix.zappbase.data.mapper.serializer.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

private const val UNIX_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
private const val UNIX_DATE = "yyyy-MM-dd"
private const val UNIX_TIME = "HH:mm:ss"

/**
 * Locale.US by default keeps the digits and pattern text the same whatever the device locale. A
 * new formatter is built on every call.
 */
private fun formatter(pattern: String, locale: Locale = Locale.US) =
    DateTimeFormatter.ofPattern(pattern, locale)

/** Reads "yyyy-MM-dd" */
fun parseUnixDate(date: String): LocalDate = LocalDate.parse(date, formatter(UNIX_DATE))

/** Writes "yyyy-MM-dd" */
fun parseUnixDate(date: LocalDate): String = formatter(UNIX_DATE).format(date)

/** Reads "yyyy-MM-dd HH:mm:ss" as UTC, in the device's zone */
fun parseUnix(date: String): ZonedDateTime =
    LocalDateTime.parse(date, formatter(UNIX_DATE_TIME))
        .atZone(ZoneOffset.UTC)
        .withZoneSameInstant(ZoneId.systemDefault())

/** Writes the instant as "yyyy-MM-dd HH:mm:ss" in UTC */
fun parseUnix(date: ZonedDateTime): String =
    formatter(UNIX_DATE_TIME).format(date.withZoneSameInstant(ZoneOffset.UTC))

/** Reads "HH:mm:ss" */
fun parseUnixTime(time: String): LocalTime = LocalTime.parse(time, formatter(UNIX_TIME))

/** Writes "HH:mm:ss" */
fun parseUnixTime(time: LocalTime): String = formatter(UNIX_TIME).format(time)

/** Reads "yyyy-MM-dd HH:mm:ss" */
fun parseUnixLocalDateTime(date: String): LocalDateTime =
    LocalDateTime.parse(date, formatter(UNIX_DATE_TIME))

/** Writes "yyyy-MM-dd HH:mm:ss" */
fun parseUnixLocalDateTime(date: LocalDateTime): String = formatter(UNIX_DATE_TIME).format(date)

/**
 * The instant moves to zoneId before formatting, so the same moment prints as that zone's
 * wall-clock time.
 */
fun parseDateTime(date: ZonedDateTime, pattern: String, locale: Locale, zoneId: ZoneId): String =
    formatter(pattern, locale).format(date.withZoneSameInstant(zoneId))

/**
 * The pattern letters must fit the value's fields: a time field in a date pattern throws
 * UnsupportedTemporalTypeException.
 */
fun parseDate(date: LocalDate, pattern: String, locale: Locale): String =
    formatter(pattern, locale).format(date)

fun parseTime(time: LocalTime, pattern: String, locale: Locale): String =
    formatter(pattern, locale).format(time)

fun parseLocalDateTime(date: LocalDateTime, pattern: String, locale: Locale): String =
    formatter(pattern, locale).format(date)
