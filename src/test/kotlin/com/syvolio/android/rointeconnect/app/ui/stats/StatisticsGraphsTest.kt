package com.syvolio.android.rointeconnect.app.ui.stats

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.DataSet
import com.google.android.material.tabs.TabLayout
import com.google.firebase.database.FirebaseDatabase
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.app.stats.V3StatsActivity
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupMonthStrategy
import localserver.Reading
import localserver.StandIns
import localserver.StatisticsServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

/** The v3 graphs, reached as the app reaches them (the statistics tab of the v3 stats screen), by month, day and year. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class StatisticsGraphsTest {

    /** Each chart row of [list], scrolling to each row as a user would. */
    private fun charts(list: RecyclerView): List<Chart<*>> =
        (0 until list.adapter!!.itemCount).map { row ->
            list.scrollToPosition(row)
            AppDriver.idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            views(list.findViewHolderForAdapterPosition(row)!!.itemView, Chart::class.java).single()
        }

    /** Each chart's data sets, as x to y. */
    private fun plotted(charts: List<Chart<*>>) =
        charts.map { chart -> chart.data?.dataSets.orEmpty().map { set -> (set as DataSet<*>).values.associate { it.x to it.y } } }

    /** What the server computes for the readings of one period, slot by slot (an empty slot plots as 0): consumption, cost, saving, probe and set temperature. */
    private fun computed(readings: List<Reading>, slots: IntRange, slot: (LocalDateTime) -> Int): List<List<Map<Float, Float>>> {
        fun series(value: (List<Reading>) -> Double?) =
            slots.associate { s -> s.toFloat() to (readings.filter { slot(it.at) == s }.takeIf { it.isNotEmpty() }?.let(value) ?: 0.0).toFloat() }
        fun average(values: List<Double?>) = values.filterNotNull().takeIf { it.isNotEmpty() }?.average()
        return listOf(
            listOf(series { l -> l.sumOf { it.kwh } }),
            listOf(series { l -> l.sumOf { it.cost } }),
            listOf(series { l -> l.sumOf { it.saving } }),
            listOf(series { l -> average(l.map { it.temperatureProbe }) }, series { l -> average(l.map { it.temperature }) }))
    }

    @Test
    fun graphsShowWhatTheServerComputedByMonthDayAndYear() {
        signedIn()
        // The installation is billed in pounds: the cost axis must follow it (the graphs read the installation the stats screen loaded).
        FirebaseDatabase.getInstance().reference.child("installations2/$INSTALLATION/currency").setValue("GBP")
        AppDriver.idle()
        val server = StandIns.servers!!.get<StatisticsServer>()
        val seeded = server.readings.getValue(INSTALLATION).toList()
        // The seeded readings, moved by whole days so that the last one falls today (the screen opens on today).
        val shift = ChronoUnit.DAYS.between(seeded.maxOf { it.at }.toLocalDate(), LocalDate.now())
        val readings = seeded.map { it.copy(time = it.at.plusDays(shift).toString()) }
        server.readings[INSTALLATION] = readings.toMutableList()
        try {
            val screen = settle(AppDriver.start(V3StatsActivity.getCallingIntent(RuntimeEnvironment.getApplication(), INSTALLATION)), 3)
            screen.findViewById<TabLayout>(R.id.tlTabs).getTabAt(4)!!.select()
            settle(screen, 3)
            val list = screen.findViewById<RecyclerView>(R.id.rvCharts)
            val date = screen.findViewById<TextView>(R.id.tvDate)
            val today = LocalDate.now()

            // By month (the default): one point per day of this month.
            assertEquals(today.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " ${today.year}", date.text.toString())
            val month = charts(list)
            assertEquals(computed(readings.filter { it.at.year == today.year && it.at.month == today.month }, 1..today.lengthOfMonth()) { it.dayOfMonth }, plotted(month))
            assertEquals("1.5£ ", month[1].axisLeft.valueFormatter.getFormattedValue(1.5f, month[1].axisLeft))

            // By day, one day back: one point per hour of yesterday.
            screen.findViewById<View>(R.id.tvDay).performClick()
            settle(screen)
            screen.findViewById<View>(R.id.ivLeft).performClick()
            settle(screen)
            val yesterday = today.minusDays(1)
            assertEquals("%02d/%02d/%d".format(yesterday.dayOfMonth, yesterday.monthValue, yesterday.year), date.text.toString())
            assertEquals(computed(readings.filter { it.at.toLocalDate() == yesterday }, 0..23) { it.hour }, plotted(charts(list)))

            // By year (of the day shown): one point per month.
            screen.findViewById<View>(R.id.tvYear).performClick()
            settle(screen)
            assertEquals("${yesterday.year}", date.text.toString())
            assertEquals(computed(readings.filter { it.at.year == yesterday.year }, 1..12) { it.monthValue }, plotted(charts(list)))
        } finally {
            server.readings[INSTALLATION] = seeded.toMutableList()
        }
    }

    /** The month view names the calendar year of its date, also in the last days of December. */
    @Test
    fun monthLabelNamesTheCalendarYear() {
        val months = StatisticGraphsGroupMonthStrategy(RuntimeEnvironment.getApplication())
        assertEquals("December 2026", months.getDateFormatted(LocalDate.of(2026, 12, 28)))
        assertEquals("January 2027", months.getDateFormatted(LocalDate.of(2027, 1, 1)))
    }
}
