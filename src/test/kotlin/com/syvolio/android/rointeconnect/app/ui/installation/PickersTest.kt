/*
 * Robolectric tests of the map picker and the time-zone picker, each started from the intent that
 * Navigator builds. Each test starts the local services and first opens its picker with no initial
 * value, where confirming leaves the screen open. It then opens the picker with a value, keeps or
 * makes a choice, and reads the result code and the parcelable extra of the result Intent.
 * Navigator is taken from Koin's global context on each use.
 */
package com.syvolio.android.rointeconnect.app.ui.installation

import android.app.Activity
import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesSetup
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.map.MapActivity
import com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneActivity
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel
import localserver.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wizard's map and time-zone steps, started as the wizard's info step starts them. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    /**
     * A getter, so Koin is asked only when a test uses it, after that test's setup has run.
     */
    private val navigator get() = GlobalContext.get().get<Navigator>()

    /** A tapped position on the map is returned; with none chosen nothing is returned. */
    @Test
    fun mapReturnsTappedPosition() {
        StandIns.start()
        // Opened with no start position; confirming does not finish the screen.
        val empty = AppDriver.start(navigator.navigateToMap(null))
        Signed.frames()
        shadowOf(empty).clickMenuItem(R.id.btSetLocation)
        assertFalse(empty.isFinishing)

        // An empty provider name is enough for a position that is read only as coordinates.
        val start = Location("").apply { latitude = 39.4699; longitude = -0.3763 }
        val map = AppDriver.start(navigator.navigateToMap(start)) as FragmentActivity
        Signed.frames()
        // Taps 200 px right of the centre, so the chosen point lies east of the start: a higher
        // longitude with the same latitude.
        ClimatesSetup.tapMap(map, dx = 200f)
        shadowOf(map).clickMenuItem(R.id.btSetLocation)
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        val chosen = shadowOf(map).resultIntent.getParcelableExtra<Location>(MapActivity.EXTRA_LOCATION)!!
        assertTrue(chosen.longitude > start.longitude)
        // The latitude is unchanged to within 0.0001°, because the tap moved only sideways.
        assertEquals(start.latitude, chosen.latitude, 0.0001)
    }

    /** The installation's zone comes preselected from the bundled list; a tapped one is returned. */
    @Test
    fun timeZonePickerReturnsChosenZone() {
        StandIns.start()
        // With no preselected zone there is nothing to return on confirm.
        val none = AppDriver.start(navigator.navigateToTimeZoneActivity(null))
        Signed.frames()
        shadowOf(none).clickMenuItem(R.id.btSetTimeZone)
        assertFalse(none.isFinishing)

        val screen = AppDriver.start(navigator.navigateToTimeZoneActivity("Europe/Madrid"))
        Signed.frames()
        // Confirming at once returns the preselected zone.
        shadowOf(screen).clickMenuItem(R.id.btSetTimeZone)
        assertEquals("Europe/Madrid", shadowOf(screen).resultIntent.getParcelableExtra<TimeZoneModel>(TimeZoneActivity.EXTRA_TIME_ZONE)!!.value)

        val again = AppDriver.start(navigator.navigateToTimeZoneActivity("Europe/Madrid"))
        Signed.frames()
        val list = again.findViewById<RecyclerView>(R.id.rvTimeZone)
        // Position 0 is the list's header; the easternmost zone (the list is ordered by offset) is the last row.
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        Signed.frames()
        // Scrolled into view first, because only bound rows have view holders.
        list.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        shadowOf(again).clickMenuItem(R.id.btSetTimeZone)
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        assertEquals("Pacific/Kiritimati", shadowOf(again).resultIntent.getParcelableExtra<TimeZoneModel>(TimeZoneActivity.EXTRA_TIME_ZONE)!!.value)
    }
}
