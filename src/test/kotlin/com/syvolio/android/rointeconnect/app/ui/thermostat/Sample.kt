package com.syvolio.android.rointeconnect.app.ui.thermostat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceActivity
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import io.reactivex.Maybe
import localserver.StandIns
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The sample installation's models, read through the app's interactors, and the device screen they open. */
object Sample {
    const val INSTALLATION = "-NDemoInstallation01"
    const val LIVING_DEVICE = "A4CF12D0A101"

    /** Reseeds the stand-ins and signs the sample user in. */
    fun start() {
        StandIns.start()
        FirebaseAuth.getInstance().signInWithEmailAndPassword(LaunchApp.SAMPLE_EMAIL, LaunchApp.SAMPLE_PASSWORD)
        AppDriver.idle()
    }

    fun <T : Any> await(source: Maybe<T>): T {
        var value: T? = null
        var error: Throwable? = null
        source.subscribe({ value = it }, { error = it })
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (value == null && error == null && System.nanoTime() < end) { AppDriver.idle(); Thread.sleep(20) }
        error?.let { throw it }
        return value!!
    }

    fun installation(): InstallationModel =
        await(get<InstallationInteractor>(InstallationInteractor::class.java).getSingleInstallation(INSTALLATION))

    fun device(id: String = LIVING_DEVICE): DeviceModel =
        await(get<DeviceInteractor>(DeviceInteractor::class.java).getDevice(id))

    /** The room holding [device] in the sample installation. */
    fun room(installation: InstallationModel, device: DeviceModel): RoomModel =
        installation.allZones.filterIsInstance<RoomModel>().first { device.id in it.devices }

    /** Opens the device screen as the room screen does (its calling intent). */
    fun deviceDetail(id: String = LIVING_DEVICE): Activity {
        val installation = installation()
        val device = device(id)
        val app = RuntimeEnvironment.getApplication()
        return AppDriver.follow(
            AppDriver.start(DetailDeviceActivity.getCallingIntent(app, installation, room(installation, device), device)),
            Duration.ofSeconds(1)
        )
    }

    /** Picks a menu item of [activity] and returns the screen it opens. */
    fun menu(activity: Activity, itemId: Int): Activity {
        shadowOf(activity).clickMenuItem(itemId)
        return AppDriver.follow(activity, Duration.ofSeconds(1))
    }

    /** The value stored in the database stand-in at [path]. */
    fun stored(path: String): Any? {
        var value: Any? = null
        var read = false
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value; read = true }
            override fun onCancelled(error: DatabaseError) { read = true }
        })
        while (!read) AppDriver.idle()
        return value
    }

    /** The visible view showing [text]. */
    fun view(activity: Activity, text: String): View =
        find(activity.window.decorView) { it is TextView && it.text.toString() == text }
            ?: error("no \"$text\" in\n" + AppDriver.tree(activity))

    /** Taps the view showing [text], as a finger would: the nearest one that answers clicks gets it. */
    fun click(activity: Activity, text: String) {
        var target = view(activity, text)
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        check(target.width > 0 && target.height > 0) { "\"$text\" answers through a view of no size" }
        target.performClick()
        AppDriver.idle()
    }

    /** Flips the switch of the option row titled [title]. */
    fun flip(screen: Activity, title: String) {
        var row: View = view(screen, title)
        while (row.findViewById<View>(R.id.zappswitchcontentAll) == null) row = row.parent as ViewGroup
        row.findViewById<View>(R.id.zappswitchcontentAll).performClick()
        AppDriver.follow(screen, Duration.ofMillis(500))
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}

/** The message of the dialog on top (the app's popups), or null. */
fun popupMessage(): String? =
    (org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message))?.text?.toString()

/** Picks row [position] of the list dialog on top. */
fun pickInListDialog(position: Int) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
    dialog.listView.performItemClick(null, position, 0)
    AppDriver.idle()
}
