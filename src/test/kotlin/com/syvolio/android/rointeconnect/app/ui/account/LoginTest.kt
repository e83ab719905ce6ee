/*
 * Drives the login screen through its views: it types into the fields, taps Login, answers the
 * dialogs and follows the activity on top. Before each test, StandIns.start and Screens.grantAll
 * run and a fresh LoginActivity is opened. The tests cover a successful sign-in, credentials the
 * server rejects, and input that is rejected locally before any request.
 */
package com.syvolio.android.rointeconnect.app.ui.account

import android.app.Activity
import android.widget.EditText
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.login.LoginActivity
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import localserver.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var login: Activity

    @Before
    fun openLogin() {
        StandIns.start()
        Screens.grantAll()
        login = AppDriver.start(LoginActivity.getCallingIntent(RuntimeEnvironment.getApplication()))
    }

    private fun type(email: String, password: String) {
        login.findViewById<EditText>(R.id.etMail).setText(email)
        login.findViewById<EditText>(R.id.etPassword).setText(password)
    }

    /** Taps Login and accepts the data disclosure; returns the screen on top afterwards. */
    private fun submit(): Activity {
        Screens.click(login, "Login")
        Screens.press()
        // One second of following lets the sign-in finish and any activity it starts open.
        return AppDriver.follow(login, Duration.ofSeconds(1))
    }

    @Test
    fun sampleAccountOpensMainWithItsInstallation() {
        type(LaunchApp.SAMPLE_EMAIL, LaunchApp.SAMPLE_PASSWORD)
        val main = submit()
        assertTrue(main is MainActivity)
        // After login, the Installations tab has to show a Home view, which confirms the account's
        // installation loaded.
        Screens.click(main, "Installations")
        AppDriver.follow(main, Duration.ofSeconds(1))
        Screens.view(main, "Home")
    }

    @Test
    fun wrongPasswordOrUnknownEmailShowsCheckFields() {
        val checkFields = login.getString(R.string.login_alert_check_fields_text)
        type(LaunchApp.SAMPLE_EMAIL, "wrong-pass")
        // A rejected login leaves the login activity on top.
        assertEquals(login, submit())
        assertEquals(checkFields, Screens.dialogMessage())
        // The first alert is dismissed so that the dialog read after the second attempt is a new
        // one.
        Screens.press()
        // An unknown email with the right password must give the same message as a wrong password.
        type("nobody@example.com", LaunchApp.SAMPLE_PASSWORD)
        assertEquals(login, submit())
        assertEquals(checkFields, Screens.dialogMessage())
    }

    @Test
    fun emptyOrMalformedFieldsShowFieldErrorsAndSendNothing() {
        type("", "")
        // No follow is needed here, because validation happens on the tap itself and its errors
        // can be read at once.
        Screens.click(login, "Login")
        // No dialog shows that no request was made.
        assertNull(Screens.dialog())
        assertEquals(login.getString(R.string.generic_required_field), Screens.fieldError(login, R.id.etMail))
        assertEquals(login.getString(R.string.generic_required_field), Screens.fieldError(login, R.id.etPassword))
        // An email with nothing after "@" fails the format check while the password is valid, so
        // only etMail shows an error.
        type("demo@", LaunchApp.SAMPLE_PASSWORD)
        Screens.click(login, "Login")
        assertNull(Screens.dialog())
        assertEquals(login.getString(R.string.generic_invalid_email), Screens.fieldError(login, R.id.etMail))
        // The earlier required-field error on the password is cleared once the password is valid.
        assertNull(Screens.fieldError(login, R.id.etPassword))
    }
}
