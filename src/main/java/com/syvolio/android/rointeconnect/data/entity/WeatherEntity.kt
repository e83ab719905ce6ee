/*
 * Gson model of a forecast response: coordinates, a timezone name and the daily lists nested as a
 * WeatherDaily object.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.gson.annotations.SerializedName

data class WeatherEntity(
    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("timezone")
    val timezone: String,

    @SerializedName("daily")
    val daily: WeatherDaily,
)
