/*
 * Plain data holder for one piece of advice, a title and its text, read from JSON.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdviceStatisticsEntity(
    @Json(name = "title") val title: String,
    @Json(name = "text") val text: String
)
