/*
 * Holds saving totals and their advices; energy and percentage default to 0.0 when omitted.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingStatsEntity(
  @Json(name = "energy")
  val energy: Double? = 0.0,
  @Json(name = "percentage")
  val percentage: Double? = 0.0,
  @Json(name = "advices")
  val advices: List<AdviceStatisticsEntity>
)
