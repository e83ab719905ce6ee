// Stand-in for rxlocation's FusedLocation: position updates and the last known position from Android's LocationManager.
package com.patloew.rxlocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@SuppressLint("MissingPermission")
class FusedLocation internal constructor(private val context: Context) {
    private val manager get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The providers that fit the request: GPS first for high accuracy, the network one otherwise. */
    private fun providers(request: LocationRequest?): List<String> {
        val enabled = manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }
        return if (request?.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) enabled
        else enabled.sortedBy { if (it == LocationManager.NETWORK_PROVIDER) 0 else 1 }
    }

    /** Emits each position the enabled providers report, at the request's interval. */
    fun updates(request: LocationRequest): Observable<Location> = Observable.create<Location> { emitter ->
        val listener = LocationListener { emitter.onNext(it) }
        providers(request).forEach {
            manager.requestLocationUpdates(it, request.interval, 0f, listener, Looper.getMainLooper())
        }
        emitter.setCancellable { manager.removeUpdates(listener) }
    }.subscribeOn(AndroidSchedulers.mainThread())

    /** The newest position any provider knows, or empty. */
    fun lastLocation(): Maybe<Location> = Maybe.fromCallable<Location> {
        providers(null).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }
}
