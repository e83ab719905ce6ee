package com.syvolio.android.rointeconnect.app.standins

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import com.midatix.picker.picker.FilePickerProvider
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsActivity
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter.StatisticGraphsFilterInstallationStrategy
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
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import java.util.Random

/** Issue 3: the app's own code using the stand-ins of RxPermissions, the picker's compression and FlexibleDivider. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReplacedLibrariesTest {

    @Test
    fun locationRequestRefusedByTheUserFailsTheAppsCheck() {
        NotificationSetup.signedIn()
        shadowOf(RuntimeEnvironment.getApplication())
            .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppDriver.start(MainActivity.getCallingIntent(RuntimeEnvironment.getApplication())) as MainActivity
        val check = RxPermissions(main).checkPermissionLocation().test()
        AppDriver.idle()

        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // The user refuses.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        AppDriver.idle()
        check.assertError(LocationPermissionException::class.java)
    }

    @Test
    fun pickedImageIsCompressedByTheAppsDefaultCompression() {
        val app = RuntimeEnvironment.getApplication()
        // A 2000x1500 photo-like picture (noise does not compress away).
        val random = Random(1)
        val pixels = IntArray(2000 * 1500) { Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) }
        val photo = File(app.cacheDir, "photo.jpg")
        photo.outputStream().use { Bitmap.createBitmap(pixels, 2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }

        val picker = GlobalContext.get().get<FilePickerProvider>()
        val compressed = picker.defaultCompress(Uri.fromFile(photo)).get()!!
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        compressed.inputStream().buffered().use { BitmapFactory.decodeStream(it, null, size) }
        assertEquals(1280 to 960, size.outWidth to size.outHeight)
        assertTrue("${compressed.length()} < ${photo.length()}", compressed.length() in 1 until photo.length())
    }

    @Test
    fun chartsListIsSpacedByTheFlexibleDivider() {
        NotificationSetup.signedIn()
        val app = RuntimeEnvironment.getApplication()
        val installation = AtomicReference<InstallationModel>()
        GlobalContext.get().get<InstallationInteractor>().getSingleInstallation("-NDemoInstallation01").subscribe { installation.set(it) }
        NotificationSetup.waitFor { installation.get() != null }
        val intent = StatisticsGraphsActivity.getCallingIntent(app, StatisticGraphsFilterInstallationStrategy(installation.get()))
        val charts = AppDriver.follow(AppDriver.start(intent), Duration.ofSeconds(3)).findViewById<RecyclerView>(R.id.rvCharts)

        println("CHARTS items=" + charts.adapter?.itemCount + " h=" + charts.height + " children=" + charts.childCount)
        assertTrue(charts.childCount > 0)
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, app.resources.displayMetrics).toInt()
        // Below every chart, the last one included.
        for (i in 0 until charts.childCount) assertEquals(gap, charts.layoutManager!!.getBottomDecorationHeight(charts.getChildAt(i)))
    }

    /** Issue 5: the app's ZappLocation receives the position the device reports. */
    @Test
    fun zappLocationReceivesThePositionOfTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val updates = GlobalContext.get().get<ZappLocation>().getUpdates().test()
        AppDriver.idle()

        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.4168
            longitude = -3.7038
            time = System.currentTimeMillis()
        })
        NotificationSetup.waitFor { updates.values().isNotEmpty() }
        println("LOC errors=" + updates.errors() + " providers=" + app.getSystemService(LocationManager::class.java).getProviders(true))
        assertEquals(40.4168 to -3.7038, updates.values().first().let { it.latitude to it.longitude })
    }
}
