package com.syvolio.android.rointeconnect.app.ui.climates

import android.Manifest
import android.app.Activity
import android.location.Location
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.map.MapRadiusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapRadiusTest {

    /** The map step as the add-climate form opens it, with the phone's first fix as its centre. */
    private fun open(at: Location): Activity {
        ClimatesSetup.signedIn(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = AppDriver.start(GlobalContext.get().get<Navigator>().navigateToMapRadiusActivity(at))
        return ClimatesSetup.settle(AppDriver.follow(map, Duration.ofMillis(500)))
    }

    @Test
    fun aTappedCentreAndTheRadiusAreReturned() {
        val map = open(Location("gps").apply { latitude = 39.47; longitude = -0.376 })
        ClimatesSetup.tapMap(map)
        shadowOf(map).clickMenuItem(R.id.btSetLocation)
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val result = shadowOf(map).resultIntent
        val centre = result.getParcelableExtra<Location>(MapRadiusActivity.EXTRA_LOCATION)!!
        assertEquals(39.47, centre.latitude, 1e-4)
        assertEquals(-0.376, centre.longitude, 1e-4)
        assertEquals(400, result.getIntExtra(MapRadiusActivity.EXTRA_RADIUS, 0))
    }
}
