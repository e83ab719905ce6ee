/*
 * Handles a geofence broadcast for one climate, whose id arrives as an intent extra. It loads the
 * current user, fetches that climate for them, and keeps it only if it is an active geofencing
 * climate. For a kept climate it may show a notification and then runs the climate's actions. The
 * Rx chain is started on the io scheduler and onReceive returns without waiting for it. When the
 * geofence is reported unavailable, a location-disconnect notification is shown instead.
 */
package com.syvolio.android.rointeconnect.app.ui.climates

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.util.showBasicNotification
import com.syvolio.android.rointeconnect.domain.ClimatesInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.model.GeofencingClimateModel
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GeofencingReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Resolved lazily from Koin through KoinComponent, on first use inside onReceive.
     */
    private val climateInteractor: ClimatesInteractor by inject()
    private val navigator: Navigator by inject()
    private val sessionInteractor: SessionInteractor by inject()

    companion object {
        // Key the sender must use for the climate id; if it is absent, the !! in flatMap throws
        // and the chain ends in an error.
        const val EXTRA_ID_CLIMATE = "EXTRA_ID_CLIMATE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        val idClimate = intent?.extras?.getString(EXTRA_ID_CLIMATE)
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // Any error code other than GEOFENCE_NOT_AVAILABLE lets the climate chain run.
        if (geofencingEvent.errorCode != GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE && context != null) {

            // The filter leaves the Maybe empty for a non-geofencing or inactive climate, so
            // doOnSuccess and doActionsClimate are skipped, and the cast in map cannot fail.
            sessionInteractor.getUser()
                .flatMap { climateInteractor.getClimate(idClimate!!, it) }
                    .filter { it is GeofencingClimateModel && it.active.boolean }
                    .map { it as GeofencingClimateModel }
                    .doOnSuccess { climate ->
                        climate.installationModel?.let {
                            // The notification needs an installationModel, but doActionsClimate
                            // runs whether or not one exists.
                            showBasicNotification(context, navigator, context.getString(R.string.bottom_menu_climates),
                                    context.getString(R.string.climate_notification_text_format,
                                            climate.name))
                        }
                    }
                    .flatMapCompletable { climateInteractor.doActionsClimate(it) }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        }
        else{
            // Shows the location-disconnect error under the climates title and runs no climate
            // actions.
            showBasicNotification(context!!, navigator, context.getString(R.string.bottom_menu_climates),
                    context.getString(R.string.error_climates_location_disconnect))
        }
    }
}
