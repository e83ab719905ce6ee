/*
 * Opens Main as the signed-in sample user, switches to the Settings tab, and flips the push
 * switch, checking that the stored flag inverts. It then taps the user settings entry and checks
 * that the profile screen is started. Choreographer frames stay paused from setup until the
 * @After, so each step that needs the UI to update waits through Signed.frames.
 */
package com.syvolio.android.rointeconnect.app.ui.account

import android.app.Activity
import android.view.View
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.installation.Signed
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/** The Settings tab of Main: the push switch and the way to the user profile. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var main: Activity

    @Before
    fun openSettings() {
        val app = Signed.signIn()
        // Paused before Main starts, so frame callbacks run only when the test advances them;
        // resume undoes this after each test.
        ShadowChoreographer.setPaused(true)
        main = AppDriver.start(MainActivity.getCallingIntent(app))
        main.findViewById<View>(R.id.action_settings).performClick()
        Signed.frames(1000)
    }

    @After
    fun resume() = ShadowChoreographer.setPaused(false)

    @Test
    fun pushSwitchIsStoredAndUserSettingsOpensTheProfile() {
        val before = Signed.read("users/${Screens.UID}/pushActive") as Boolean
        // swAuto is cast to a ViewGroup. The click goes to its first child, or to swAuto itself
        // when it has no children.
        main.findViewById<View>(R.id.swAuto).let { (it as android.view.ViewGroup).getChildAt(0) ?: it }.performClick()
        Signed.frames(500)
        // Compared with the negation of the earlier read, so the test holds whichever state the
        // sample user starts in.
        assertEquals(!before, Signed.read("users/${Screens.UID}/pushActive"))
        Screens.click(main, main.getString(R.string.user_settings_title))
        assertEquals(UserProfileActivity::class.java.name, Screens.started(main)?.component?.className)
    }
}
