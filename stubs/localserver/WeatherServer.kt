// Stand-in for the weather forecast API (GET v1/forecast): answers from the forecast table it holds.
package localserver

import com.google.gson.JsonParser
import java.io.File

/** One place's daily forecast, as the seed file gives it. */
data class Forecast(val latitude: Double, val longitude: Double, val timezone: String, val time: List<String>,
                    val weathercode: List<Int>, val temperature_2m_max: List<Double>, val temperature_2m_min: List<Double>)

class WeatherServer : LocalServer() {
    val forecasts = mutableListOf<Forecast>()

    /** Loads {"forecasts": [Forecast…]}. */
    fun load(file: File): WeatherServer {
        JsonParser.parseString(file.readText()).asJsonObject.getAsJsonArray("forecasts")
            ?.forEach { forecasts += gson.fromJson(it, Forecast::class.java) }
        return this
    }

    /** The forecast of the place nearest to the asked coordinates, with the daily series asked for. */
    override fun handle(request: Request): Response {
        if (request.method != "GET" || request.path != "v1/forecast") return Response(404, null)
        val latitude = request.query["latitude"]?.toDoubleOrNull() ?: return Response(400, mapOf("reason" to "latitude"))
        val longitude = request.query["longitude"]?.toDoubleOrNull() ?: return Response(400, mapOf("reason" to "longitude"))
        val place = forecasts.minByOrNull { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }
            ?: return Response(404, mapOf("reason" to "no forecast"))
        val series = mapOf("weathercode" to place.weathercode, "temperature_2m_max" to place.temperature_2m_max,
            "temperature_2m_min" to place.temperature_2m_min)
        val daily = mapOf("time" to place.time) + request.query["daily"].orEmpty().split(',').mapNotNull { name -> series[name]?.let { name to it } }
        return Response(200, mapOf("latitude" to latitude, "longitude" to longitude, "timezone" to place.timezone, "daily" to daily))
    }
}
