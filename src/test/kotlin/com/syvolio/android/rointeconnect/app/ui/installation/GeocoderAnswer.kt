package com.syvolio.android.rointeconnect.app.ui.installation

import android.location.Address
import android.location.Geocoder
import android.location.Location
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Android's geocoder as the device's geocoding service answers it: the known addresses within 1 km of the asked position. */
@Implements(Geocoder::class)
class GeocoderAnswer {
    companion object {
        val known = mutableListOf<Address>()
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = known.filter {
        val distance = FloatArray(1)
        Location.distanceBetween(latitude, longitude, it.latitude, it.longitude, distance)
        distance[0] < 1000
    }.take(maxResults)
}
