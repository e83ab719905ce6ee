/*
 * Same shape as TypesStatistics: a non-null string id and double cost read from JSON.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZoneStatistics(
        @Json(name = "id")
        val id: String,
        @Json(name = "cost")
        val cost: Double
)
