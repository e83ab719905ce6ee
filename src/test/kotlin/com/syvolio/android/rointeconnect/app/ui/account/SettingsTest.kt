package com.syvolio.android.rointeconnect.app.ui.account

import android.app.Activity
import android.webkit.WebView
import android.widget.EditText
import com.google.firebase.auth.FirebaseAuth
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.login.LoginActivity
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileActivity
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

/** The settings tab of Main and the user profile it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var main: Activity

    @Before
    fun openSettingsTab() {
        StandIns.start()
        Screens.grantAll()
        Screens.signIn()
        main = AppDriver.start(MainActivity.getCallingIntent(RuntimeEnvironment.getApplication()))
        Screens.click(main, "Settings")
        AppDriver.follow(main, Duration.ofMillis(500))
    }

    private fun openProfile(): Activity {
        Screens.click(main, main.getString(R.string.user_settings_title))
        return AppDriver.follow(main, Duration.ofMillis(500)).also { assertTrue(it is UserProfileActivity) }
    }

    @Test
    fun pushToggleIsStoredOnTheUser() {
        assertEquals(true, Screens.stored("users/${Screens.UID}/pushActive"))
        main.findViewById<android.view.View>(R.id.swAuto).performClick()
        AppDriver.follow(main, Duration.ofMillis(500))
        assertEquals(false, Screens.stored("users/${Screens.UID}/pushActive"))
    }

    @Test
    fun legalAdviceOpensTheTermsPageAndFaqsAreNotThereYet() {
        Screens.click(main, main.getString(R.string.section_settings_title_faqs_settings))
        assertEquals(main.getString(R.string.feature_incoming), Screens.dialogMessage())
        Screens.press()
        Screens.click(main, main.getString(R.string.section_settings_title_legal_advice_settings))
        val web = AppDriver.follow(main, Duration.ofMillis(300))
        assertTrue(web is WebViewActivity)
        assertEquals(main.getString(R.string.terms_url), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun profileEditIsStored() {
        val profile = openProfile()
        assertEquals("Demo", profile.findViewById<EditText>(R.id.etName).text.toString())
        profile.findViewById<EditText>(R.id.etName).setText("Ana")
        Screens.click(profile, "Update profile")
        AppDriver.follow(profile, Duration.ofMillis(500))
        assertEquals(profile.getString(R.string.the_user_save_correctly), Screens.dialogMessage())
        assertEquals("Ana", Screens.stored("users/${Screens.UID}/firstname"))
        profile.findViewById<EditText>(R.id.etName).setText("")
        Screens.click(profile, "Update profile")
        assertEquals(profile.getString(R.string.generic_alert_check_fields_text), Screens.dialogMessage())
    }

    /** Types the new password twice, taps Update profile and answers the current-password prompt. */
    private fun changePassword(profile: Activity, new: String, current: String) {
        profile.findViewById<EditText>(R.id.etPassword).setText(new)
        profile.findViewById<EditText>(R.id.etRePassword).setText(new)
        Screens.click(profile, "Update profile")
        Screens.dialog()!!.findViewById<EditText>(R.id.etCurrentPassword)!!.setText(current)
        Screens.press()
        AppDriver.follow(profile, Duration.ofMillis(800))
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        val profile = openProfile()
        changePassword(profile, "newpass1", "wrong-pass")
        assertEquals(profile.getString(R.string.the_password_now_is_wrong), Screens.dialogMessage())
        Screens.press()
        changePassword(profile, "abc", LaunchApp.SAMPLE_PASSWORD)
        assertEquals(profile.getString(R.string.generic_alert_check_fields_text), Screens.dialogMessage())
        Screens.press()
        changePassword(profile, "newpass1", LaunchApp.SAMPLE_PASSWORD)
        assertEquals(profile.getString(R.string.the_user_save_correctly), Screens.dialogMessage())
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(LaunchApp.SAMPLE_EMAIL, "newpass1")
        AppDriver.idle()
        assertEquals(Screens.UID, FirebaseAuth.getInstance().currentUser?.uid)
    }

    @Test
    fun logoutReturnsToLogin() {
        val profile = openProfile()
        shadowOf(profile).clickMenuItem(R.id.action_logout)
        assertTrue(AppDriver.follow(profile, Duration.ofMillis(800)) is LoginActivity)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
