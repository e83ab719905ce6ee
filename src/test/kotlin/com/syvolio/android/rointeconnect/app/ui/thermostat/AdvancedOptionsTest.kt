/*
 * Opens the advanced options screen from two menus, the device screen's and the room screen's. It
 * flips switch rows there and reads back what reached the database. Each test begins with
 * Sample.start, which reseeds the data and signs the sample user in, so flips from one test never
 * reach the next. Sample.menu clicks the item and returns whatever screen opened. Because of that,
 * each test asserts the screen's type before it relies on it.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsActivity
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.app.ui.zones.detail.DetailRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A device's advanced options, as its strategy offers them, written to the device. */
@RunWith(RobolectricTestRunner::class)
class AdvancedOptionsTest {
    @Before
    fun start() = Sample.start()

    @Test
    fun switchesAreWrittenToTheDevice() {
        // Sample.menu lets the app run for one second after the click, so the returned activity is
        // the screen that opened, not the device screen.
        val options = Sample.menu(Sample.deviceDetail(), R.id.action_advance_options)
        assertTrue(options is AdvancedOptionsActivity)
        // Sample.flip runs the app for 500 ms after each click, so both writes have landed before
        // Sample.stored reads them.
        Sample.flip(options, "Frost protection")
        Sample.flip(options, "Open window detection")
        assertEquals(true, Sample.stored("devices/A4CF12D0A101/data/ice_mode"))
        assertEquals(false, Sample.stored("devices/A4CF12D0A101/data/windows_open_mode"))
    }

    @Test
    fun temperatureLimitsFollowTheDevice() {
        // Sample.view throws with the whole view tree when a text is missing or hidden, so each
        // call below is an assertion.
        val options = Sample.menu(Sample.deviceDetail(), R.id.action_advance_options)
        // eco runs from 7.5º to 1º under comfort (21º), comfort from 19º to 30º
        Sample.view(options, "7.5º"); Sample.view(options, "18.5º")
        Sample.view(options, "19.0º"); Sample.view(options, "30.0º")
    }

    @Test
    fun aRoomOffersNoUserModeAndWritesTheRoomAndItsDevices() {
        val installation = Sample.installation()
        // The room is the one whose device list holds the device, found in the installation's
        // zones.
        val room = Sample.room(installation, Sample.device())
        val detail = AppDriver.follow(
            AppDriver.start(DetailRoomActivity.getCallingIntent(RuntimeEnvironment.getApplication(), room, installation)),
            Duration.ofSeconds(1)
        )
        val options = Sample.menu(detail, R.id.action_advance_options)
        assertTrue(options is AdvancedOptionsActivity)
        // The check runs on the text of the whole view tree, so the row must be missing or hidden,
        // not just scrolled away.
        assertFalse(AppDriver.tree(options).contains("\"Title user mode\""))
        Sample.flip(options, "Frost protection")
        // One flip on a room writes the room's node under its zone and also each device's data, as
        // the next assertion checks.
        assertEquals(true, Sample.stored("installations2/-NDemoInstallation01/zones/zone-ground/zones/room-living/ice_mode"))
        assertEquals(true, Sample.stored("devices/A4CF12D0A101/data/ice_mode"))
    }
}
