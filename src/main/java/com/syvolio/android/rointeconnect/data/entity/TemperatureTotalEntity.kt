/*
 * Carries a record's calculated, measured and probe temperature maxima and minima for Firebase
 * Realtime Database, with getter and setter PropertyName annotations binding each property to its
 * snake_case key.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.PropertyName

import java.util.Calendar

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor; calendar
 * has no annotation and defaults to the current moment.
 */
data class TemperatureTotalEntity(
        var calendar: Calendar = Calendar.getInstance(),
        @get:PropertyName("temp_calc_max")
        @set:PropertyName("temp_calc_max")
        var temp_calc_max: Double = 0.0,
        @get:PropertyName("temp_calc_min")
        @set:PropertyName("temp_calc_min")
        var temp_calc_min: Double = 0.0,
        @get:PropertyName("temp_max")
        @set:PropertyName("temp_max")
        var temp_max: Double = 0.0,
        @get:PropertyName("temp_min")
        @set:PropertyName("temp_min")
        var temp_min: Double = 0.0,
        @get:PropertyName("temp_probe_max")
        @set:PropertyName("temp_probe_max")
        var temp_probe_max: Double = 0.0,
        @get:PropertyName("temp_probe_min")
        @set:PropertyName("temp_probe_min")
        var temp_probe_min: Double = 0.0
)
