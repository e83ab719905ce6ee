/*
 * Holds two time totals under Firebase Realtime Database keys; the defaults give the no-argument
 * constructor that Firebase deserialization needs.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.PropertyName

data class DeviceStatsEntity(
    @get:PropertyName("total_time")
    @set:PropertyName("total_time")
    var totalTime: Long = 0,
    @get:PropertyName("total_working_time")
    @set:PropertyName("total_working_time")
    var totalWorkingTime: Long = 0
)
