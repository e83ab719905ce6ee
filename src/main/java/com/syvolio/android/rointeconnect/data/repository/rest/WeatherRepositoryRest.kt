/*
 * Fetches a daily forecast for a coordinate through the shared RestRepository and maps the JSON
 * reply to WeatherModel. The request asks for the daily weather code and the maximum and minimum
 * temperature, with the timezone set to auto.
 */
package com.syvolio.android.rointeconnect.data.repository.rest

import com.syvolio.android.rointeconnect.data.mapper.WeatherMapper
import com.syvolio.android.rointeconnect.data.repository.WeatherRepository
import com.syvolio.android.rointeconnect.data.repository.rest.configuration.ConfigurationWeather
import com.syvolio.android.rointeconnect.domain.model.WeatherModel
import io.reactivex.Single
import java.util.concurrent.TimeUnit

private const val ENDPOINT_GET_WEATHER = "v1/forecast"

internal class WeatherRepositoryRest(
    private val restRepository: RestRepository,
    private val mapper: WeatherMapper
) : WeatherRepository {

    override fun getWeather(latitude: Double, longitude: Double): Single<WeatherModel> {
        val params = hashMapOf(
            Pair("latitude", latitude.toString()),
            Pair("longitude", longitude.toString()),
            Pair("daily", "weathercode,temperature_2m_max,temperature_2m_min"),
            Pair("timezone", "auto")
        )
        // Eight minutes is 480000 ms. Being nonzero, it is passed on to the GET builder's cache.
        return restRepository.getPetition(
            ENDPOINT_GET_WEATHER,
            params,
            ConfigurationWeather(),
            TimeUnit.MINUTES.toMillis(8)
        ).map {
            mapper.mapJsonToModel(it.asJsonObject)
        }
    }
}
