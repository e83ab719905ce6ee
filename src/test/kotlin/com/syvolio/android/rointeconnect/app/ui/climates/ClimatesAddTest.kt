/*
 * Drives the climate add and edit screens, reached from the Climates tab with location permissions
 * granted. The form is read through the ClimatesAddFragment binding. Each tap on a field follows
 * and settles whatever screen it opens, pick chooses an item, and save is found by its position
 * next to delete. The tests save a manual climate, save a geofenced one and check its registered
 * geofence, delete an edited climate together with its geofence, and check that incomplete forms
 * are refused. Results are read back from the sample user's stored climates.
 */
package com.syvolio.android.rointeconnect.app.ui.climates

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationServices
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.UID
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.dialogMessage
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup.pick
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddActivity
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddFragment
import com.syvolio.android.rointeconnect.databinding.FragmentEnvironmentsAddBinding
import com.syvolio.android.rointeconnect.domain.model.ActionActionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClimatesAddTest {

    /** The add screen, opened with the climates tab's add button. */
    private fun addScreen(): Activity {
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val main = ClimatesSetup.climatesTab()
        main.findViewById<View>(R.id.fab).performClick()
        return ClimatesSetup.settle(AppDriver.follow(main, Duration.ofSeconds(1)))
    }

    /**
     * single() fails unless the activity holds exactly one ClimatesAddFragment, so the binding is
     * never ambiguous.
     */
    private fun Activity.form(): FragmentEnvironmentsAddBinding =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ClimatesAddFragment>().single().binding

    /**
     * Clicks, then follows for up to 500 ms and settles whatever the click led to, so the
     * following pick acts on the opened choice.
     */
    private fun tap(view: View, activity: Activity) {
        view.performClick()
        ClimatesSetup.settle(AppDriver.follow(activity, Duration.ofMillis(500)))
    }

    /** Fills a manual climate that switches every zone of "Home" off. */
    private fun fillManual(add: Activity, name: String) {
        val form = add.form()
        form.etRoomName.setText(name)
        // Icon, installation and activation each take the first option. With activation at index 0
        // the saved type is "manual", as the first test checks.
        tap(form.tvIcon, add); pick(0)
        tap(form.tvInstallation, add); pick(0)
        tap(form.tvActivation, add); pick(0)
        // Settles after the activation choice so getChildAt(0) finds a first action row.
        ClimatesSetup.settle(add)
        val row = form.rvActions.getChildAt(0)
        tap(row.findViewById(R.id.tvAction), add); pick(1)
        tap(row.findViewById(R.id.tvZone), add); pick(-1)
    }

    /** The save button: the view just before the delete one. */
    private fun save(add: Activity) {
        val delete = add.form().tvDelete
        val parent = delete.parent as android.view.ViewGroup
        // Found by position: the sibling just before tvDelete in the same parent. The layout's
        // view order therefore decides which view gets tapped.
        tap(parent.getChildAt(parent.indexOfChild(delete) - 1), add)
    }

    /** The climate stored under [name] for the sample user. */
    private fun storedClimate(name: String): Pair<String, Map<*, *>>? =
        (ClimatesSetup.stored("climates/$UID") as Map<*, *>).entries
            .firstOrNull { (it.value as Map<*, *>)["name"] == name }?.let { it.key as String to it.value as Map<*, *> }

    @Test
    fun aManualClimateIsSaved() {
        val add = addScreen()
        assertTrue(add is ClimatesAddActivity)
        fillManual(add, "Holidays")
        // The action becomes a temperature, picked as the degrees the list shows; the zones are picked again.
        val row = add.form().rvActions.getChildAt(0)
        // The index of SET_TEMP is looked up in listActivations rather than written as a number,
        // so it follows the list's order.
        tap(row.findViewById(R.id.tvAction), add); pick(ActionActionModel.listActivations.indexOf(ActionActionModel.SET_TEMP))
        pick(35)  // 7.0 + 35 * 0.5
        tap(row.findViewById(R.id.tvZone), add); pick(-1)
        save(add)
        // The message is compared as English text, so this relies on the default English strings.
        assertEquals("The climate has been created.", dialogMessage())
        val (_, climate) = storedClimate("Holidays")!!
        assertEquals("manual", climate["type"])
        assertEquals(ClimatesSetup.INSTALLATION, climate["installation"])
        val action = (climate["actions"] as Map<*, *>).values.single() as Map<*, *>
        assertEquals("temperature", action["action"])
        // Stored as a Double, matching the degree picked by index above.
        assertEquals(24.5, action["temperature"])
        assertEquals(true, action["all_zones"])
        // Confirming the success popup closes the add screen.
        ClimatesSetup.clickDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(add.isFinishing)
    }

    @Test
    fun aGeofencedClimateIsSavedAndItsGeofenceRegistered() {
        val add = addScreen()
        fillManual(add, "Away")
        val form = add.form()
        // Index 1 switches the climate to a geofenced kind, saved with type "exit". State and when
        // are then picked for it.
        tap(form.tvActivation, add); pick(1)
        tap(form.tvState, add); pick(0)
        tap(form.tvWhen, add); pick(1)
        // The centre: the map step opens at the phone's position; the user taps it and confirms.
        tap(form.tvWhere, add)
        // The fix is set after the tvWhere tap but before the map screen is followed.
        ClimatesSetup.gpsFix(39.47, -0.376)
        val map = ClimatesSetup.settle(AppDriver.follow(add, Duration.ofMillis(500)))
        ClimatesSetup.tapMap(map)
        shadowOf(map).clickMenuItem(R.id.btSetLocation)
        // The map's result is handed back by hand: its result code and intent are read from its
        // shadow and delivered with the map's own intent as the request.
        shadowOf(add).receiveResult(map.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        ClimatesSetup.settle(add)
        save(add)
        assertEquals("The climate has been created.", dialogMessage())
        val (id, climate) = storedClimate("Away")!!
        assertEquals("exit", climate["type"])
        assertEquals(400L, climate["radius"])
        // The latitude matches the GPS fix within 1e-4, so the confirmed centre is the phone's
        // position.
        assertEquals(39.47, climate["latitude"] as Double, 1e-4)
        // The single registered id equals the new climate's stored key, so the geofence is keyed
        // by the climate id.
        assertEquals(listOf(id), LocationServices.getGeofencingClient(add).registeredIds)
    }

    @Test
    fun anEditedClimateCanBeDeletedWithItsGeofence() {
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION, leaveHomeOn = true)
        val main = ClimatesSetup.climatesTab()
        // The edit icon is searched in the parent of the view showing the name, which limits the
        // search to that climate's row.
        val row = ClimatesSetup.find(main.window.decorView, "Leaving home")!!.parent as View
        row.findViewById<View>(R.id.ivEdit).performClick()
        val edit = ClimatesSetup.settle(AppDriver.follow(main, Duration.ofSeconds(1)))
        assertEquals("Leaving home", edit.form().etRoomName.text.toString())
        assertEquals(listOf(ClimatesSetup.LEAVE_HOME), LocationServices.getGeofencingClient(edit).registeredIds)
        // No leaves the climate and no progress over the screen.
        tap(edit.form().tvDelete, edit)
        ClimatesSetup.clickDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(View.GONE, edit.findViewById<View>(R.id.vCancel).visibility)
        tap(edit.form().tvDelete, edit)
        ClimatesSetup.clickDialog(DialogInterface.BUTTON_POSITIVE)
        // Follows and settles after the yes before the popup and the store are read.
        ClimatesSetup.settle(AppDriver.follow(edit, Duration.ofMillis(500)))
        assertEquals("The climate will be deleted.", dialogMessage())
        assertEquals(null, ClimatesSetup.stored("climates/$UID/${ClimatesSetup.LEAVE_HOME}"))
        // The deletion also unregisters LEAVE_HOME, leaving no geofence ids.
        assertEquals(emptyList<String>(), LocationServices.getGeofencingClient(edit).registeredIds)
    }

    @Test
    fun incompleteFormsAreRefused() {
        val add = addScreen()
        // Empty form: the name is refused first. Once a name is set, the other empty fields
        // produce the generic check message.
        save(add)
        assertEquals("The name must have at least one letter or digit.", dialogMessage())
        add.form().etRoomName.setText("Holidays")
        save(add)
        assertEquals("Please check the fields.", dialogMessage())
        // storedClimate returns null when no stored climate has this name, so neither save attempt
        // wrote one.
        assertEquals(null, storedClimate("Holidays"))
    }
}
