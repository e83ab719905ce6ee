/*
 * Pairs an optional xAxis number, defaulting to 0.0, with the required carbonFootprint block.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiResponseEntity(
    @Json(name = "xAxis") val xAxis: Double? = 0.0,
    @Json(name = "carbonFootprint") val dataEntity: CarbonEntity,
)
