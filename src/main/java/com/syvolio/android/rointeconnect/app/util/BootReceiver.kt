package com.syvolio.android.rointeconnect.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syvolio.android.rointeconnect.domain.ClimatesInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.google.firebase.auth.FirebaseAuth
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This receiver listens for [Intent.ACTION_BOOT_COMPLETED] and, if a user is signed in, sets all of the user's geofences.
 *
 * @see [ClimatesInteractor]
 */
class BootReceiver : BroadcastReceiver(), KoinComponent {

    val climateInteractor: ClimatesInteractor by inject()
    val sessionInteractor: SessionInteractor by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // Geofences registered with the system do not survive a reboot, so they are set again
        // here, but only when a user is signed in.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED && FirebaseAuth.getInstance().currentUser != null) {
            sessionInteractor.getUser().flatMapCompletable { climateInteractor.setAllGeofencings(it) }.subscribe()
        }
    }
}
