// Stand-in for rxlocation's Geofencing: adds and removes geofences through the play-services geofencing client.
package com.patloew.rxlocation

import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import io.reactivex.Single

class Geofencing internal constructor(private val context: Context) {

    fun add(request: GeofencingRequest, pendingIntent: PendingIntent): Single<Status> =
        statusOf { LocationServices.getGeofencingClient(context).addGeofences(request, pendingIntent) }

    fun remove(ids: List<String>): Single<Status> =
        statusOf { LocationServices.getGeofencingClient(context).removeGeofences(ids) }

    /** SUCCESS when the task succeeds; its failure status as a StatusException otherwise. */
    private fun statusOf(call: () -> Task<Void>): Single<Status> = Single.create { emitter ->
        // answered on the calling thread: the client completes its tasks before returning them
        call().addOnCompleteListener({ it.run() }) { task ->
            val error = task.exception
            when {
                error == null -> emitter.onSuccess(Status(CommonStatusCodes.SUCCESS))
                error is ApiException -> emitter.onError(StatusException(Status(error.statusCode, error.message)))
                else -> emitter.onError(error)
            }
        }
    }
}
