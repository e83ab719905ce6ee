/*
 * Gson model of one device's reported state, with JSON keys matching property names. Temperatures
 * arrive as whole numbers, while power, system type and run mode stay raw strings.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.gson.annotations.SerializedName

data class WarmUpDeviceEntity(
    @SerializedName("roomName")
    val roomName: String,

    @SerializedName("currentTemp")
    val currentTemp: Int,

    @SerializedName("fixedTemp")
    val fixedTemp: Int,

    @SerializedName("systemPower")
    val systemPower: String,

    @SerializedName("systemType")
    val systemType: String,

    @SerializedName("runMode")
    val runMode: String,
)
