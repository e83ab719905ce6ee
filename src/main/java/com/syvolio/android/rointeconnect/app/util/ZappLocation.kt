/*
 * Wraps RxLocation and the platform Geocoder as Rx streams. Location updates and the last location
 * are emitted only after a settings check passes; that check fails with
 * SettingsPermissionException. Geofences are registered one at a time and removed by id. Addresses
 * are looked up from coordinates or from a name. The injected LocationRequest drives both the
 * update subscription and the settings checks.
 */
package com.syvolio.android.rointeconnect.app.util

import android.app.PendingIntent
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.patloew.rxlocation.RxLocation
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import java.util.concurrent.TimeUnit

class ZappLocation(private val context: Context, private val locationRequest: LocationRequest, private val rxLocation: RxLocation) {
    /**
     * Subscribes to updates only after checkLocationPermission completes; if the check errors, no
     * location is emitted.
     */
    fun getUpdates(): Observable<Location> = checkLocationPermission()
        .andThen(rxLocation.location().updates(locationRequest))

    fun getLastLocation(): Maybe<Location> = checkLocationPermission()
        .andThen(rxLocation.location().lastLocation())

    fun removeAllGeofencingRequest(ids: List<String>): Single<Status> = rxLocation.geofencing().remove(ids)

    /**
     * Builds a single never-expiring circular geofence with request id ids and a 2-minute
     * loitering delay (120000 ms); the Double radius is narrowed to Float.
     */
    fun addGeofencingRequest(ids: String, location: Location, radius: Double, transition: Int, initialTrigger: Int?, pendingIntent: PendingIntent): Single<Status>{
        val geofence = Geofence.Builder()
            .setRequestId(ids)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(transition)
            .setLoiteringDelay(TimeUnit.MINUTES.toMillis(2).toInt())
            .setCircularRegion(location.latitude, location.longitude, radius.toFloat())

        val builder = GeofencingRequest.Builder()
            .addGeofence(geofence.build())

        // When initialTrigger is null, the builder keeps its default initial trigger.
        initialTrigger?.let {
            builder.setInitialTrigger(initialTrigger)
        }

        return rxLocation.geofencing().add(builder.build(), pendingIntent)
    }

    /**
     * checkAndHandleResolution emits a Boolean: true completes, and false becomes a
     * SettingsPermissionException error.
     */
    fun checkLocationPermission(): Completable = RxLocation(context).settings().checkAndHandleResolution(locationRequest).flatMapCompletable {
        if(it) Completable.complete()
        else Completable.error(SettingsPermissionException())
    }

    /**
     * The blocking Geocoder call runs only on subscription, on the subscribing thread, asks for at
     * most one result and emits the first.
     */
    fun getAddress(location: Location): Observable<Address> = Observable.fromCallable {
        Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1).let { addressList ->
            if (addressList != null && addressList.isNotEmpty()) addressList[0]
            else null
        }
    }

    fun getSearchLocation(location: String): Maybe<Address> = rxLocation.geocoding().fromLocationName(location)

    /**
     * Uses the injected rxLocation's completable variant directly, with no Boolean mapping.
     */
    fun checkSettings(): Completable = rxLocation.settings().checkAndHandleResolutionCompletable(locationRequest)

    class SettingsPermissionException: Exception()
}
