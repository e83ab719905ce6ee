/*
 * Groups energy totals with a map from Calendar to EnergyMonthEntity records, one level above the
 * month aggregate.
 */
package com.syvolio.android.rointeconnect.data.entity

import java.util.Calendar
import java.util.HashMap

/**
 * Unlike the month type, this type has no calendar field of its own.
 */
data class EnergyYearEntity(
    var cost: Double = 0.0,
    var effective_power: Int = 0,
    var kw_h: Double = 0.0,
    var nominal_power: Int = 0,
    var saving: Double = 0.0,
    var total_time: Int = 0,
    var total_working_time: Int = 0,
    var energy_stats_entity: MutableMap<Calendar, EnergyMonthEntity> = HashMap()
)
