/*
 * Opens the device info and edit screens from the device screen's menu and checks what each action
 * writes to the database. The info test taps the update check and waits for the request flag. The
 * edit tests change the name, and in one case the colour, then save. The refusal test checks both
 * the popup message and that the stored name did not change.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceActivity
import com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceActivity
import com.syvolio.android.rointeconnect.app.ui.device.edit.color.ColorAdapter
import com.syvolio.android.rointeconnect.app.ui.stats.views
import com.syvolio.android.rointeconnect.domain.model.ColorModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

/** Device info (with the check for updates) and edit device, from the device screen's menu. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoAndEditTest {
    @Before
    fun start() = Sample.start()

    @Test
    fun infoShowsTheDeviceAndAsksItToCheckForUpdates() {
        val info = Sample.menu(Sample.deviceDetail(), R.id.action_device_detail)
        assertTrue(info is InfoDeviceActivity)
        Sample.view(info, "A4CF12D0A101")
        Sample.view(info, "0_8_3")
        Sample.click(info, "Check update")
        // One second of running lets the request reach the database before it is read.
        AppDriver.follow(info, Duration.ofSeconds(1))
        assertEquals(true, Sample.stored("devices/A4CF12D0A101/data/check_updates_now"))
    }

    @Test
    fun editSavesTheTrimmedNameAndThePickedColour() {
        val edit = Sample.menu(Sample.deviceDetail(), R.id.action_edit_device)
        assertTrue(edit is EditDeviceActivity)
        (Sample.view(edit, "Living room radiator") as EditText).setText("  Sofa radiator ")
        // Only the list backed by a ColorAdapter is taken; single fails if there are none or
        // several.
        val colours = views(edit.window.decorView, RecyclerView::class.java).single { it.adapter is ColorAdapter }
        // The row index comes from ColorModel.listColorModel, so it follows that list's order; the
        // holder exists only if the row is laid out, hence the non-null assertion.
        colours.findViewHolderForAdapterPosition(ColorModel.listColorModel.indexOf(ColorModel.RED))!!.itemView.performClick()
        AppDriver.idle()
        Sample.click(edit, "Save")
        AppDriver.follow(edit, Duration.ofSeconds(1))
        assertEquals("Sofa radiator", Sample.stored("devices/A4CF12D0A101/data/name"))
        assertEquals(ColorModel.RED.child, Sample.stored("devices/A4CF12D0A101/data/color"))
        // A successful save also closes the screen.
        assertTrue(edit.isFinishing)
    }

    @Test
    fun editRefusesANameWithoutALetterOrDigit() {
        val edit = Sample.menu(Sample.deviceDetail(), R.id.action_edit_device)
        (Sample.view(edit, "Living room radiator") as EditText).setText(" *- ")
        Sample.click(edit, "Save")
        AppDriver.follow(edit, Duration.ofSeconds(1))
        assertEquals("The name must have at least one letter or digit.", popupMessage())
        // The name read back is the one the screen showed before, so the refused save wrote
        // nothing.
        assertEquals("Living room radiator", Sample.stored("devices/A4CF12D0A101/data/name"))
    }
}
