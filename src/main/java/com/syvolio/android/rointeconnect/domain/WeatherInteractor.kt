/*
 * Forwards a latitude and longitude pair to WeatherRepository and returns its weather result as a
 * Single, adding no caching, scheduling or conversion.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context

import com.syvolio.android.rointeconnect.data.repository.WeatherRepository
import com.syvolio.android.rointeconnect.domain.model.WeatherModel

import io.reactivex.Single

class WeatherInteractor(val context: Context,
                        private val weatherRepository: WeatherRepository) {

    fun getWeather(latitude: Double, longitude: Double): Single<WeatherModel> =
            weatherRepository.getWeather(latitude, longitude)
}
