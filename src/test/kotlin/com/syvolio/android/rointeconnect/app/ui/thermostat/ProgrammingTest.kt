/*
 * Edits the living-room device's weekly programme and reads the saved schedule back from the
 * database. The schedule is a list of day strings with one character per hour, 24 per day. Each
 * test sets an hour, copies a day or deletes the programme, then saves from the menu. It lets the
 * app run for a second before reading. The last test publishes presets through Remote Config and
 * picks one on the device screen.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat

import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup
import com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingActivity
import android.content.DialogInterface
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The weekly programme of a device, edited hour by hour, copied to other days, or a preset picked. */
@RunWith(RobolectricTestRunner::class)
class ProgrammingTest {
    @Before
    fun start() = Sample.start()

    /**
     * Each list entry is one day; index 0 is the day the screen edits first.
     */
    private fun schedule() = Sample.stored("devices/A4CF12D0A101/data/schedule") as List<*>

    @Test
    fun anHourSetToComfortIsSaved() {
        val programming = Sample.menu(Sample.deviceDetail(), R.id.action_programation)
        assertTrue(programming is ProgrammingActivity)
        Sample.click(programming, "Comfort")
        Sample.click(programming, "3")
        shadowOf(programming).clickMenuItem(R.id.action_save)
        AppDriver.follow(programming, Duration.ofSeconds(1))
        // Tapping Comfort and then hour 3 turns "EEEEEEECCEEEEEEEECCCCCCE" into
        // "EEECEEECCEEEEEEEECCCCCCE": only index 3 changes.
        assertEquals("EEECEEECCEEEEEEEECCCCCCE", schedule()[0])
        // The second day is unchanged, so the edit touched the shown day only.
        assertEquals("EEEEEEECCEEEEEEEECCCCCCE", schedule()[1])
    }

    @Test
    fun anHourSetAfterDeletingTheProgrammeIsSaved() {
        val programming = Sample.menu(Sample.deviceDetail(), R.id.action_programation)
        shadowOf(programming).clickMenuItem(R.id.action_delete)
        // The positive button confirms the deletion, which leaves no comfort hour; after this the
        // hour set below is the day's only 'C'.
        ClimatesSetup.clickDialog(DialogInterface.BUTTON_POSITIVE)
        Sample.click(programming, "Comfort")
        Sample.click(programming, "3")
        shadowOf(programming).clickMenuItem(R.id.action_save)
        AppDriver.follow(programming, Duration.ofSeconds(1))
        val monday = schedule()[0] as String
        assertEquals(3, monday.indexOf('C'))
        assertEquals(1, monday.count { it == 'C' })
    }

    @Test
    fun aDayCopiedToAllDaysIsSaved() {
        val programming = Sample.menu(Sample.deviceDetail(), R.id.action_programation)
        Sample.click(programming, "Duplicate day")
        // Row 7 is the choice that copies the shown day to the whole week; after saving, all seven
        // entries equal the first day.
        pickInListDialog(7)
        shadowOf(programming).clickMenuItem(R.id.action_save)
        AppDriver.follow(programming, Duration.ofSeconds(1))
        assertEquals(List(7) { "EEEEEEECCEEEEEEEECCCCCCE" }, schedule())
    }

    @Test
    fun aPresetProgramPickedOnTheDeviceScreenIsWritten() {
        // the presets a Remote Config template publishes (`schedules_4` + the type's key); preset 2 is all comfort
        val presets = List(4) { p -> List(7) { "\"" + (if (p == 1) "C" else "E").repeat(24) + "\"" } }
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("schedules_4_radiator" to presets.toString()))
        // Activating makes the values set above the ones the device screen reads when it lists
        // presets.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val detail = Sample.deviceDetail()
        Sample.menu(detail, R.id.action_pre_programming)
        // Picks row 2 of the preset list; the stored type must then be 2.
        pickInListDialog(2)
        AppDriver.follow(detail, Duration.ofMillis(500))
        // The number is read through Number because the database may return it as a Long or
        // another numeric type.
        assertEquals(2L, (Sample.stored("devices/A4CF12D0A101/data/schedule_type") as Number).toLong())
        // the device screen now shows the preset's status for this hour (eco under its own programme)
        Sample.view(AppDriver.follow(detail, Duration.ofSeconds(1)), "Comfort")
    }
}
