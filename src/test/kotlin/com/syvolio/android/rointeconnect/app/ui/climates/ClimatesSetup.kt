package com.syvolio.android.rointeconnect.app.ui.climates

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import localserver.StandIns
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Shared setup of the climates tests: the sample user signed in, the stand-ins seeded. */
object ClimatesSetup {
    const val UID = "DemoUserUid00000000000000001"
    const val INSTALLATION = "-NDemoInstallation01"
    const val LEAVE_HOME = "climate-leave-home"

    /**
     * Signs the sample user in as the login screen does (session saved, geofences set); with
     * [leaveHomeOn], the sample geofenced climate was switched on from this phone before.
     */
    fun signedIn(vararg granted: String, leaveHomeOn: Boolean = false) {
        StandIns.start()
        if (leaveHomeOn) leaveHomeActiveHere()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, *granted)
        var done = false
        GlobalContext.get().get<UserInteractor>()
            .login(SessionModel(LaunchApp.SAMPLE_EMAIL, LaunchApp.SAMPLE_PASSWORD, null))
            .subscribe({ done = true }, { done = true })
        waitFor { done }
    }

    /** Marks the sample geofenced climate as switched on from this phone, as the app stores it. */
    private fun leaveHomeActiveHere() {
        val device = GlobalContext.get().get<SessionRepository>().IDdevice
        setValue("climates/$UID/$LEAVE_HOME/udids", listOf(device))
    }

    /** Runs the main looper until [condition] holds (at most [seconds] of real time). */
    fun waitFor(seconds: Long = 5, condition: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (!condition() && System.nanoTime() < end) {
            AppDriver.idle()
            Thread.sleep(20)
        }
        AppDriver.idle()
    }

    /** Main, as the app opens it after sign-in, with the climates tab tapped. */
    fun climatesTab(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val main = AppDriver.start(MainActivity.getCallingIntent(app))
        main.findViewById<View>(R.id.action_climates).performClick()
        return settle(AppDriver.follow(main, Duration.ofSeconds(2)))
    }

    /** Lets the main looper's clock run a little, so that pending frames lay out lists. */
    fun settle(activity: Activity): Activity {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return activity
    }

    /** Stores [value] at [path] in the Firebase stand-in, as data another device wrote. */
    fun setValue(path: String, value: Any?) {
        FirebaseDatabase.getInstance().reference.child(path).setValue(value)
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

    /** The first visible text view showing [text]. */
    fun find(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The message of the dialog shown last, if it is still showing. */
    fun dialogMessage(): String? {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Taps a button of the dialog shown last. */
    fun clickDialog(which: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
        }
        AppDriver.idle()
    }

    /** Taps row [at] of the list dialog shown last (-1: the last row). */
    fun pick(at: Int) {
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        val index = if (at < 0) list.adapter.count + at else at
        list.performItemClick(list.adapter.getView(index, null, list), index, 0)
        AppDriver.idle()
    }

    /** A position fix from the phone's GPS. */
    fun gpsFix(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis(); accuracy = 5f
        })
        AppDriver.idle()
    }

    /** Taps the map shown in [activity] at its centre, [dx] pixels to the right. */
    fun tapMap(activity: Activity, dx: Float = 0f) {
        val map = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single().requireView()
        val time = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, map.width / 2f + dx, map.height / 2f, 0))
        AppDriver.idle()
    }
}
