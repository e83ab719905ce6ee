/*
 * Robolectric tests of what the app does when the signed-in user's geofenced climate fires. Each
 * test signs in with that climate marked as switched on from this phone. It then drives a location
 * event, either two GPS fixes through the shadowed location manager or the geofencing client's
 * not-available event. Finally it checks the three zone power values stored for the installation
 * and the texts of the posted notifications. Results appear only after the main looper has run, so
 * the checks follow a waitFor call.
 */
package com.syvolio.android.rointeconnect.app.ui.climates

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.google.android.gms.location.LocationServices
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.LEAVE_HOME
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.UID
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.stored
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeofencingReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks LocationServices for the client again instead of keeping one from
     * construction.
     */
    private val geofencing get() = LocationServices.getGeofencingClient(app)
    private val zones = "installations2/${ClimatesSetup.INSTALLATION}/zones"

    /**
     * Collects the body text of every posted notification, read from the standard android.text
     * extra.
     */
    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .allNotifications.map { it.extras.getCharSequence("android.text").toString() }

    /**
     * Reads the power value at three zone paths under the installation in a fixed order, so tests
     * compare whole three-element lists; a path with no value reads as null.
     */
    private fun powers() = listOf("zone-ground", "zone-ground/zones/room-living", "zone-upstairs/zones/room-bedroom")
        .map { stored("$zones/$it/power") }

    /** Signs in with the sample geofenced climate on here; the app registers its geofence at sign-in. */
    @Before
    fun signInWithTheGeofencedClimateOn() =
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, leaveHomeOn = true)

    /** The phone's GPS puts it at home (inside the climate's 300 m), then 1.2 km away. */
    private fun exit() {
        // The inside fix must come first so that the second fix, outside, counts as leaving the
        // area.
        ClimatesSetup.gpsFix(39.4699, -0.3763)
        ClimatesSetup.gpsFix(39.48, -0.37)
    }

    @Test
    fun leavingTheAreaRunsTheClimateAndNotifies() {
        // Sign-in registered exactly one geofence, under the climate's id.
        assertEquals(listOf(LEAVE_HOME), geofencing.registeredIds)
        exit()
        // Waits at most five seconds; the assertion below still checks the values, since the wait
        // gives up silently.
        ClimatesSetup.waitFor { powers().all { it == false } }
        assertEquals(listOf(false, false, false), powers())
        assertEquals(listOf("Climate Leaving home has been activated"), notifications())
    }

    @Test
    fun aClimateSwitchedOffMeanwhileIsNotRun() {
        // Switches the climate off as another device would, after its geofence was already
        // registered at sign-in.
        ClimatesSetup.setValue("climates/$UID/$LEAVE_HOME/active", false)
        exit()
        // The condition never holds, so this runs the looper for the full two seconds and gives a
        // wrongly started run time to write or notify.
        ClimatesSetup.waitFor(2) { false }
        assertEquals(listOf(true, true, true), powers())
        assertEquals(emptyList<String>(), notifications())
    }

    @Test
    fun locationTurnedOffIsReported() {
        // Reports location as unavailable without any GPS fix.
        geofencing.fireNotAvailable()
        ClimatesSetup.waitFor { notifications().isNotEmpty() }
        assertEquals(listOf("Location is off, so the climate could not be run."), notifications())
        assertEquals(listOf(true, true, true), powers())
    }
}
