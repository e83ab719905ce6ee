// Stand-in for rxlocation's LocationSettings: whether Android's location is switched on for the request.
package com.patloew.rxlocation

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import io.reactivex.Completable
import io.reactivex.Single

class LocationSettings internal constructor(private val context: Context) {

    private fun satisfied(request: LocationRequest): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        else manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * True when the location settings fit the request. Without Play services there is no dialog
     * to change them from here, so an unfit setting answers false.
     */
    fun checkAndHandleResolution(request: LocationRequest): Single<Boolean> = Single.fromCallable { satisfied(request) }

    /** Completes when the settings fit the request, else fails with a RESOLUTION_REQUIRED StatusException. */
    fun checkAndHandleResolutionCompletable(request: LocationRequest): Completable = Completable.fromAction {
        if (!satisfied(request)) throw StatusException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are off"))
    }
}
