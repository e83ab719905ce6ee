/*
 * Holds three carbon-saving figures nested in AiResponseEntity; unlike its siblings, it has no
 * @JsonClass annotation.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json

data class CarbonEntity(
    @Json(name = "notConsumed") val notConsumed: Double,
    @Json(name = "notEmitted") val notEmitted: Double,
    @Json(name = "savedTrees") val savedTrees: Double,
)
