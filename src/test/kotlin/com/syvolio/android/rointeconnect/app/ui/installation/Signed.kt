package com.syvolio.android.rointeconnect.app.ui.installation

import android.Manifest
import android.app.Application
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
        while (!done() && System.currentTimeMillis() < end) {
            AppDriver.idle()
            Thread.sleep(20)
        }
        AppDriver.idle()
    }

    /** The stored value at [path] of the database stand-in. */
    fun read(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        })
        AppDriver.idle()
        return value
    }
}
