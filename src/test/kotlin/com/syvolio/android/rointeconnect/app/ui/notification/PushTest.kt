/*
 * Calls FirebasePushService directly through Robolectric.setupService and checks two results: the
 * notifications that the NotificationManager shadow records, and the token list under
 * users/<uid>/tokens in the database. leaveApp first pauses and stops every resumed activity.
 * Activities opened by earlier tests stay open, and whether a screen is in front decides whether a
 * message becomes a system notification.
 */
package com.syvolio.android.rointeconnect.app.ui.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.messaging.RemoteMessage
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.fcm.FirebasePushService
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import localserver.StandIns
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Push messages and push tokens received by FirebasePushService. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read again from the shadow on every access, so it reflects everything posted up to that
     * point.
     */
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * A complete, valid payload; the third test removes title or replaces date to make it invalid.
     */
    private val data = mapOf("body" to "Bedroom radiator was updated.", "date" to "1797387300000", "title" to "Update installed", "type" to "firmware")

    /**
     * Only the data payload is set, and "app" is passed as the recipient.
     */
    private fun message(data: Map<String, String>) = RemoteMessage.Builder("app").setData(data).build()

    /** No screen of the app in the foreground (activities left open by earlier tests are paused). */
    private fun leaveApp() = AppDriver.controllers
        .filter { (it.get() as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true }
        .forEach { it.pause().stop() }

    @Test
    fun messageWithNoScreenOpenIsASystemNotificationThatOpensMain() {
        StandIns.start()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        leaveApp()
        // With nothing resumed, the message is posted as a system notification carrying its title
        // and body.
        Robolectric.setupService(FirebasePushService::class.java).onMessageReceived(message(data))

        val notification = shown.single()
        assertEquals("Update installed", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Bedroom radiator was updated.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        // targetActivity is set only for an activity alias, so the intent opens an alias that
        // resolves to MainActivity.
        assertEquals(MainActivity::class.java.name, app.packageManager.getActivityInfo(opens.component!!, 0).targetActivity)
    }

    @Test
    fun messageWhileMainIsOpenIsLeftToTheNotificationsTabElseNotified() {
        NotificationSetup.signedIn()
        leaveApp()
        // Main resumed with the notifications tab showing; the first message posts nothing because
        // that tab handles it.
        val main = NotificationSetup.notificationsTab()
        val service = Robolectric.setupService(FirebasePushService::class.java)
        service.onMessageReceived(message(data))
        AppDriver.idle()
        assertTrue(shown.isEmpty())

        // Main stays open but leaves the notifications tab, so the second message becomes a system
        // notification.
        main.findViewById<View>(R.id.action_climates).performClick()
        AppDriver.follow(main, Duration.ofMillis(500))
        service.onMessageReceived(message(data))
        AppDriver.idle()
        assertEquals("Update installed", shown.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun messageMissingAKeyOrWithABadDateIsIgnored() {
        StandIns.start()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        leaveApp()
        val service = Robolectric.setupService(FirebasePushService::class.java)
        // A payload missing its title, or with a non-numeric date, is dropped without posting
        // anything.
        service.onMessageReceived(message(data - "title"))
        service.onMessageReceived(message(data + ("date" to "today")))
        AppDriver.idle()
        assertTrue(shown.isEmpty())
    }

    @Test
    fun newTokenIsAddedToTheSignedInUser() {
        val tokens = "users/${NotificationSetup.UID}/tokens"
        StandIns.start()
        // Nobody signed in (no stored session; Koin's singletons outlive a test): nothing is stored.
        GlobalContext.get().get<SessionRepository>().logout().blockingAwait()
        // With no session stored, the token is not written, and the list keeps only its seeded
        // entry.
        Robolectric.setupService(FirebasePushService::class.java).onNewToken("token-before-login")
        AppDriver.idle()
        assertEquals(listOf("sample-fcm-token"), NotificationSetup.stored(tokens))

        NotificationSetup.signedIn()
        // Taken after sign-in, so the comparison starts from whatever the login left stored.
        val before = NotificationSetup.stored(tokens) as List<*>
        Robolectric.setupService(FirebasePushService::class.java).onNewToken("new-token")
        // The write is asynchronous, so this polls for up to 3 s until the list grows.
        NotificationSetup.waitFor { (NotificationSetup.stored(tokens) as List<*>).size > before.size }
        // The new token is appended at the end and the earlier entries keep their order.
        assertEquals(before + "new-token", NotificationSetup.stored(tokens))
    }
}
