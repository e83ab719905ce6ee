/*
 * Turns a web-service forecast entity into the domain weather model. The entity's coordinates
 * become a Location, day 0 of the daily arrays becomes the current conditions, and days 1 to 6
 * become the weekly list. Icons for each day come from WeatherModel's code lookups, with -1 passed
 * when a code is missing.
 */
package com.syvolio.android.rointeconnect.data.mapper

import android.location.Location
import com.syvolio.android.rointeconnect.data.entity.WeatherEntity
import com.syvolio.android.rointeconnect.domain.model.WeatherCurrentlyModel
import com.syvolio.android.rointeconnect.domain.model.WeatherDailyModel
import com.syvolio.android.rointeconnect.domain.model.WeatherModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.joda.time.LocalDateTime

class WeatherMapper : IMapperWebService<WeatherEntity, WeatherModel> {
    override val classEntity: Class<WeatherEntity>
        get() = WeatherEntity::class.java
    override val classListEntity: Type
        get() = object : TypeToken<List<WeatherEntity>>() {}.type

    override fun mapToModel(entity: WeatherEntity): WeatherModel {
        val location = Location("").apply {
            latitude = entity.latitude
            longitude = entity.longitude
        }
        val weeklyWeather = mutableListOf<WeatherDailyModel>()
        var currentWeather = WeatherCurrentlyModel(
            WeatherModel.mapWeatherGifIcon(-1),
            WeatherModel.mapWeatherIcon(-1),
            0.0
        )

        // The first day is today's weather, the rest form the weekly forecast
        for (i in 0 until 7) {
            // getOrNull lets the loop run all seven days even when the arrays are shorter, so the
            // weekly list always has six entries; a missing day gets code -1, temperature 0.0 and
            // the current time.
            val time = entity.daily.time.getOrNull(i)
            val code = entity.daily.weatherCode.getOrNull(i)
            val maxTemp = entity.daily.temperatureMax.getOrNull(i)
            val minTemp = entity.daily.temperatureMin.getOrNull(i)
            // The daily mean is the midpoint of max and min, e.g. max 20.0 and min 10.0 give 15.0;
            // if either is absent the value is 0.0.
            val meanTemp = if (minTemp != null && maxTemp != null) (maxTemp + minTemp) / 2 else 0.0

            if (i == 0) {
                currentWeather = WeatherCurrentlyModel(
                    WeatherModel.mapWeatherGifIcon(code ?: -1),
                    WeatherModel.mapWeatherIcon(code ?: -1),
                    meanTemp
                )
            } else {
                val weeklyDay = WeatherDailyModel(
                    time = if (time != null) LocalDateTime.parse(time) else LocalDateTime.now(),
                    gifIcon = WeatherModel.mapWeatherGifIcon(code ?: -1),
                    icon = WeatherModel.mapWeatherIcon(code ?: -1),
                    temperature = meanTemp
                )
                weeklyWeather.add(weeklyDay)
            }
        }

        return WeatherModel(
            location,
            entity.timezone,
            currentWeather,
            weeklyWeather,
            null,
            null,
            null
        )
    }

    override fun mapToEntity(model: WeatherModel): WeatherEntity {
        TODO("not implemented, Weather is only read not writting this mapper only is for writting")
    }

}
