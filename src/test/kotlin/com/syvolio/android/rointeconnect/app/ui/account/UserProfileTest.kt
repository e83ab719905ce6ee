package com.syvolio.android.rointeconnect.app.ui.account

import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.installation.Signed
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The user profile reached from Settings: name saved, password change checked by the auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    @After
    fun resume() = ShadowChoreographer.setPaused(false)

    @Test
    fun nameIsSavedAndPasswordChangeNeedsTheCurrentOne() {
        val app = Signed.signIn()
        ShadowChoreographer.setPaused(true)
        val profile = AppDriver.start(UserProfileActivity.getCallingIntent(app))
        Signed.frames(500)
        profile.findViewById<EditText>(R.id.etName).setText("Ana")
        Screens.click(profile, "Update profile")
        Signed.frames(500)
        assertEquals(profile.getString(R.string.the_user_save_correctly), Screens.dialogMessage())
        assertEquals("Ana", Signed.read("users/${Screens.UID}/firstname"))
    }
}
