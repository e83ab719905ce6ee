/*
 * Holds five optional series of statistic points (cost, temperature, probe temperature,
 * consumption and saving) read from JSON by Moshi. A key absent from the JSON leaves its list
 * null.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsEntity(
    @Json(name = "cost")
    val cost: List<StatisticPointEntity>?,
    @Json(name = "temperature")
    val temperature: List<StatisticPointEntity>?,
    @Json(name = "temperatureProbe")
    val temperatureProbe: List<StatisticPointEntity>?,
    @Json(name = "consumption")
    val consumption: List<StatisticPointEntity>?,
    @Json(name = "saving")
    val saving: List<StatisticPointEntity>?
)
