/*
 * Brings the app into a signed-in state, with runtime permissions, Bluetooth and GPS set through
 * Robolectric shadows, and then drives it by polling. waitUntil repeatedly idles the app through
 * AppDriver and sleeps until a condition holds, or it fails the test. followTo, dialog, clickRow
 * and read are all built on waitUntil. signedIn has to run first, because it starts StandIns and
 * logs in the sample user before any interactor or database read is used. Dialogs are found
 * through Robolectric's list of shown dialogs, and texts flattens a view tree into strings for
 * assertions.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import com.syvolio.android.rointeconnect.app.ui.installation.Signed
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import localserver.StandIns
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shared setup of the pairing tests: a signed-in user whose phone has Bluetooth and GPS on. */
object Pairing {
    /**
     * Passed to the installation interactor as the installation id. The tests also use it as a
     * path segment in the database.
     */
    const val INSTALLATION = "-NDemoInstallation01"

    /**
     * A getter, so every access returns the application of the test that is running now.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun signedIn(grant: Boolean = true) {
        StandIns.start()
        val permissions = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        // When grant is false, drop(1) skips POST_NOTIFICATIONS. That permission is neither
        // granted nor denied, while location and both Bluetooth permissions are denied.
        if (grant) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions.drop(1).toTypedArray())
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // As the login screen does: Firebase sign-in plus the session the app keeps.
        var done = false
        // Login is asynchronous: the success callback sets done, and an error fails the test with
        // its text. So signedIn returns only once the login has finished, or fails after
        // waitUntil's 20 s.
        GlobalContext.get().get<UserInteractor>().login(SessionModel(LaunchApp.SAMPLE_EMAIL, LaunchApp.SAMPLE_PASSWORD, null))
            .subscribe({ done = true }, { fail(it.toString()) })
        waitUntil { done }
    }

    /** The sample installation as the app reads it (its time zone resolved), and one of its rooms. */
    fun installationAndRoom(roomName: String = "Living room"): Pair<InstallationModel, RoomModel> {
        // The test observer records a value or an error. If an error arrives, values() is empty
        // and single() below throws.
        val read = GlobalContext.get().get<InstallationInteractor>().getSingleInstallation(INSTALLATION).test()
        // frames paced as a display does, should a test have paused them
        Signed.await { read.valueCount() + read.errorCount() > 0 }
        val installation = read.values().single()
        // Only RoomModel entries of allZones are searched, and first throws if no room has that
        // name.
        return installation to installation.allZones.filterIsInstance<RoomModel>().first { it.name == roomName }
    }

    /** The value stored at [path] in the Firebase stand-in. */
    fun read(path: String): Any? {
        // Unit marks "no answer yet" because a missing path answers with null, which is a valid
        // result the wait must also stop on.
        var value: Any? = Unit
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = fail(error.message)
        })
        waitUntil { value != Unit }
        return value
    }

    /**
     * The condition is checked before each idle, so a condition that is already true returns at
     * once. Otherwise the loop idles the app and sleeps 50 ms per round. With the default 20 s,
     * the deadline is 20_000_000_000 ns after the start.
     */
    fun waitUntil(seconds: Long = 20, condition: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (!condition()) {
            if (System.nanoTime() > end) fail("condition not met in $seconds s")
            AppDriver.idle()
            Thread.sleep(50)
        }
    }

    /** Follows the app until [type] is on top. */
    fun <T : Activity> followTo(from: Activity, type: Class<T>, seconds: Long = 20): T {
        var top = from
        // Each round advances from the last activity reached, for up to 200 ms. The loop stops
        // once the top activity is of the given type.
        waitUntil(seconds) { top = AppDriver.follow(top, java.time.Duration.ofMillis(200)); type.isInstance(top) }
        return type.cast(top)
    }

    /** The alert dialog showing [message], once it is shown. */
    fun dialog(message: String, seconds: Long = 20): Dialog {
        // The AssertionError from waitUntil's time-out is replaced by one that lists the messages
        // of the dialogs open at that moment.
        try { waitUntil(seconds) { openDialogs().any { it.message() == message } } } catch (e: AssertionError) {
            throw AssertionError("no dialog \"$message\"; shown: " + openDialogs().map { it.message() }) }
        return openDialogs().first { it.message() == message }
    }

    /**
     * The shown-dialogs list can still hold dismissed dialogs, so only dialogs still showing are
     * kept.
     */
    private fun openDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun Dialog.message() = findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun Dialog.press(button: Int) {
        ((this as? AlertDialog)?.getButton(button) ?: (this as androidx.appcompat.app.AlertDialog).getButton(button)).performClick()
        AppDriver.idle()
    }

    /** Clicks row [index] of [list] once it has that many rows. */
    fun clickRow(list: RecyclerView, index: Int = 0) {
        // The loop waits until the adapter has the row and also until a view holder is bound to
        // it. A list with no adapter throws at once.
        waitUntil { list.adapter!!.itemCount > index && list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        AppDriver.idle()
    }

    /**
     * Collects texts depth-first in child order. EditTexts and Buttons count as TextViews, and
     * empty texts are kept.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
