// Stand-in for rxlocation's RxLocation: positions from Android's LocationManager, addresses from
// android.location.Geocoder, and geofences through the play-services geofencing client, as Rx streams.
package com.patloew.rxlocation

import android.content.Context

class RxLocation(context: Context) {
    private val context = context.applicationContext

    fun location(): FusedLocation = FusedLocation(context)

    fun geofencing(): Geofencing = Geofencing(context)

    fun settings(): LocationSettings = LocationSettings(context)

    fun geocoding(): Geocoding = Geocoding(context)
}
