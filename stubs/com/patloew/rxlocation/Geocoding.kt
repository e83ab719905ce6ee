// Stand-in for rxlocation's Geocoding: addresses from android.location.Geocoder.
package com.patloew.rxlocation

import android.content.Context
import android.location.Address
import android.location.Geocoder
import io.reactivex.Maybe
import java.util.Locale

class Geocoding internal constructor(private val context: Context) {

    /** The first address Android's geocoder finds for the name, or empty. */
    @Suppress("DEPRECATION")
    fun fromLocationName(locationName: String): Maybe<Address> = Maybe.fromCallable<Address> {
        Geocoder(context, Locale.getDefault()).getFromLocationName(locationName, 1)?.firstOrNull()
    }
}
