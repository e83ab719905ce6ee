/*
 * Seeds today's totals and one hourly reading for radiator A4CF12D0A101. It then opens
 * StatsActivity through the Navigator with an installation, zone or device strategy and checks the
 * rendered view tree and the values plotted at given x positions. The date fields are read once
 * per test instance, so the seeded keys and the expected chart positions use the same day. One
 * test walks the month, day and year views and then another month; one checks which radiators a
 * zone or device counts; one removes the kWh rate.
 */
package com.syvolio.android.rointeconnect.app.ui.stats

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.DeviceDataStatsStrategy
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.InstallationDataStatsStrategy
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StrategyDataStats
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.ZoneDataStatsStrategy
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The old statistics screen (StatsActivity) for an installation, a zone and a device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class StatsActivityTest {
    private val today = Calendar.getInstance()
    private val year = today[Calendar.YEAR].toString()
    /**
     * Calendar.MONTH is zero-based, so 1 is added and the result zero-padded for the database key:
     * June has index 5 and becomes "06".
     */
    private val month = "%02d".format(today[Calendar.MONTH] + 1)
    /**
     * Kept as an Int because it is used as a chart x value; it is padded to two digits wherever it
     * forms a key.
     */
    private val day = today[Calendar.DAY_OF_MONTH]

    /** Today's readings of radiator A4CF12D0A101 (living room), as the radiator stores them. */
    @Before
    fun seed() {
        signedIn()
        val stats = FirebaseDatabase.getInstance().reference.child("history_statistics/A4CF12D0A101")
        // Today's energy totals, stored under totals/energy/<year>/<month> with the padded day as
        // key.
        stats.child("totals/energy/$year/$month").setValue(mapOf("%02d".format(day) to energy(40.4, 5.25, 2.5)))
        // Today's maximum and minimum for the set, probe and calc temperatures.
        stats.child("totals/temperature/$year/$month").setValue(mapOf("%02d".format(day) to mapOf(
            "temp_max" to 23.0, "temp_min" to 15.0, "temp_probe_max" to 22.0, "temp_probe_min" to 14.0, "temp_calc_max" to 22.0, "temp_calc_min" to 14.0)))
        // A single reading at 10:00, which the day view plots at x = 10.
        stats.child("daily/$year/$month/${"%02d".format(day)}").setValue(mapOf(
            "energy" to mapOf("10:00" to energy(3.2, 0.4, 0.1)),
            "temperature" to mapOf("10:00" to mapOf("temp" to 19.5, "temp_calc" to 19.0, "temp_probe" to 19.2))))
        // Lets the writes finish before any screen reads them.
        AppDriver.idle()
    }

    /**
     * Only kWh, cost and saving change between calls; the power and time fields are the same for
     * every seeded entry.
     */
    private fun energy(kwh: Double, cost: Double, saving: Double) = mapOf("kw_h" to kwh, "cost" to cost, "saving" to saving,
        "effective_power" to 400, "nominal_power" to 1500, "total_time" to 86400, "total_working_time" to 20000)

    private fun installation() = await(koin<InstallationInteractor>().getSingleInstallation(INSTALLATION))

    /**
     * Opens StatsActivity for the given strategy and lets it settle before any check.
     */
    private fun open(strategy: StrategyDataStats) = settle(AppDriver.start(koin<Navigator>().navigateToStatsActivity(strategy)))

    /** The year, month and day selectors of the calendar, in that order. */
    private fun section(screen: android.app.Activity, index: Int) =
        views(screen.findViewById(R.id.frmContent), android.widget.LinearLayout::class.java).filter { it.hasOnClickListeners() }[index]

    /**
     * The whole view tree as text, searched for quoted labels.
     */
    private fun texts(activity: android.app.Activity) = AppDriver.tree(activity)

    /** Taps row [position] of the calendar strip [list], which shows [label]. */
    private fun pickRow(screen: android.app.Activity, list: Int, position: Int, label: String) {
        val strip = screen.findViewById<RecyclerView>(list)
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        strip.scrollToPosition(position)
        settle(screen, 1)
        val row = strip.findViewHolderForAdapterPosition(position)!!.itemView
        // The label check makes a change in the strip's order fail here instead of silently
        // picking another period.
        assertEquals(label, (row.findViewById<android.widget.TextView>(R.id.tvCalendar)).text.toString())
        row.performClick()
        settle(screen)
    }

    @Test
    fun installationStatsByMonthDayAndYear() {
        val screen = open(InstallationDataStatsStrategy(installation()))
        // Month view (the first one): totals of the month and each value on its own day.
        var shown = texts(screen)
        // 40.4 kWh is shown as "40 KWH", and the saving 2.5 with two decimals as "2.50".
        assertTrue(shown, shown.contains("\"Home\"") && shown.contains("\"40 KWH\"") && shown.contains("5.25") && shown.contains("2.50"))
        // In the month view, x is the day of the month, so today's values sit at x = day.
        val onDay = chartValuesAt(screen.findViewById(R.id.rvCharts), day.toFloat())
        assertEquals(listOf(40.4f), onDay[0])              // consumption bar
        assertEquals(listOf(5.25f), onDay[1])              // cost
        assertEquals(listOf(2.5f), onDay[2])               // saving
        // The first temperature set holds the set value (temp_max 23) and the second the measured
        // value (temp_probe_max 22).
        assertEquals(listOf(23f, 22f), onDay[3])           // max temperature, set and measured
        assertEquals(listOf(15f, 14f), onDay[4])           // min temperature

        // The third selector is the day view; "3 KWH" is 3.2 rounded, and its point is at hour 10.
        section(screen, 2).performClick()
        settle(screen)
        shown = texts(screen)
        assertTrue(shown, shown.contains("\"3 KWH\""))
        assertEquals(listOf(3.2f), chartValuesAt(screen.findViewById(R.id.rvCharts), 10f)[0])
        assertEquals(listOf(19.5f, 19.2f), chartValuesAt(screen.findViewById(R.id.rvCharts), 10f)[3])

        section(screen, 0).performClick()
        settle(screen)
        // In the year view, x is the zero-based Calendar.MONTH, so this month's total sits at
        // today's month index.
        assertEquals(listOf(40.4f), chartValuesAt(screen.findViewById(R.id.rvCharts), today[Calendar.MONTH].toFloat())[0])
        assertEquals(listOf(23f, 22f), chartValuesAt(screen.findViewById(R.id.rvCharts), today[Calendar.MONTH].toFloat())[3])

        // Another month: last year in the year strip, then its March in the month strip.
        val lastYear = today[Calendar.YEAR] - 1
        // Seeds March of last year with a single day, the 10th.
        FirebaseDatabase.getInstance().reference.child("history_statistics/A4CF12D0A101/totals/energy/$lastYear/03")
            .setValue(mapOf("10" to energy(12.0, 1.5, 0.75)))
        // The second selector opens the year strip, where row 1 is last year.
        section(screen, 1).performClick()
        pickRow(screen, R.id.rvYear, 1, "$lastYear")
        // The month view loads nothing for a year alone, so no progress stays up over the screen.
        assertEquals(android.view.View.GONE, screen.findViewById<android.view.View>(R.id.vCancel).visibility)
        // Row 2 of the month strip is March, shown as "Mar".
        pickRow(screen, R.id.rvMonth, 2, "Mar")
        shown = texts(screen)
        // 12.0 is shown as "12 KWH" and the cost 1.5 as "1.50".
        assertTrue(shown, shown.contains("\"12 KWH\"") && shown.contains("1.50"))
        // x = 10 is the seeded 10th of March.
        assertEquals(listOf(12f), chartValuesAt(screen.findViewById(R.id.rvCharts), 10f)[0])
    }

    @Test
    fun zoneAndDeviceCountOnlyTheirOwnRadiators() {
        val installation = installation()
        val living = installation.allZones.first { "A4CF12D0A101" in it.devicesContains }
        // Any zone that has devices but not the seeded radiator; it has no seeded readings, so it
        // must total "0 KWH".
        val other = installation.allZones.first { it.devicesContains.isNotEmpty() && "A4CF12D0A101" !in it.devicesContains }
        val device = await(koin<DeviceInteractor>().getDevice("A4CF12D0A101"))

        val zone = texts(open(ZoneDataStatsStrategy(living, installation)))
        assertTrue(zone, zone.contains("\"${living.name}\"") && zone.contains("\"40 KWH\""))
        val otherZone = texts(open(ZoneDataStatsStrategy(other, installation)))
        assertTrue(otherZone, otherZone.contains("\"${other.name}\"") && otherZone.contains("\"0 KWH\""))
        // The device view shows the radiator's own name and counts only its readings.
        val radiator = texts(open(DeviceDataStatsStrategy(living, device, installation)))
        assertTrue(radiator, radiator.contains("\"${device.deviceData.name}\"") && radiator.contains("\"40 KWH\""))
    }

    @Test
    fun withoutKwhRateTheScreenAsksForOneAndCloses() {
        // Without a kWh rate, opening the screen raises the you_must_select_rate dialog.
        FirebaseDatabase.getInstance().reference.child("kwh_tariff/$INSTALLATION").removeValue()
        AppDriver.idle()
        val screen = open(InstallationDataStatsStrategy(installation()))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.you_must_select_rate), org.robolectric.Shadows.shadowOf(dialog).let { (dialog.findViewById<android.widget.TextView>(android.R.id.message))!!.text.toString() })
        // Confirming the dialog finishes the activity.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertTrue(screen.isFinishing)
    }
}
