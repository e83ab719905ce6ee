package com.syvolio.android.rointeconnect.app.ui.account

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Small helpers shared by the account tests: the user's taps, the popups, the stored data. */
object Screens {
    const val UID = "DemoUserUid00000000000000001"

    /** A user who has already allowed what the app asks for on login. */
    fun grantAll() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS
    )

    fun signIn() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(LaunchApp.SAMPLE_EMAIL, LaunchApp.SAMPLE_PASSWORD)
        AppDriver.idle()
    }

    /** The visible view showing exactly [text]. */
    fun view(activity: Activity, text: String): TextView =
        find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } as TextView?
            ?: error("no \"$text\" in\n" + AppDriver.tree(activity))

    /** Taps [text] where the user would: the view itself or the row around it that takes clicks. */
    fun click(activity: Activity, text: String) {
        var target: View = view(activity, text)
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        AppDriver.idle()
    }

    /**
     * Waits up to [wait] (real time, the main looper running) for the next screen the app starts
     * from [activity], without starting it; returns its intent.
     */
    fun started(activity: Activity, wait: Duration = Duration.ofSeconds(2)): Intent? {
        val end = System.nanoTime() + wait.toNanos()
        while (System.nanoTime() < end) {
            AppDriver.idle()
            (shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
                ?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    /** The error shown by the text field around [field]. */
    fun fieldError(activity: Activity, field: Int): String? {
        var view: View = activity.findViewById(field)
        while (view !is TextInputLayout) view = view.parent as View
        return view.error?.toString()?.takeIf { it.isNotEmpty() }
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The popup on top, or null. */
    fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    fun dialogMessage(): String? = dialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun press(button: Int = DialogInterface.BUTTON_POSITIVE) {
        dialog()!!.getButton(button).performClick()
        AppDriver.idle()
    }

    /** The value stored at [path] in the Firebase stand-in. */
    fun stored(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        AppDriver.idle()
        return value
    }
}
