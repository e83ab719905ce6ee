package com.syvolio.android.rointeconnect.app.ui.stats

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.app.stats.V3StatsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Jobs 29 and 30: the v3 statistics screen (no route reaches it: started by its Intent) against the local statistics server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class V3StatsActivityTest {
    private fun open() = settle(AppDriver.start(V3StatsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), INSTALLATION)), 3)

    private fun tab(screen: android.app.Activity, position: Int): String {
        screen.findViewById<TabLayout>(R.id.tlTabs).getTabAt(position)!!.select()
        settle(screen, 3)
        return AppDriver.tree(screen)
    }

    @Test
    fun tabsShowWhatTheServerComputedForTheSignedInUser() {
        signedIn()
        val screen = open()
        // AI tab: the energy not consumed and CO2 not emitted over all the installation's readings.
        var shown = AppDriver.tree(screen)
        assertTrue(shown, shown.contains("\"Home\"") && shown.contains("\"939.2TN\"") && shown.contains("\"234.8TN\""))
        shown = tab(screen, 1)
        assertTrue(shown, shown.contains("\"Lower the eco temperature\"") && shown.contains("\"Close doors between zones\""))
        // Graphs (job 30): grouped by month by default, for the current month.
        shown = tab(screen, 4)
        val month = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date())
        assertTrue(shown, shown.contains("\"Day\"") && shown.contains("\"Month\"") && shown.contains("\"Year\"") && shown.lowercase().contains(month.lowercase()))
    }

    /** Issue 3: the comfort advices are spaced by the divider decoration the list draws. */
    @Test
    fun comfortAdvicesAreSpacedByTheirDivider() {
        signedIn()
        val screen = open()
        tab(screen, 1)
        val list = screen.findViewById<RecyclerView>(R.id.rvComfortAdvices)
        val gap = screen.resources.getDimensionPixelSize(R.dimen.divider_stats_ai_advices)
        assertTrue(gap > 0 && list.childCount >= 2)
        assertTrue(list.getChildAt(1).top - list.getChildAt(0).bottom >= gap)
    }

    @Test
    fun withoutASignedInUserTheServerRefusesAndNothingIsShown() {
        signedIn()
        FirebaseAuth.getInstance().signOut()
        AppDriver.idle()
        val shown = AppDriver.tree(open())
        assertFalse(shown, shown.contains("TN\""))
    }
}
