/*
 * Pairs a local date-time with a time zone so both serialize together, the date through the ISO
 * 8601 LocalDateTime serializer and the zone through the kotlinx TimeZone serializer.
 */
package com.midatix.kmmcore.domain

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.datetime.serializers.TimeZoneSerializer
import kotlinx.serialization.Serializable

@Serializable
class ZonedDateTime(
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val date: LocalDateTime,

    @Serializable(with = TimeZoneSerializer::class)
    val zone: TimeZone
) {
    companion object {
        /**
         * Passes both arguments straight to the constructor, with no conversion or validation.
         */
        fun fromLocalDateTime(date: LocalDateTime,zone: TimeZone): ZonedDateTime{
            return ZonedDateTime(
                date = date,
                zone = zone
            )
        }
    }
}
