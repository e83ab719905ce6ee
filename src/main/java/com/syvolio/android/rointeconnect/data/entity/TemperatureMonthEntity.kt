/*
 * Sums up a month as the maximum and minimum of each of the three temperature kinds, with
 * TemperatureTotalEntity records in a Calendar-keyed map.
 */
package com.syvolio.android.rointeconnect.data.entity

import java.util.Calendar
import java.util.HashMap

data class TemperatureMonthEntity(
    var calendar: Calendar = Calendar.getInstance(),
    var temp_calc_max: Double = 0.0,
    var temp_calc_min: Double = 0.0,
    var temp_max: Double = 0.0,
    var temp_min: Double = 0.0,
    var temp_probe_max: Double = 0.0,
    var temp_probe_min: Double = 0.0,
    val stats: MutableMap<Calendar, TemperatureTotalEntity> = HashMap()
)
