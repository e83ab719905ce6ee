/*
 * Gson model of a daily forecast block that maps snake_case keys such as temperature_2m_max onto
 * camelCase properties. Each key holds a list, not a single value.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.gson.annotations.SerializedName

data class WeatherDaily(
    @SerializedName("time")
    val time: List<String>,

    @SerializedName("weathercode")
    val weatherCode: List<Int>,

    @SerializedName("temperature_2m_max")
    val temperatureMax: List<Double>,

    @SerializedName("temperature_2m_min")
    val temperatureMin: List<Double>,
)
