package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.WeatherModel

import io.reactivex.Single

/**
 * Weather repository
 */
interface WeatherRepository {

    /**
     * Get weather information
     */
    fun getWeather(latitude: Double, longitude: Double): Single<WeatherModel>
}
