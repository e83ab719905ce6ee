package com.syvolio.android.rointeconnect.app.ui.notification

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import localserver.StandIns
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/** The notifications tab of Main. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun listsNotificationsAndRemovesOne() {
        NotificationSetup.signedIn()
        val list = NotificationSetup.notificationsTab().findViewById<RecyclerView>(R.id.rvNotifications)
        // The app reads notifications/<uid> ordered by date and appends each child as it arrives.
        assertEquals(listOf("Window open", "Monthly limit", "Update installed"), titles(list))
        assertEquals("Window open", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())

        // The row's remove image.
        firstImage(list.getChildAt(0))!!.performClick()
        AppDriver.follow(list.context as Activity, Duration.ofSeconds(1))
        assertNull(NotificationSetup.stored("notifications/${NotificationSetup.UID}/notif-1"))
        assertNotNull(NotificationSetup.stored("notifications/${NotificationSetup.UID}/notif-2"))
        assertEquals(listOf("Monthly limit", "Update installed"), titles(list))
    }

    @Test
    fun noNotificationsShowsTheEmptyLabel() {
        NotificationSetup.signedIn()
        FirebaseDatabase.getInstance().reference.child("notifications/${NotificationSetup.UID}").removeValue()
        AppDriver.idle()
        val screen = NotificationSetup.notificationsTab()
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.rvNotifications).childCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvEmptyNotifications).visibility)
    }

    /** The titles of the list's rows (those off screen included). */
    private fun titles(list: RecyclerView) = (list.adapter as NotificationAdapter).data.map { it.title }

    private fun firstImage(view: View): ImageView? = when (view) {
        is ImageView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstImage(view.getChildAt(it)) }
        else -> null
    }
}

/** Shared setup of the notification tests: the sample user signed in, the stand-ins seeded. */
object NotificationSetup {
    const val UID = "DemoUserUid00000000000000001"

    /** The sample user signed in through the app's own login (which also stores the session). */
    fun signedIn() {
        StandIns.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val result = AtomicReference<Any>()
        GlobalContext.get().get<UserInteractor>()
            .login(SessionModel(LaunchApp.SAMPLE_EMAIL, LaunchApp.SAMPLE_PASSWORD, null))
            .subscribe({ result.set(it) }, { result.set(it) })
        waitFor { result.get() != null }
        (result.get() as? Throwable)?.let { throw it }
    }

    /** Runs the main looper while real time passes, until [done] holds or [seconds] are over. */
    fun waitFor(seconds: Long = 3, done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done() && System.nanoTime() < end) {
            AppDriver.idle()
            Thread.sleep(20)
        }
        AppDriver.idle()
    }

    /** Main, as the app opens it after sign-in, with the notifications tab tapped. */
    fun notificationsTab(): Activity {
        val main = AppDriver.start(MainActivity.getCallingIntent(RuntimeEnvironment.getApplication()))
        main.findViewById<View>(R.id.action_notifications).performClick()
        return AppDriver.follow(main, Duration.ofSeconds(1))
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
