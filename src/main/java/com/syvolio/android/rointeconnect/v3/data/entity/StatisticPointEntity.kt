/*
 * Holds one timestamped statistic sample; time is required and value may be null.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class StatisticPointEntity(
  @Json(name = "time")
  val time: LocalDateTime,
  @Json(name = "value")
  val value: Double?
)
