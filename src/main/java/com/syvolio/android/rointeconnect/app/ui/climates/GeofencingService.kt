/*
 * Does the same climate lookup and actions as GeofencingReceiver, but inside an IntentService.
 * onHandleIntent runs on the service's worker thread, one intent at a time, so the chain can block
 * until it finishes. The user is loaded first, then the climate named by the intent extra is
 * fetched for that user. Only an active geofencing climate gets a notification and its actions
 * run. An unavailable geofence instead produces a location-disconnect notification.
 */
package com.syvolio.android.rointeconnect.app.ui.climates

import android.app.IntentService
import android.content.Intent
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.util.showBasicNotification
import com.syvolio.android.rointeconnect.domain.ClimatesInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.model.GeofencingClimateModel
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import org.koin.android.ext.android.inject

class GeofencingService : IntentService("") {

    /**
     * Injected lazily through Koin's Android extension, which uses the Service itself as the scope
     * for lookup.
     */
    private val climateInteractor: ClimatesInteractor by inject()
    private val sessionInteractor: SessionInteractor by inject()
    private val navigator: Navigator by inject()

    companion object {
        // Callers building the service intent must use this key for the climate id.
        const val EXTRA_ID_CLIMATE = "EXTRA_ID_CLIMATE"
    }
    override fun onHandleIntent(intent: Intent?) {
        // The literal has the same value as EXTRA_ID_CLIMATE, so the two must be kept in step if
        // either changes.
        val idClimate = intent?.extras?.getString("EXTRA_ID_CLIMATE")
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // Unlike the receiver, no null-context check is needed, because the service is itself a
        // Context and posts notifications through applicationContext.
        if(geofencingEvent.errorCode != GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
            // blockingAwait keeps onHandleIntent running until the climate actions complete, and a
            // failure in the chain completes with no further actions. A non-geofencing or inactive
            // climate completes with no actions.
            sessionInteractor.getUser()
                    .flatMap { climateInteractor.getClimate(idClimate!!, it) }
                    .filter { it is GeofencingClimateModel && it.active.boolean }
                    .map { it as GeofencingClimateModel }
                    .doOnSuccess { climate ->
                        climate.installationModel?.let {
                            // Only climates with an installationModel produce a notification;
                            // doActionsClimate still runs for those without one.
                            showBasicNotification(applicationContext, navigator,
                                    getString(R.string.bottom_menu_climates),
                                    getString(R.string.climate_notification_text_format,
                                            climate.name))
                        }
                    }
                    .flatMapCompletable { climateInteractor.doActionsClimate(it) }
                    .onErrorComplete()
                    .blockingAwait()
        }
        else{
            // Reached for GEOFENCE_NOT_AVAILABLE; it shows the location-disconnect error and
            // starts no Rx work.
            showBasicNotification(applicationContext, navigator, getString(R.string.bottom_menu_climates),
                    getString(R.string.error_climates_location_disconnect))
        }
    }
}
