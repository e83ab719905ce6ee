/*
 * Robolectric tests that drive the zones screens through the ZonesDriver helpers: every test
 * starts from home(), sometimes with a map of extra database paths and values, then opens screens
 * by their visible text and clicks their views. Each step is then checked either by the simple
 * name of the activity that was started or by the value that reached the Firebase Realtime
 * Database, read with stored or awaited with awaitStored. All paths are built from INSTALLATION,
 * so the values checked sit in the same tree the screens read. The fixed screen qualifier gives
 * every test the same layout size.
 */
package com.syvolio.android.rointeconnect.app.ui.zones

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.INSTALLATION
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.clickables
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.home
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.open
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.awaitStored
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.sees
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.shows
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.started
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.stored
import com.syvolio.android.rointeconnect.app.ui.zones.ZonesDriver.view
import com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Home, zone list, room detail, edit room/zone, thermostat, device detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ZonesJobsTest {
    /**
     * The "Ground floor" zone's database path; living nests the living room under it, so room
     * writes are checked at .../zones/zone-ground/zones/room-living.
     */
    private val ground = "$INSTALLATION/zones/zone-ground"
    private val living = "$ground/zones/room-living"

    @Test
    fun homeShowsTheDefaultInstallationsZonesAndWeather_andSearchFiltersThem() {
        val main = home()
        view(main, "Ground floor"); view(main, "Upstairs")
        sees(main, "Valencia")

        // "UP" matches "Upstairs" only, so the search must ignore case for the next check to pass.
        main.findViewById<EditText>(R.id.tvSearch).setText("UP")
        // Moves the main looper's clock forward 1.1 s so any delayed filtering has run before the
        // list is checked; without it both zones would still be listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view(main, "Upstairs")
        // view throws when the text is not on screen, so a failure here means "Ground floor" was
        // filtered out.
        assertTrue(runCatching { view(main, "Ground floor") }.isFailure)
    }

    @Test
    fun zoneListSwitchesTheZoneOffAndOpensItsScreens() {
        val zones = open(home(), "Ground floor")
        view(zones, "Kitchen"); view(zones, "Living room")
        val rv = zones.findViewById<RecyclerView>(R.id.rvItems)
        // Keeps only clickable direct children of the list's parent, dropping the list itself, and
        // takes them in layout order as power, edit, stats and temperature; with fewer than four
        // matches the destructuring throws.
        val (power, edit, stats, temp) = clickables(rv.parent as android.view.View).filter { it !is RecyclerView && it.parent === rv.parent }

        power.performClick()
        // Switching the zone off writes power false both on the zone and on device A4CF12D0A101 in
        // one of its rooms; awaitStored waits until the expected value appears.
        assertEquals(false, awaitStored(zones, "$ground/power", false))
        assertEquals(false, awaitStored(zones, "devices/A4CF12D0A101/data/power", false))

        // started gives the simple name of the activity the click launched, so each control is
        // matched to its screen.
        edit.performClick(); assertEquals("EditRoomActivity", started(zones))
        stats.performClick(); assertEquals("StatsActivity", started(zones))
        temp.performClick(); assertEquals("ThermostatInstallationActivity", started(zones))
        zones.findViewById<android.view.View>(R.id.fab).performClick(); assertEquals("WizardInstallationActivity", started(zones))
    }

    @Test
    fun zoneThermostatSwitchesTheZoneItselfToAutomatic() {
        val zones = open(home(), "Ground floor")
        val rv = zones.findViewById<RecyclerView>(R.id.rvItems)
        // Index 3 is the same temperature control the test above names temp.
        clickables(rv.parent as android.view.View).filter { it !is RecyclerView && it.parent === rv.parent }[3].performClick()
        // Waits up to one second for the thermostat screen the click opens.
        val thermostat = AppDriver.follow(zones, Duration.ofSeconds(1))
        view(thermostat, "Automatic", clickable = true).performClick()
        // Choosing automatic on the zone's thermostat is checked on both the living room and the
        // zone node itself.
        assertEquals("auto", awaitStored(thermostat, "$living/mode", "auto"))
        assertEquals("auto", awaitStored(thermostat, "$ground/mode", "auto"))
    }

    @Test
    fun roomShowsItsThermostatAndDevices_andADeviceOpensItsDetail() {
        val main = home()
        // An eco week for the room and its radiator, so that in automatic mode they show their eco temperature at any hour.
        val ecoWeek = List(7) { "E".repeat(24) }
        // Both schedules are written before the room opens, so the screen reads them on its first
        // load.
        FirebaseDatabase.getInstance().reference.child("$living/schedule").setValue(ecoWeek)
        FirebaseDatabase.getInstance().reference.child("devices/A4CF12D0A101/data/schedule").setValue(ecoWeek)
        val room = open(open(main, "Ground floor"), "Living room")
        sees(room, "17.5º")
        val devices = room.findViewById<RecyclerView>(R.id.rvDevices)
        // The room holds two devices; waiting for both rows to be laid out keeps getChildAt(0)
        // below from racing the adapter.
        ZonesDriver.await(room) { devices.childCount == 2 }
        assertEquals(2, devices.adapter!!.itemCount)

        // Manual mode is checked on the room and carried to its radiator's own data node.
        view(room, "Manual", clickable = true).performClick()
        assertEquals("manual", awaitStored(room, "$living/mode", "manual"))
        assertEquals("manual", awaitStored(room, "devices/A4CF12D0A101/data/mode", "manual"))

        clickables(devices.getChildAt(0)).first().performClick()
        // Takes the first activity other than the room that shows 17.5º, which must be the device
        // detail.
        val device = ZonesDriver.await(room) { it !== room && shows(it, "17.5º") }
        assertEquals("DetailDeviceActivity", device.javaClass.simpleName)
        view(device, "Living room radiator"); view(device, "17.5º")
    }

    @Test
    fun aDeviceInErrorCanBeUnpairedFromItsRoom() {
        // A third device, A4CF12D0DEAD, is added to the living room so the list has three rows.
        val room = open(open(home(mapOf("$living/devices/A4CF12D0DEAD" to true)), "Ground floor"), "Living room")
        val devices = room.findViewById<RecyclerView>(R.id.rvDevices)
        ZonesDriver.await(room) { devices.childCount == 3 }
        assertEquals(3, devices.adapter!!.itemCount)
        // The first row's first clickable opens a confirmation dialog; button1 is its positive
        // button.
        clickables(devices.getChildAt(0)).first().performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.button1).performClick()
        val kept = mapOf("A4CF12D0A101" to true)
        // After unpairing, only A4CF12D0A101 is left under the room's devices.
        assertEquals(kept, awaitStored(room, "$living/devices", kept))
    }

    @Test
    fun editRoomRenamesItAndRefusesAnEmptyOrSymbolOnlyName() {
        val room = open(open(home(), "Ground floor"), "Living room")
        room.onOptionsItemSelected(RoboMenuItem(R.id.action_edit_zone))
        val edit = AppDriver.follow(room, Duration.ofSeconds(1)) as FragmentActivity
        // The fragment's binding is used to type names and press save without going through the
        // layout.
        val binding = (edit.supportFragmentManager.fragments.first { it is EditRoomFragment } as EditRoomFragment).binding

        // A whitespace-only name must set an error on the field.
        binding.etRoomName.setText("  ")
        binding.tvCreateRoom.performClick(); AppDriver.idle()
        assertNotNull(binding.etRoomName.error)
        binding.etRoomName.setText("#!")
        binding.tvCreateRoom.performClick(); AppDriver.idle()
        // "#!" must be refused as well: the stored name stays "Living room".
        assertEquals("Living room", stored("$living/name"))

        // The surrounding spaces are trimmed before saving, so "Lounge" is stored and the edit
        // screen finishes.
        binding.etRoomName.setText(" Lounge ")
        binding.tvCreateRoom.performClick()
        assertEquals("Lounge", awaitStored(edit, "$living/name", "Lounge"))
        assertTrue(edit.isFinishing)
    }

    @Test
    fun editZoneDeletesOnlyAZoneWithNothingInIt_thenGoesBackToMain() {
        val garage = "$INSTALLATION/zones/zone-garage"
        // An extra zone, Garage, with no rooms in it, added through home's map of extra entries.
        val main = home(mapOf(garage to mapOf("final" to false, "mode" to "manual", "name" to "Garage", "power" to true,
            "temp" to 20.0, "meters" to 10.0, "path" to "/zones/zone-garage")))
        for ((zone, path) in listOf("Ground floor" to ground, "Garage" to garage)) {
            val zones = open(main, zone)
            val rv = zones.findViewById<RecyclerView>(R.id.rvItems)
            // Only the list's parent's direct children are kept, the list itself not excluded; the
            // second match opens the edit screen followed below.
            clickables(rv.parent as android.view.View).filter { it.parent === rv.parent }[1].performClick()
            val edit = AppDriver.follow(zones, Duration.ofSeconds(1)) as FragmentActivity
            (edit.supportFragmentManager.fragments.first { it is EditRoomFragment } as EditRoomFragment).binding.tvDelete.performClick()
            AppDriver.idle()
            val dialog = ShadowDialog.getLatestDialog()
            // Ground floor holds rooms, so delete is refused with a message naming the zone and
            // its name stays stored.
            if (zone == "Ground floor") {
                // It holds rooms: refused, nothing removed.
                assertNotNull(dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString().takeIf { "Ground floor" in it })
                assertEquals("Ground floor", stored("$path/name"))
                dialog.dismiss()
            } else {
                // Confirming deletes Garage and returns to MainActivity; stored(path) being null
                // means the whole zone node is gone.
                dialog.findViewById<android.view.View>(android.R.id.button1).performClick()
                assertEquals("MainActivity", ZonesDriver.await(edit) { it.javaClass.simpleName == "MainActivity" }.javaClass.simpleName)
                assertEquals(null, stored(path))
            }
        }
    }

    @Test
    fun installationThermostatOpensFromHome() {
        // The "Temperature" entry on home opens the installation's thermostat, which shows the
        // home and its automatic mode.
        val thermostat = open(home(), "Temperature")
        assertEquals("ThermostatInstallationActivity", thermostat.javaClass.simpleName)
        sees(thermostat, "Home"); sees(thermostat, "Automatic")
    }
}
