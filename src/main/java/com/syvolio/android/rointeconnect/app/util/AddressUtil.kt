package com.syvolio.android.rointeconnect.app.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Parse a given [Address] and returns a String consisting of thoroughfare and locality if available.
 */
fun parseAddress(address: Address?): String {
    var text = ""
    if (address != null) {
        if (address.thoroughfare != null) text = address.thoroughfare
        // The separator is added only when both parts exist, e.g. "Main Street, Springfield". A
        // null address, or one with neither part, gives "".
        if (address.thoroughfare != null && address.locality != null) text += ", "
        if (address.locality != null) text += address.locality
    }
    return text
}

/**
 * Get an [Address] from a [Location] via [Geocoder].
 *
 * @param context the [Context] to instantiate the [Geocoder]
 * @return a [LiveData] object in which the address string is posted
 */
private var lookedUpAddress: Pair<Location, LiveData<String>>? = null

@SuppressLint("CheckResult")
fun getAddressFromLocation(context: Context, location: Location?): LiveData<String> {
    // The binding calls this again when the address arrives; the same location gets the same
    // LiveData back, so the lookup runs once.
    lookedUpAddress?.takeIf { it.first == location }?.let { return it.second }
    val data = MutableLiveData<String>()
    // With no location, the returned LiveData never receives a value.
    if (location == null) return data
    lookedUpAddress = location to data
    Observable.fromCallable {
        val geocoderResults = Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
        // Only the first match is used. Returning null here makes RxJava 2 signal an error, so no
        // value is posted.
        if (!geocoderResults.isNullOrEmpty()) geocoderResults[0] else null
    }.subscribeOn(Schedulers.io()).subscribe({
        data.postValue(parseAddress(it))
    }, {
        // no address found or lookup failed
    })
    return data
}

/**
 * Get a specialized time zone string
 */
fun getTimeZoneText(context: Context, timeZoneId: String?): LiveData<String> {
    val data = MutableLiveData<String>()
    if (timeZoneId == null) return data
    val timeZone = TimeZone.getTimeZone(timeZoneId)
    // The raw offset ignores daylight saving. For +05:30, 19,800,000 ms gives 5 hours and 330 −
    // 300 = 30 minutes. Negative offsets make both parts negative, e.g. -3 and -30.
    val rawHourOffset = TimeUnit.MILLISECONDS.toHours(timeZone.rawOffset.toLong())
    val rawMinuteOffset = TimeUnit.MILLISECONDS.toMinutes(timeZone.rawOffset.toLong()) - TimeUnit.HOURS.toMinutes(rawHourOffset)
    // The hour count picks the plural form.
    val gmtOffset = "${context.resources?.getQuantityString(R.plurals.wizard_installation_field_gmt_offset, rawHourOffset.toInt(), rawHourOffset.toInt(), rawMinuteOffset.toInt())} $timeZoneId"

    data.value = gmtOffset

    return data
}
