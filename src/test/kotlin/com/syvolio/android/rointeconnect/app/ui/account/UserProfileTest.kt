/*
 * Runs the user profile screen for the signed-in sample user with frame callbacks paused,
 * advancing them with Signed.frames after each action. One test saves a first name, walks three
 * password changes through the current-password popup, then signs in with the new password.
 * Another deletes an account that has no installations through three confirmations. A third logs
 * out from the menu. Every test pauses the choreographer itself; the @After resumes it.
 */
package com.syvolio.android.rointeconnect.app.ui.account

import android.content.DialogInterface
import android.widget.EditText
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.installation.Signed
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The user profile reached from Settings: name saved, password change checked by the auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {

    /**
     * Runs after every test, failed ones included, so the pause does not carry over into other
     * tests.
     */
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
        Screens.press()
        Signed.frames(300)
        for ((new, current, message) in listOf(
            Triple("abc", "demo1234", R.string.generic_alert_check_fields_text),
            Triple("newpass1", "wrongpw", R.string.the_password_now_is_wrong),
            Triple("newpass1", "demo1234", R.string.the_user_save_correctly))) {
            // Closes the previous round's result popup if one is still showing; dialog() is null
            // otherwise.
            if (Screens.dialog() != null) Screens.press()
            profile.findViewById<EditText>(R.id.etPassword).setText(new)
            profile.findViewById<EditText>(R.id.etRePassword).setText(new)
            Screens.click(profile, "Update profile")
            // Update profile opens a popup asking for the current password. Its field is filled
            // here, then the positive button confirms.
            Screens.dialog()!!.findViewById<EditText>(R.id.etCurrentPassword)!!.setText(current)
            Screens.press()
            Signed.frames(800)
            assertEquals(profile.getString(message), Screens.dialogMessage())
        }
        var signedIn = false
        FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "newpass1").addOnSuccessListener { signedIn = true }
        Signed.frames(300)
        assertTrue(signedIn)
    }

    @Test
    fun accountWithoutInstallationsIsDeleted() {
        val app = Signed.signIn()
        // With installations2 removed, the user has no installations, which is the case this test
        // covers.
        FirebaseDatabase.getInstance().reference.child("installations2").removeValue()
        ShadowChoreographer.setPaused(true)
        val profile = AppDriver.start(UserProfileActivity.getCallingIntent(app))
        Signed.frames(300)
        // Presses the positive button of the latest dialog, taken as the platform AlertDialog,
        // then advances frames.
        val yes = {
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Signed.frames(100)
        }
        Screens.click(profile, "Delete user")
        // Two confirmations; the third dialog needs the password typed into its field before it is
        // confirmed.
        yes()
        yes()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etPassword).setText("demo1234")
        yes()
        // Deletion finishes asynchronously, so the test waits until the record reads null before
        // asserting.
        Signed.await { Signed.read("users/${Screens.UID}") == null }
        assertEquals(null, Signed.read("users/${Screens.UID}"))
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun logoutOpensLoginSignedOut() {
        val app = Signed.signIn()
        ShadowChoreographer.setPaused(true)
        val profile = AppDriver.start(UserProfileActivity.getCallingIntent(app))
        Signed.frames(300)
        // clickMenuItem fires the options item with this id, as if the user had chosen it from the
        // menu.
        org.robolectric.Shadows.shadowOf(profile).clickMenuItem(R.id.action_logout)
        // peek leaves the intent in place, so the next line can still take it with
        // nextStartedActivity.
        Signed.await { org.robolectric.Shadows.shadowOf(profile).peekNextStartedActivity() != null }
        assertEquals("aliasLogin", org.robolectric.Shadows.shadowOf(profile).nextStartedActivity?.component?.className?.substringAfterLast('.'))
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }
}
