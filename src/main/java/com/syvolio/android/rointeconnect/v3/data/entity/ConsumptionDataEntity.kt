/*
 * Holds a consumption summary: per-zone and per-type lists, energy, cost, saving and
 * savingPercentage figures, and advice entries. Every field is non-null with no default, so
 * Moshi's generated adapter needs every key present.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumptionDataEntity(
    @Json(name = "zones") val zones: List<ZoneStatistics>,
    @Json(name = "types") val types: List<TypesStatistics>,
    @Json(name = "energy") val energy: Double,
    @Json(name = "cost") val cost: Double,
    @Json(name = "saving") val saving: Double,
    @Json(name = "savingPercentage") val savingPercentage: Double,
    @Json(name = "advices") val advices: List<AdviceStatisticsEntity>,
)
