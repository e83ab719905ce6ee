/*
 * Describes one time zone entry that both Gson (through SerializedName) and Firebase (through
 * PropertyName) map using the same key for each property.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * utc defaults to an empty mutable list when the caller omits it, and offset is a Double, so
 * fractional values fit.
 */
class TimeZoneEntity (
    @PropertyName("value")
    @SerializedName("value") var value: String,
    @PropertyName("abbr")
    @SerializedName("abbr") var abbr: String,
    @PropertyName("offset")
    @SerializedName("offset") var offset: Double,
    @PropertyName("isdst")
    @SerializedName("isdst") var isdst: Boolean,
    @PropertyName("text")
    @SerializedName("text") var text: String,
    @PropertyName("utc")
    @SerializedName("utc") var utc: MutableList<String> = mutableListOf()
)
