/*
 * Gson model of a stored Wi-Fi network: its SSID, password and a date held as a Long.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.gson.annotations.SerializedName

data class WifiEntity(

    @SerializedName("ssid")
    val ssid: String,

    @SerializedName("password")
    val password: String,

    @SerializedName("date")
    val date: Long
)
