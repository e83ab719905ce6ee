/*
 * Holds a network ssid and password with a ZonedDateTime. All three are non-null when read from
 * JSON.
 */
package com.syvolio.android.rointeconnect.v3.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class WifiEntity(
    @Json(name = "ssid") val ssid: String,
    @Json(name = "password") val password: String,
    @Json(name = "date") val date: ZonedDateTime
)
