package com.syvolio.android.rointeconnect.app.ui.stats

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.app.stats.V3StatsActivity
import com.syvolio.android.rointeconnect.v3.app.stats.saving.StatisticsSavingFragment
import localserver.Reading
import localserver.StandIns
import localserver.StatisticsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale

/** The v3 statistics screen (no route reaches it: started by its Intent) against the local statistics server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class V3StatsActivityTest {
    private fun open() = settle(AppDriver.start(V3StatsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), INSTALLATION)), 3)

    private fun tab(screen: android.app.Activity, position: Int): String {
        screen.findViewById<TabLayout>(R.id.tlTabs).getTabAt(position)!!.select()
        settle(screen, 3)
        return AppDriver.tree(screen)
    }

    /** A reading of the living room's radiator at [at]. */
    private fun reading(at: LocalDateTime, kwh: Double, cost: Double, saving: Double) =
        Reading(at.toString(), "zone-ground", "A4CF12D0A101", "1", kwh, cost, saving, 20.0, 20.0)

    /** Runs [block] with the statistics server holding only [readings] for the installation, then puts the seeded ones back. */
    private fun withReadings(vararg readings: Reading, block: () -> Unit) {
        val server = StandIns.servers!!.get<StatisticsServer>()
        val seeded = server.readings.getValue(INSTALLATION)
        server.readings[INSTALLATION] = readings.toMutableList()
        try {
            block()
        } finally {
            server.readings[INSTALLATION] = seeded
        }
    }

    @Test
    fun tabsShowWhatTheServerComputedForTheSignedInUser() {
        signedIn()
        val screen = open()
        // AI tab: the energy not consumed and CO2 not emitted over all the installation's readings.
        var shown = AppDriver.tree(screen)
        assertTrue(shown, shown.contains("\"Home\"") && shown.contains("\"939.2TN\"") && shown.contains("\"234.8TN\""))
        // The sample radiators average 18.3 °C (17.5, 20.5 and 17.0), read from the database off the main thread.
        assertTrue(shown, shown.contains("\"Balanced\""))
        shown = tab(screen, 1)
        assertTrue(shown, shown.contains("\"Lower the eco temperature\"") && shown.contains("\"Close doors between zones\""))
        // Graphs (job 30): grouped by month by default, for the current month.
        shown = tab(screen, 4)
        val month = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(Date())
        assertTrue(shown, shown.contains("\"Day\"") && shown.contains("\"Month\"") && shown.contains("\"Year\"") && shown.lowercase().contains(month.lowercase()))
    }

    /** Saving tab: it opens on the current month (its second tab) and shows what the server computed for it, then for the month before. */
    @Test
    fun savingTabShowsTheMonthsSavings() {
        signedIn()
        val now = LocalDate.now().atTime(10, 0)
        // This month 1.5 kWh saved (saving × kWh / cost) and 20 % (saving over saving plus cost); last month 2 kWh and 50 %.
        withReadings(reading(now, 6.0, 2.0, 0.5), reading(now.minusMonths(1), 2.0, 1.0, 1.0)) {
            val screen = open()
            var shown = tab(screen, 2)
            assertTrue(shown, shown.contains("\"20.0%\"") && shown.contains("\"1.5 kW\""))
            val saving = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StatisticsSavingFragment>().single()
            saving.requireView().findViewById<TabLayout>(R.id.tlTabs).getTabAt(0)!!.select()
            settle(screen, 3)
            shown = AppDriver.tree(screen)
            assertTrue(shown, shown.contains("\"50.0%\"") && shown.contains("\"2.0 kW\""))
        }
    }

    /** A stored spending limit off the slider's step (85, step 10) opens the consumption tab, the slider on its nearest step. */
    @Test
    fun consumptionTabOpensWithALimitOffTheSlidersStep() {
        signedIn()
        FirebaseDatabase.getInstance().reference.child("installations2/$INSTALLATION/cost_limit").setValue(85.0)
        withReadings(reading(LocalDate.now().atTime(10, 0), 100.0, 42.5, 0.0)) {
            val screen = open()
            val shown = tab(screen, 3)
            assertTrue(shown, shown.contains("\"42.50 € \"") && shown.contains("\"50% of your spending limit\"") && shown.contains("\"85 € \""))
            assertEquals(90f, screen.findViewById<Slider>(R.id.sliderTotalSpendLimit).value)
        }
    }

    /** The comfort advices are spaced by the divider decoration the list draws. */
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
