package com.syvolio.android.rointeconnect.app.ui.zones

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.LaunchApp
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import localserver.StandIns
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared steps of the zone/room tests: the sample data (plus [change]) with the user signed in through the app, Main, views by text. */
object ZonesDriver {
    const val INSTALLATION = "installations2/-NDemoInstallation01"

    /** Reseeds the stand-ins (then writes [change]), signs the sample user in as the login screen does, and opens Main's home tab. */
    fun home(change: Map<String, Any?> = emptyMap()): Activity {
        StandIns.start()
        change.forEach { (path, value) -> FirebaseDatabase.getInstance().reference.child(path).setValue(value) }
        var done = false
        KoinJavaComponent.get<UserInteractor>(UserInteractor::class.java)
            .login(SessionModel(LaunchApp.SAMPLE_EMAIL, LaunchApp.SAMPLE_PASSWORD, null))
            .subscribe({ done = true }, { throw it })
        val end = System.nanoTime() + 5_000_000_000
        while (!done && System.nanoTime() < end) { AppDriver.idle(); Thread.sleep(20) }
        val main = AppDriver.start(MainActivity.getCallingIntent(RuntimeEnvironment.getApplication()))
        return await(main) { shows(it, "Ground floor") }
    }

    /** The visible view showing [text] (its nearest clickable ancestor when [clickable]). */
    fun view(activity: Activity, text: String, clickable: Boolean = false): View {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v = find(activity.window.decorView) ?: throw AssertionError("no \"$text\" in\n" + AppDriver.tree(activity))
        while (clickable && !v.isClickable) v = v.parent as View
        return v
    }

    fun shows(activity: Activity, text: String) = runCatching { view(activity, text) }.isSuccess

    /** The view showing [text], once the app shows it. */
    fun sees(activity: Activity, text: String) = view(await(activity) { shows(it, text) }, text)

    /** Clicks the view showing [text] once it shows, and follows the screen it opens. */
    fun open(activity: Activity, text: String): Activity {
        view(await(activity) { shows(it, text) }, text, clickable = true).performClick()
        return AppDriver.follow(activity, Duration.ofSeconds(1))
    }

    /** Lets the app run until [path] holds [value] in the Firebase stand-in; returns that value. */
    fun awaitStored(activity: Activity, path: String, value: Any?): Any? {
        await(activity) { stored(path) == value }
        return stored(path)
    }

    /** Lets the app run (up to 10 s) until [done] holds for the screen on top; returns that screen. */
    fun await(activity: Activity, done: (Activity) -> Boolean): Activity {
        var top = activity
        val end = System.nanoTime() + 10_000_000_000
        while (!done(top) && System.nanoTime() < end) top = AppDriver.follow(top, Duration.ofMillis(100))
        return top
    }

    /** The views under [root] that take clicks, in layout order. */
    fun clickables(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.hasOnClickListeners()) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The class name of the next activity [activity] started, without starting it. */
    fun started(activity: Activity): String? {
        AppDriver.idle()
        val intent = shadowOf(activity).nextStartedActivity ?: return null
        val info = activity.packageManager.getActivityInfo(intent.component!!, 0)
        return (info.targetActivity ?: info.name).substringAfterLast('.')
    }

    /** A value stored in the Firebase stand-in. */
    fun stored(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        AppDriver.idle()
        return value
    }
}
