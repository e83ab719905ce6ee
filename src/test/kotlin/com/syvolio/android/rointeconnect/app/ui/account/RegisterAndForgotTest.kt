package com.syvolio.android.rointeconnect.app.ui.account

import android.app.Activity
import android.webkit.WebView
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordActivity
import com.syvolio.android.rointeconnect.app.ui.login.LoginActivity
import com.syvolio.android.rointeconnect.app.ui.register.RegisterActivity
import com.syvolio.android.rointeconnect.app.ui.web.WebViewActivity
import localserver.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RegisterAndForgotTest {

    /**
     * A new login screen for each test; the helpers below start from it.
     */
    private lateinit var login: Activity

    @Before
    fun openLogin() {
        StandIns.start()
        Screens.grantAll()
        login = AppDriver.start(LoginActivity.getCallingIntent(RuntimeEnvironment.getApplication()))
    }

    private fun openRegister(): Activity {
        Screens.click(login, "Register")
        // The assertTrue inside also fails the test here if the tap opened some other screen or
        // none within the 300 ms given.
        return AppDriver.follow(login, Duration.ofMillis(300)).also { assertTrue(it is RegisterActivity) }
    }

    /**
     * repeat defaults to password, so the two password fields match unless a test passes a
     * different value. The checkboxes are clicked with performClick, so the screen's own click
     * handling runs as it would for a tap.
     */
    private fun fill(screen: Activity, email: String, password: String, repeat: String = password) {
        screen.findViewById<EditText>(R.id.etName).setText("Ana")
        screen.findViewById<EditText>(R.id.etLastName).setText("Ruiz")
        screen.findViewById<EditText>(R.id.etEmail).setText(email)
        screen.findViewById<EditText>(R.id.etPassword).setText(password)
        screen.findViewById<EditText>(R.id.etRePassword).setText(repeat)
        screen.findViewById<android.view.View>(R.id.cbAcceptTermsAndConditions).performClick()
        screen.findViewById<android.view.View>(R.id.cbEuAcceptTermsAndConditions).performClick()
    }

    /**
     * Returns whatever screen follow ends on. The error tests compare it with the register screen
     * to check that a refused tap leaves the user where they were.
     */
    private fun tapRegister(screen: Activity): Activity {
        Screens.click(screen, "Register")
        return AppDriver.follow(screen, Duration.ofSeconds(1))
    }

    @Test
    fun registerCreatesTheAccountAndOpensMain() {
        val register = openRegister()
        fill(register, "ana@example.com", "secret1")
        // Screens.click is used here, not tapRegister, so Main is not followed; Screens.started
        // then picks up its intent within its default 2 s wait.
        Screens.click(register, "Register")
        // The component is compared by name: the package name plus aliasMain, not a class object.
        assertEquals("${register.packageName}.aliasMain", Screens.started(register)?.component?.className)
        // !! fails the test at once if registration left no signed-in user.
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("ana@example.com", user.email)
        // The cast checks only that the value is a Map; a missing record (null) fails right at the
        // cast.
        @Suppress("UNCHECKED_CAST")
        val stored = Screens.stored("users/${user.uid}") as Map<String, Any?>
        assertEquals("ana@example.com", stored["email"])
        assertEquals("Ana", stored["firstname"])
    }

    @Test
    fun registerErrors() {
        val register = openRegister()
        fill(register, LaunchApp.SAMPLE_EMAIL, "secret1")
        assertEquals(register, tapRegister(register))
        assertEquals(register.getString(R.string.error_registere_user_with_the_entered_email_already_exists), Screens.dialogMessage())
        // Closes the popup before editing again. dialog() returns only a showing popup, so the
        // later checks see only new ones.
        Screens.press()
        register.findViewById<EditText>(R.id.etEmail).setText("ana@example.com")
        // "abc" has three characters, below the six that the error message names.
        register.findViewById<EditText>(R.id.etPassword).setText("abc")
        register.findViewById<EditText>(R.id.etRePassword).setText("abc")
        assertEquals(register, tapRegister(register))
        assertEquals(register.getString(R.string.error_the_password_entered_must_have_at_least_six_characters), Screens.dialogMessage())
        Screens.press()
        // Two faults at once: the repeat "abd" differs from "abc", and a blank name. Both must
        // show as field errors and not as a popup.
        register.findViewById<EditText>(R.id.etRePassword).setText("abd")
        register.findViewById<EditText>(R.id.etName).setText(" ")
        // The returned screen is ignored; this step is checked through the field errors.
        tapRegister(register)
        assertNull(Screens.dialog())
        assertEquals(register.getString(R.string.generic_passwords_dont_match), Screens.fieldError(register, R.id.etRePassword))
        assertEquals(register.getString(R.string.generic_required_field), Screens.fieldError(register, R.id.etName))
        // None of the three attempts signed anyone in.
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun termsAndEulaOpenInTheWebView() {
        val register = openRegister()
        // Each pair is the link view and the string resource of the URL it must load.
        for ((link, url) in listOf(R.id.tvAcceptTermsAndConditions to R.string.terms_url, R.id.tvEuAcceptTermsAndConditions to R.string.eula_url)) {
            register.findViewById<android.view.View>(link).performClick()
            val web = AppDriver.follow(register, Duration.ofMillis(300))
            assertTrue(web is WebViewActivity)
            // The shadow WebView's lastLoadedUrl is the URL last given to loadUrl.
            assertEquals(register.getString(url), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    /**
     * The address is typed on login first. The send test checks that the forgot screen carries it
     * over.
     */
    private fun openForgot(email: String): Activity {
        login.findViewById<EditText>(R.id.etMail).setText(email)
        Screens.click(login, "Forgot password")
        return AppDriver.follow(login, Duration.ofMillis(300)).also { assertTrue(it is ForgotPasswordActivity) }
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        val forgot = openForgot(LaunchApp.SAMPLE_EMAIL)
        assertEquals(LaunchApp.SAMPLE_EMAIL, forgot.findViewById<EditText>(R.id.etMail).text.toString())
        Screens.click(forgot, "Send e-mail")
        AppDriver.follow(forgot, Duration.ofSeconds(1))
        assertEquals(forgot.getString(R.string.popup_restore_password_succesfully), Screens.dialogMessage())
        assertEquals(LaunchApp.SAMPLE_EMAIL, FirebaseAuth.getInstance().sentPasswordResetEmails.last())
    }

    @Test
    fun forgotPasswordErrors() {
        val forgot = openForgot("nobody@example.com")
        // The count is taken before both attempts, so the final check covers both the unknown
        // address and the malformed one.
        val sent = FirebaseAuth.getInstance().sentPasswordResetEmails.size
        Screens.click(forgot, "Send e-mail")
        AppDriver.follow(forgot, Duration.ofSeconds(1))
        assertEquals(forgot.getString(R.string.remember_password_alert_error_msg), Screens.dialogMessage())
        Screens.press()
        // "nobody@" has no domain. It is refused on the field itself, so nothing is followed
        // before the error is read.
        forgot.findViewById<EditText>(R.id.etMail).setText("nobody@")
        Screens.click(forgot, "Send e-mail")
        assertEquals(forgot.getString(R.string.generic_invalid_email), Screens.fieldError(forgot, R.id.etMail))
        assertEquals(sent, FirebaseAuth.getInstance().sentPasswordResetEmails.size)
    }
}
