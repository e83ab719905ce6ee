/*
 * Formats chart axis labels for a single-day scale. X values are hours of the selected day, energy
 * and money values get three decimals, and temperatures are shown as whole degrees.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart

import android.content.Context

import com.syvolio.android.rointeconnect.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DayStrategyTimeChart : StrategyTimeChart, KoinComponent {

    val context by inject<Context>()

    /**
     * Prints only the two-digit hour followed by a literal h, for example 09h.
     */
    var dateFormat = SimpleDateFormat("HH'h'", Locale.getDefault())

    override fun formatConsumptionY(value: Float, calendar: Calendar): String {
        // For example, 1.23456 becomes 1.235 KWH, and the decimal separator follows the default
        // locale.
        return formatYThreeDecimal(value) + " KWH"
    }

    override fun formatConsumptionX(value: Float, calendar: Calendar): String {
        return formatXWithHours(value, calendar)
    }

    override fun formatCostY(value: Float, calendar: Calendar): String {
        return formatYThreeDecimal(value)
    }

    override fun formatCostX(value: Float, calendar: Calendar): String {
        return formatXWithHours(value, calendar)
    }

    override fun formatSavingY(value: Float, calendar: Calendar): String {
        return formatYThreeDecimal(value)
    }

    override fun formatSavingX(value: Float, calendar: Calendar): String {
        return formatXWithHours(value, calendar)
    }

    override fun formatMaxTempY(value: Float, calendar: Calendar): String {
        // toInt truncates toward zero, so 21.9 shows as 21º and -0.5 shows as 0º.
        return value.toInt().toString() + "º"
    }

    override fun formatMaxTempX(value: Float, calendar: Calendar): String {
        return formatXWithHours(value, calendar)
    }

    override fun formatMinTempX(value: Float, calendar: Calendar): String {
        return formatXWithHours(value, calendar)
    }

    override fun formatMinTempY(value: Float, calendar: Calendar): String {
        return value.toInt().toString() + "º"
    }

    override fun getChartEmptyText(): String {
        return context.getString(R.string.dont_have_for_this_day)
    }

    private fun formatXWithHours(value: Float, calendar: Calendar): String {
        // Starts from the current instant and copies only the date fields. The leftover minutes
        // and seconds therefore differ between calls, but they never appear in the label.
        val calendarTemp = Calendar.getInstance()
        calendarTemp.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        calendarTemp.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        calendarTemp.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        // The value is truncated to an hour, so 14.7 gives 14h. Because the default Calendar is
        // lenient, 24 rolls into the next day and prints 00h.
        calendarTemp.set(Calendar.HOUR_OF_DAY, value.toInt())
        return dateFormat.format(calendarTemp.time)
    }
}
