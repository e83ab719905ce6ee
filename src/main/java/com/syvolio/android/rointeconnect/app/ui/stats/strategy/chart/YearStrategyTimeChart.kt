/*
 * Formats chart axis labels for a yearly statistics view. The X value of every series is turned
 * into an abbreviated month name within the year of the given calendar. The Y value becomes a
 * one-decimal figure, with " KWH" added for consumption, or an integer with a degree sign for
 * temperatures. The empty-chart message comes from a string resource, read through a Context
 * supplied by Koin.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart

import android.content.Context
import com.syvolio.android.rointeconnect.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class YearStrategyTimeChart : StrategyTimeChart, KoinComponent {

    /**
     * Koin resolves this lazily on first access, and only getChartEmptyText reads it.
     */
    val context: Context by inject()
    /**
     * The "MMM" pattern gives the abbreviated month name in the device's default locale, for
     * example "Jan".
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("MMM", Locale.getDefault())

    override fun formatConsumptionY(value: Float, calendar: Calendar): String =
        formatYOneDecimal(value) + " KWH"

    override fun formatCostY(value: Float, calendar: Calendar): String = formatYOneDecimal(value)

    override fun formatSavingY(value: Float, calendar: Calendar): String = formatYOneDecimal(value)

    /**
     * toInt truncates toward zero, so 21.8 becomes "21º" and -3.6 becomes "-3º".
     */
    override fun formatMaxTempY(value: Float, calendar: Calendar): String = value.toInt().toString() + "\u00ba"

    override fun formatMinTempY(value: Float, calendar: Calendar): String = value.toInt().toString() + "\u00ba"

    override fun formatConsumptionX(value: Float, calendar: Calendar): String =
        formatXWithMonth(value, calendar)

    override fun formatCostX(value: Float, calendar: Calendar): String =
        formatXWithMonth(value, calendar)

    override fun formatSavingX(value: Float, calendar: Calendar): String =
        formatXWithMonth(value, calendar)

    override fun formatMaxTempX(value: Float, calendar: Calendar): String = formatXWithMonth(value, calendar)

    override fun formatMinTempX(value: Float, calendar: Calendar): String = formatXWithMonth(value, calendar)

    // The x value is the month index within the selected year.
    private fun formatXWithMonth(value: Float, calendar: Calendar): String {
        // Calendar.MONTH is zero-based, so an x value of 0 gives January, and 11.7 is truncated to
        // 11, which gives December.
        val calendarChart = Calendar.getInstance()
        calendarChart.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        // Setting the day to 1 keeps short months from rolling over. Today's day of the month
        // might be 31, and with month 1 that would be read leniently as 31 February, which becomes
        // 3 March.
        calendarChart.set(Calendar.DAY_OF_MONTH, 1)
        calendarChart.set(Calendar.MONTH, value.toInt())

        return calendarChart.run { dateFormat.format(time) }
    }

    override fun getChartEmptyText(): String = context.getString(R.string.empty_year_select)
}
