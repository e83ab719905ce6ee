/*
 * Pairs a string id with a double cost, both non-null when read from JSON.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypesStatistics(
        @Json(name = "id")
        val id: String,
        @Json(name = "cost")
        val cost: Double
)
