package com.syvolio.android.rointeconnect.app.ui.account

import android.app.Activity
import android.webkit.WebView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.web.WebViewActivity
import localserver.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** The launcher: after its 5 s the splash checks the required version, then the session. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun standIns() {
        StandIns.start()
        Screens.grantAll()
    }

    /**
     * The remote value is a JSON string holding the Android version and the store URL; the update
     * test expects the web view to load exactly STORE from it.
     */
    private fun requireVersion(version: String) = FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf(
        "min_version_renrarex_connect" to """{"version_android":"$version","url_store_android":"$STORE"}"""
    ))

    /** The screen the splash opens after its 5 s (not started here), by its component name. */
    private fun next(splash: Activity) = Screens.started(splash, Duration.ofMillis(6500))?.component?.className?.substringAfterLast('.')

    @Test
    fun signedOutOpensLoginWhenTheRequiredVersionIsNotNewer() {
        requireVersion("2.52")
        // next keeps only the last segment of the class name, so the comparison ignores the
        // package prefix.
        assertEquals("aliasLogin", next(AppDriver.launch()))
    }

    @Test
    fun unreadableRequiredVersionCountsAsUpToDate() {
        // The value is not JSON at all, and the splash is expected to go on to login as if no
        // update were required.
        FirebaseRemoteConfig.getInstance().setRemoteValues(mapOf("min_version_renrarex_connect" to "not a version"))
        assertEquals("aliasLogin", next(AppDriver.launch()))
    }

    @Test
    fun signedInOpensMainAndStoresTheLanguage() {
        Screens.signIn()
        assertEquals("aliasMain", next(AppDriver.launch()))
        // The splash is expected to write the language code of the default locale under the sample
        // user.
        assertEquals(Locale.getDefault().language, Screens.stored("users/${Screens.UID}/language"))
    }

    @Test
    fun newerRequiredVersionAsksToUpdateAndOpensTheStorePage() {
        requireVersion("2.60")
        Screens.signIn()
        val splash = AppDriver.launch()
        // null means nothing was started in 6.5 s; the popup holds back the normal navigation.
        assertNull(next(splash))
        assertEquals(splash.getString(R.string.you_must_update_description_popup), Screens.dialogMessage())
        // Not cancelable, so the user cannot dismiss it without choosing the update.
        assertFalse(shadowOf(Screens.dialog()).isCancelable)
        Screens.press()
        val web = AppDriver.follow(splash, Duration.ofMillis(300))
        assertTrue(web is WebViewActivity)
        assertEquals(STORE, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The splash is also finishing once the store page has opened.
        assertTrue(splash.isFinishing)
    }

    companion object {
        const val STORE = "https://store.example/details?id=rointeconnect"
    }
}
