/*
 * Groups energy totals with a map from Calendar to EnergyEntity records, one level above the
 * single record.
 */
package com.syvolio.android.rointeconnect.data.entity

import java.util.Calendar
import java.util.HashMap

/**
 * Calendar keys match on full equality, so a lookup must use an identical Calendar state.
 */
data class EnergyMonthEntity (
    var calendar: Calendar = Calendar.getInstance(),
    var cost: Double = 0.0,
    var effective_power: Int = 0,
    var kw_h: Double = 0.0,
    var nominal_power: Int = 0,
    var saving: Double = 0.0,
    var total_time: Int = 0,
    var total_working_time: Int = 0,
    var energy_stats_entity: MutableMap<Calendar, EnergyEntity> = HashMap()
)
