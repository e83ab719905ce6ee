/*
 * Converts an Android Location to and from a JSON object holding only latitude and longitude, for
 * both Gson and Moshi. Gson calls deserialize and serialize, which use the configurable key names.
 * Moshi calls toJson and fromJson, which go through the nested LocationModel, so they always use
 * the fixed names lat and lon. A null Location yields JsonNull for Gson and a null model for
 * Moshi.
 */
package com.midatix.zappbase.data.mapper.serializer

import android.location.Location
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.squareup.moshi.FromJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson
import java.lang.reflect.Type

/**
 * latKey and lonKey affect only the Gson methods, so changing them leaves Moshi output unchanged.
 */
class LocationSerializer(
    private val latKey: String = "lat",
    private val lonKey: String = "lon"
): JsonDeserializer<Location>, JsonSerializer<Location> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Location? {
        // Only latitude and longitude are restored, and every other Location field keeps its
        // default value.
        json?.asJsonObject?.let { asJsonObject ->
            val location: Location = Location("")
            location.latitude = asJsonObject[latKey].asDouble
            location.longitude = asJsonObject[lonKey].asDouble
            return location
        }
        return null
    }

    override fun serialize(
        src: Location?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        src?.let {
            val jsonObject = JsonObject()
            jsonObject.addProperty(latKey, src.latitude)
            jsonObject.addProperty(lonKey, src.longitude)
            return jsonObject
        }
        return JsonNull.INSTANCE
    }

    @ToJson
    fun toJson(src: Location?): LocationModel? {
        // Moshi then writes the returned model with its own adapter; for example, lat 1.5 and lon
        // 2.0 become {"lat":1.5,"lon":2.0}.
        return src?.let { LocationModel(src.latitude, src.longitude) }
    }

    @FromJson
    fun fromJson(src: LocationModel?): Location? {
        src?.let {
            val location = Location("")
            location.latitude = src.lat
            location.longitude = src.lon
            return location
        }
        return null
    }

    @JsonClass(generateAdapter = true)
    class LocationModel(
        @Json(name = "lat") val lat: Double,
        @Json(name = "lon") val lon: Double
    )
}
