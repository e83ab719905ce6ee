/*
 * One timestamped reading of probe, calculated and plain temperature, with Firebase mapping each
 * of the three values under its own name.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.PropertyName
import java.util.Calendar

/**
 * Because every field has a default, the class gets the no-argument constructor Firebase needs to
 * build instances.
 */
data class TemperatureEntity(
    var calendar: Calendar = Calendar.getInstance(),
    @get:PropertyName("temp_probe") @set:PropertyName("temp_probe")var temp_probe: Double = 0.0,
    @get:PropertyName("temp_calc") @set:PropertyName("temp_calc")var temp_calc: Double = 0.0,
    @get:PropertyName("temp") @set:PropertyName("temp")var temp: Double = 0.0
)
