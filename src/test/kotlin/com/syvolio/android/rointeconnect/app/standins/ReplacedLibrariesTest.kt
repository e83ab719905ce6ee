/*
 * Runs the app's own code, taken from Koin under Robolectric, against what a user or device would
 * do, and checks the outcome. The permission test starts MainActivity with location denied, lets
 * RxPermissions ask for it, and answers the request by hand. The compression test writes a large
 * noisy JPEG, compresses it through the file picker, and reads back only the image bounds and the
 * file size. The location test hands a GPS fix to the shadow LocationManager and then reads it
 * back through ZappLocation.
 */
package com.syvolio.android.rointeconnect.app.standins

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import com.midatix.picker.picker.FilePickerProvider
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.ui.notification.NotificationSetup
import com.syvolio.android.rointeconnect.app.util.LocationPermissionException
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.app.util.checkPermissionLocation
import com.tbruyelle.rxpermissions2.RxPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Random

/** The app's own code using the stand-ins of RxPermissions and the picker's compression. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReplacedLibrariesTest {

    @Test
    fun locationRequestRefusedByTheUserFailsTheAppsCheck() {
        NotificationSetup.signedIn()
        // Denied up front, so RxPermissions has to issue a real request instead of finding both
        // permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication())
            .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppDriver.start(MainActivity.getCallingIntent(RuntimeEnvironment.getApplication())) as MainActivity
        // test() subscribes at once, but the request goes through the activity on the main looper,
        // so idle() has to run before the shadow can report it.
        val check = RxPermissions(main).checkPermissionLocation().test()
        AppDriver.idle()

        val asked = shadowOf(main).lastRequestedPermission
        // Both location permissions must be asked for in a single request, fine first and then
        // coarse.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // The user refuses.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        // The result is delivered with the recorded requestCode so it reaches the waiting check,
        // and idle() lets that check emit its error.
        AppDriver.idle()
        check.assertError(LocationPermissionException::class.java)
    }

    @Test
    fun pickedImageIsCompressedByTheAppsDefaultCompression() {
        val app = RuntimeEnvironment.getApplication()
        // A 2000x1500 photo-like picture (noise does not compress away).
        val random = Random(1)
        // Seed 1 makes the noise the same on every run, and 3,000,000 random pixels keep the
        // source JPEG large, which gives the size check below some meaning.
        val pixels = IntArray(2000 * 1500) { Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) }
        val photo = File(app.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(pixels, 2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }

        val picker = GlobalContext.get().get<FilePickerProvider>()
        // get() blocks until the compression finishes, and !! fails the test if the result is
        // null.
        val compressed = picker.defaultCompress(Uri.fromFile(photo)).get()!!
        // inJustDecodeBounds fills outWidth and outHeight from the header without decoding any
        // pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        compressed.inputStream().buffered().use { BitmapFactory.decodeStream(it, null, size) }
        // Scaling 2000x1500 down to 1280 wide keeps the 4:3 ratio: 1500 × 1280 / 2000 = 960.
        assertEquals(1280 to 960, size.outWidth to size.outHeight)
        // The output must be non-empty and strictly smaller than the source file.
        assertTrue("${compressed.length()} < ${photo.length()}", compressed.length() in 1 until photo.length())
    }

    /** The app's ZappLocation receives the position the device reports. */
    @Test
    fun zappLocationReceivesThePositionOfTheDevice() {
        // Koin is started once per process, so the app's singletons hold the first Application of the run.
        val app = GlobalContext.get().get<Context>() as Application
        // Permissions are granted on the Application held by Koin, because that is the one the
        // app's singletons query.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.4168
            longitude = -3.7038
            time = System.currentTimeMillis()
        }
        // The fix is reported before getLastLocation is called, so the query finds it already in
        // place.
        manager.simulateLocation(fix)
        val last = GlobalContext.get().get<ZappLocation>().getLastLocation().test()
        AppDriver.idle()
        // single() also fails unless exactly one location was emitted.
        assertEquals(40.4168 to -3.7038, last.values().single().let { it.latitude to it.longitude })
    }
}
