/*
 * Holds one energy record for the Firebase Realtime Database. Annotations on both getter and
 * setter bind each property to its snake_case key, so reads and writes use the same names.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.syvolio.android.rointeconnect.app.util.getNeutralCalendar
import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName
import java.util.Calendar

/**
 * Exclude on both accessors keeps calendar out of stored data, so a read object keeps its default
 * calendar until code sets it. The all-default parameters supply the no-argument constructor.
 */
data class EnergyEntity (
    @get:Exclude
    @set:Exclude
    var calendar: Calendar = getNeutralCalendar(),
    @get:PropertyName("cost")
    @set:PropertyName("cost")
    var cost: Double = 0.0,
    @get:PropertyName("effective_power")
    @set:PropertyName("effective_power")
    var effective_power: Int = 0,
    @get:PropertyName("kw_h")
    @set:PropertyName("kw_h")
    var kw_h: Double = 0.0,
    @get:PropertyName("nominal_power")
    @set:PropertyName("nominal_power")
    var nominal_power: Int = 0,
    @get:PropertyName("saving")
    @set:PropertyName("saving")
    var saving: Double = 0.0,
    @get:PropertyName("total_time")
    @set:PropertyName("total_time")
    var total_time: Int = 0,
    @get:PropertyName("total_working_time")
    @set:PropertyName("total_working_time")
    var total_working_time: Int = 0
)
