/*
 * Holds one day's three temperature values plus TemperatureEntity records keyed by Calendar; a key
 * changed after insertion can no longer be found.
 */
package com.syvolio.android.rointeconnect.data.entity

import java.util.Calendar
import java.util.HashMap

data class TemperatureDailyEntity(
    var calendar : Calendar = Calendar.getInstance(),
    var temp_probe: Double =0.0,
    var temp_calc:Double = 0.0,
    var temp:Double = 0.0,
    val stats : MutableMap<Calendar, TemperatureEntity> = HashMap()
)
