package com.syvolio.android.rointeconnect.app.ui.installation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import localserver.StandIns
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The sample user signed in through the app's own login, and reads of the Firebase stand-in. */
object Signed {
    const val INSTALLATION = "-NDemoInstallation01"

    /** Reseeds the stand-ins and logs the sample user in as the login screen does (session saved). */
    fun signIn(): Application {
        StandIns.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val login = GlobalContext.get().get<UserInteractor>()
            .login(SessionModel("demo@example.com", "demo1234", null)).test()
        await { login.valueCount() + login.errorCount() > 0 }
        login.assertNoErrors()
        return app
    }

    /** Runs the main looper until [done] holds (at most [ms] of real time). */
    fun await(ms: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) frame()
        frame()
    }

    /**
     * Lets [ms] of real time pass while the main looper runs and the display draws a frame every
     * 16 ms (the wizard's app bar asks for a new frame on each one, so frames must be paced).
     */
    fun frames(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) frame()
    }

    // A frame pending behind a layout request holds back every posted message until it is drawn.
    private fun frame() {
        if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        else AppDriver.idle()
        Thread.sleep(10)
    }

    /**
     * The screen [caller] just started for a result answers as on Android: [caller] pauses; the
     * app's own activity opens and [act] works it until it finishes (or another app answers with
     * RESULT_OK and [otherApp]); the result reaches [caller], which resumes as the other one goes.
     */
    fun answer(caller: Activity, otherApp: Intent? = null, act: (Activity) -> Unit = {}) {
        val request = shadowOf(caller).nextStartedActivityForResult.intent
        shadowOf(caller).nextStartedActivity
        val callerController = AppDriver.controllers.first { it.get() === caller }.pause()
        val started = if (otherApp == null) AppDriver.start(request) else null
        var result = Activity.RESULT_OK to otherApp
        if (started != null) {
            frames()
            act(started)
            check(started.isFinishing)
            result = shadowOf(started).resultCode to shadowOf(started).resultIntent
        }
        val startedController = AppDriver.controllers.firstOrNull { it.get() === started }?.pause()
        shadowOf(caller).receiveResult(request, result.first, result.second)
        callerController.resume()
        startedController?.stop()?.destroy()
        frames()
    }

    /** The stored value at [path] of the database stand-in. */
    fun read(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        frame()
        return value
    }
}
