/*
 * Drives the Climates tab of Main for the signed-in sample user. Tapping a manual climate's row
 * runs it, and the test reads the resulting zone and device values back from the store. A climate
 * pointing at an unknown installation is refused and leaves those values unchanged. Without
 * background location, the tab asks to open the app's settings page. Its don't-show-again check
 * keeps that question from returning on the next visit.
 */
package com.syvolio.android.rointeconnect.app.ui.climates

import android.Manifest
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.dialogMessage
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.find
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.stored
import com.syvolio.android.rointeconnect.app.ui.thermostat.Sample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClimatesFragmentTest {
    /**
     * The ground-floor zone's rooms in the sample installation; the room values are read under
     * this path.
     */
    private val zones = "installations2/${ClimatesSetup.INSTALLATION}/zones/zone-ground/zones"

    /** Taps the row (not the edit icon) of the climate named [name] as a finger does: the view that answers under its name. */
    private fun tapRow(main: android.app.Activity, name: String) {
        Sample.click(main, name)
        // Waits up to 2 s for anything the tap starts, then settles, before the popup is read.
        ClimatesSetup.settle(AppDriver.follow(main, Duration.ofSeconds(2)))
    }

    @Test
    fun runningAManualClimateAppliesItsActions() {
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val main = ClimatesSetup.climatesTab()
        assertNotNull(find(main.window.decorView, "Leaving home"))
        tapRow(main, "Movie night")
        assertEquals("The climate has been activated.", dialogMessage())
        // Running "Movie night" sets 22 on the living room in the zone tree and on the device's
        // data node alike, both read back as Long.
        assertEquals(22L, stored("$zones/room-living/temp"))
        assertEquals(22L, stored("devices/A4CF12D0A101/data/temp"))
        // The kitchen on the ground floor and the bedroom upstairs both end in eco, so the climate
        // reaches zones on both floors.
        assertEquals("eco", stored("$zones/room-kitchen/status"))
        assertEquals("eco", stored("installations2/${ClimatesSetup.INSTALLATION}/zones/zone-upstairs/zones/room-bedroom/status"))
    }

    @Test
    fun aManualClimateWithoutItsInstallationIsNotRun() {
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Points the climate at an installation id that does not exist, before the tab loads.
        ClimatesSetup.setValue("climates/${ClimatesSetup.UID}/climate-movie-night/installation", "-NGone")
        val main = ClimatesSetup.climatesTab()
        tapRow(main, "Movie night")
        assertEquals("This climate has no installation.", dialogMessage())
        // 17.5 is the living room's stored value before any climate runs; an unchanged value means
        // nothing was applied.
        assertEquals(17.5, stored("$zones/room-living/temp"))
    }

    @Test
    fun missingBackgroundLocationAsksForSettingsUntilToldNotTo() {
        // Only fine location is granted, so background location is missing when the tab opens.
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = ClimatesSetup.climatesTab()
        val dialog = ShadowDialog.getLatestDialog()
        // startsWith, because the popup message may carry more text after the resource string.
        assertEquals(true, dialogMessage()?.startsWith(main.getString(com.syvolio.android.rointeconnect.R.string.location_background_message)))
        // Ticks the dialog's first CompoundButton, the don't-show-again check, before confirming.
        findCheck(dialog.window!!.decorView)!!.performClick()
        ClimatesSetup.clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Cleared first so single() sees only the intent sent by the confirm.
        AppDriver.external.clear()
        AppDriver.follow(main, Duration.ofSeconds(1))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppDriver.external.single().action)
        // The settings page is for this app's own package, passed as a package: data URI.
        assertEquals("package:" + main.packageName, AppDriver.external.single().dataString)

        // Told not to show it again: the next visit of the tab shows no dialog.
        ShadowDialog.reset()
        // The dialog history was reset just before, so a null message means no dialog opened on
        // this visit.
        ClimatesSetup.climatesTab()
        assertNull(dialogMessage())
    }

    /**
     * Depth-first search returning the first CompoundButton under view, or null when there is
     * none.
     */
    private fun findCheck(view: View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findCheck(view.getChildAt(it)) }
        else -> null
    }
}
