package com.syvolio.android.rointeconnect.app.ui.thermostat

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.FirebaseDatabase
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsActivity
import com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** User mode behind its password, from advanced options, and timer options. */
@RunWith(RobolectricTestRunner::class)
class UserModeAndTimerTest {
    @Before
    fun start() = Sample.start()

    /** Types [password] in the password dialog on top and confirms; returns that dialog. */
    private fun enterPassword(password: String): AlertDialog {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etCurrentPassword)!!.setText(password)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        return dialog
    }

    @Test
    fun userModeOpensWithTheDevicePasswordAndIsWritten() {
        val options = Sample.menu(Sample.deviceDetail(), R.id.action_advance_options)
        Sample.click(options, "User mode")
        val userMode = AppDriver.follow(options.also { enterPassword("1234") }, Duration.ofSeconds(1))
        assertTrue(userMode is UserModeActivity)
        // the limits a user may set: the minimum up to 1º under comfort, the maximum from 19º
        Sample.view(userMode, "18.5º"); Sample.view(userMode, "19.0º")
        Sample.flip(userMode, "User mode")
        assertEquals(true, Sample.stored("devices/A4CF12D0A101/data/user_mode"))
        // The change-password row: the current password, then the new one.
        Sample.click(userMode, "Change password")
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.etNewPassword)!!.setText("5678")
        enterPassword("1234")
        AppDriver.follow(userMode, Duration.ofSeconds(1))
        assertEquals("5678", Sample.stored("devices/A4CF12D0A101/data/um_password"))
    }

    @Test
    fun userModeRefusesAShortOrWrongPassword() {
        val options = Sample.menu(Sample.deviceDetail(), R.id.action_advance_options)
        Sample.click(options, "User mode")
        // under four characters: the field shows an error and nothing opens
        assertNotNull(enterPassword("12").findViewById<EditText>(R.id.etCurrentPassword)!!.error)
        Sample.click(options, "User mode")
        enterPassword("4321")
        assertEquals("Wrong password", popupMessage())
        assertTrue(AppDriver.follow(options, Duration.ofMillis(500)) === options)
    }

    @Test
    fun timerModeIsWrittenToTheDevice() {
        // A radiator that reports itself off keeps that status when the app writes the device back.
        FirebaseDatabase.getInstance().reference.child("devices/A4CF12D0A101/data/status").setValue("off")
        // Nothing in this version's advanced-options layout leads here: started by its own intent.
        val timer = AppDriver.follow(
            AppDriver.start(TimerOptionsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), Sample.device())),
            Duration.ofSeconds(1)
        )
        Sample.flip(timer, "Timer")
        assertEquals(true, Sample.stored("devices/A4CF12D0A101/data/timer_mode"))
        assertEquals("off", Sample.stored("devices/A4CF12D0A101/data/status"))
    }
}
