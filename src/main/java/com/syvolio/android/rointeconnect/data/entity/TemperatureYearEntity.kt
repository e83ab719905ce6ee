/*
 * Pairs a year's six temperature extremes with per-month TemperatureMonthEntity entries kept in
 * stats.
 */
package com.syvolio.android.rointeconnect.data.entity

import java.util.Calendar
import java.util.HashMap

/**
 * A stats lookup needs an equal Calendar, which matches exact time and settings, not only the
 * month.
 */
data class TemperatureYearEntity(
        var temp_calc_max: Double = 0.0,
        var temp_calc_min: Double = 0.0,
        var temp_max: Double = 0.0,
        var temp_min: Double = 0.0,
        var temp_probe_max: Double = 0.0,
        var temp_probe_min: Double = 0.0,
        val stats: MutableMap<Calendar, TemperatureMonthEntity> = HashMap()
)
