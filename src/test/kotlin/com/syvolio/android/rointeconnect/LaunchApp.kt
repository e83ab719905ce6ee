package com.syvolio.android.rointeconnect

import android.Manifest
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import localserver.StandIns
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would, with the stand-ins running, and prints the screen it shows:
 * `mvn -o test -Dtest=LaunchApp` (signed in: add `-DsignedIn=true`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun start() {
        StandIns.start()
        // A user who has already let the app notify.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        if (System.getProperty("signedIn").toBoolean()) {
            // As the login screen does: Firebase sign-in and the app's own session.
            val login = GlobalContext.get().get<UserInteractor>().login(SessionModel(SAMPLE_EMAIL, SAMPLE_PASSWORD, null)).toFuture()
            while (!login.isDone) AppDriver.idle()
        }
        val screen = AppDriver.follow(AppDriver.launch(), Duration.ofSeconds(8))
        AppDriver.external.forEach { println("sent to another app: $it") }
        println(screen.javaClass.name)
        println(AppDriver.tree(screen))
        println("screenshot: " + AppDriver.png(screen, File("target/screenshots/start.png")).absolutePath)
    }

    companion object {
        const val SAMPLE_EMAIL = "demo@example.com"
        const val SAMPLE_PASSWORD = "demo1234"
    }
}
