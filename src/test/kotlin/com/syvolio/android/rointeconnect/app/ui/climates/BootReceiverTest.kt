/*
 * Checks that the app's boot receiver registers active geofences again after a restart. Setup
 * signs in with the geofenced leave-home climate on, then removes every registered geofence to
 * stand in for the restart. Each test sends a broadcast straight to BootReceiver and reads the ids
 * registered afterwards. Only ACTION_BOOT_COMPLETED while signed in should bring back LEAVE_HOME.
 */
package com.syvolio.android.rointeconnect.app.ui.climates

import android.Manifest
import android.content.Intent
import com.google.android.gms.location.LocationServices
import com.google.firebase.auth.FirebaseAuth
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.LEAVE_HOME
import com.syvolio.android.rointeconnect.app.util.BootReceiver
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks LocationServices for the client again rather than keeping one.
     */
    private val geofencing get() = LocationServices.getGeofencingClient(app)

    /** Signed in with the sample geofenced climate on; then the phone restarts, which drops every geofence. */
    @Before
    fun restartAfterSignIn() {
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, leaveHomeOn = true)
        // Removing by the currently registered ids empties the list, so any id seen afterwards was
        // added by the receiver.
        geofencing.removeGeofences(geofencing.registeredIds)
    }

    /** Sends [action] to the app's BootReceiver, as the system (or another app) would. */
    private fun broadcast(action: String): List<String> {
        app.sendBroadcast(Intent(action).setClass(app, BootReceiver::class.java))
        // Waits, with the bound given as 2, for an id to appear. In the negative cases none
        // appears and the empty list is returned once the wait ends.
        ClimatesSetup.waitFor(2) { geofencing.registeredIds.isNotEmpty() }
        return geofencing.registeredIds
    }

    @Test
    fun bootRegistersTheActiveGeofencesAgain() {
        assertEquals(listOf(LEAVE_HOME), broadcast(Intent.ACTION_BOOT_COMPLETED))
    }

    @Test
    fun nothingIsRegisteredSignedOutOrOnAnotherBroadcast() {
        // Sent first while still signed in, so only the action differs from the boot case. The
        // sign-out case then reuses the boot action.
        assertEquals(emptyList<String>(), broadcast(Intent.ACTION_MY_PACKAGE_REPLACED))
        FirebaseAuth.getInstance().signOut()
        assertEquals(emptyList<String>(), broadcast(Intent.ACTION_BOOT_COMPLETED))
    }
}
