/*
 * Formats chart axis labels for a month scale. X values are days of the selected month labelled
 * with their weekday, energy and money values get one decimal, and temperatures are shown as whole
 * degrees. The class and its day formatter are open, so a subclass can change the X labels.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart

import android.content.Context

import com.syvolio.android.rointeconnect.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class MonthStrategyTimeChart : StrategyTimeChart, KoinComponent {

    val context by inject<Context>()

    /**
     * EEEEE is the narrow weekday form, a single letter such as M in English.
     */
    var dateFormat = SimpleDateFormat("EEEEE", Locale.getDefault())

    override fun formatConsumptionY(value: Float, calendar: Calendar): String {
        // For example, 12.345 becomes 12.3 KWH.
        return formatYOneDecimal(value) + " KWH"
    }

    override fun formatConsumptionX(value: Float, calendar: Calendar): String {
        return formatXWithDays(value, calendar)
    }

    override fun formatCostY(value: Float, calendar: Calendar): String {
        return formatYOneDecimal(value)
    }

    override fun formatCostX(value: Float, calendar: Calendar): String {
        return formatXWithDays(value, calendar)
    }

    override fun formatSavingY(value: Float, calendar: Calendar): String {
        return formatYOneDecimal(value)
    }

    override fun formatSavingX(value: Float, calendar: Calendar): String {
        return formatXWithDays(value, calendar)
    }

    override fun formatMaxTempY(value: Float, calendar: Calendar): String {
        return value.toInt().toString() + "º"
    }

    override fun formatMaxTempX(value: Float, calendar: Calendar): String {
        return formatXWithDays(value, calendar)
    }

    override fun formatMinTempX(value: Float, calendar: Calendar): String {
        return formatXWithDays(value, calendar)
    }

    override fun formatMinTempY(value: Float, calendar: Calendar): String {
        // toInt truncates toward zero, so 18.6 shows as 18º.
        return value.toInt().toString() + "º"
    }

    override fun getChartEmptyText(): String {
        return context.getString(R.string.empty_month_select)
    }

    /**
     * For example, value 3.0 in a month whose 3rd is a Monday gives 3 M in English. The printed
     * number is the raw truncated value, so 0 still prints as 0, while the lenient Calendar takes
     * the weekday from the previous month's last day.
     */
    protected open fun formatXWithDays(value: Float, calendar: Calendar): String {
        val calendarTemp = Calendar.getInstance()
        calendarTemp.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        calendarTemp.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        calendarTemp.set(Calendar.DAY_OF_MONTH, value.toInt())
        return "${value.toInt()} ${dateFormat.format(calendarTemp.time)}"
    }
}
