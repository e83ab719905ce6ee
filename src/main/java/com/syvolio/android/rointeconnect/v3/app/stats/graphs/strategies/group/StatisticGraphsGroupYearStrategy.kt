/*
 * Drives the statistics graphs when data is grouped by year. It gives one-year navigation bounded
 * by the current year and the four before it, a bottom-sheet picker over those five years, an x
 * axis of month numbers 1 to 12, and padding of each series to twelve monthly points. getXEntry
 * and formatX convert between a date and its month number, and padding matches points by exact
 * time equality.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.model.YearListable
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticPointModel
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import com.midatix.databinding.ui.dialog.CustomBottomSheetDialog
import com.midatix.databinding.ui.dialog.util.CustomDialogBuilder
import com.midatix.zappbase.data.mapper.serializer.time.parse
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.Year

class StatisticGraphsGroupYearStrategy(
    override val context: Context,
    override val dateFormat: String = "MMM"
) : StatisticGraphsGroupStrategy{
    override fun getDateFormatted(date: LocalDate?): String {
        return date?.parse("yyyy") ?: ""
    }

    /**
     * Normalises to 1 January of the date's year, so every day of a year maps to the same request
     * date.
     */
    override fun getDateForServer(date: LocalDate): LocalDate {
        return date
            .withMonth(1)
            .withDayOfMonth(1)
    }

    /**
     * Allowed while the date is after 1 January four years before the current year, so a
     * normalised date in that year returns false.
     */
    override fun showBackward(date: LocalDate): Boolean {
        return date > LocalDate.now().withDayOfYear(1).minusYears(4)
    }

    override fun showForward(date: LocalDate): Boolean {
        // True only for years before the current one, so forward navigation stops at the current
        // year.
        return date.year < LocalDate.now().year
    }

    override fun backward(date: LocalDate): LocalDate {
        return date.minusYears(1)
    }

    override fun forward(date: LocalDate): LocalDate {
        return date.plusYears(1)
    }

    override fun showDatePopup(date: LocalDate, onDateSelected: (LocalDate) -> Unit) {
        val now = LocalDate.now()
        // Five entries, from four years ago up to the current year, in ascending order.
        val listWithYears = mutableListOf(YearListable(now.year - 4))
        listWithYears.addAll((now.year - 3..now.year).map {
            YearListable(it)
        })
        // The context must be a BaseActivity for the cast below. The date's year is passed as the
        // preselected item, and the dialog is dismissed after any click.
        CustomBottomSheetDialog.Builder(context)
            .setTitle(context.getString(R.string.month))
            .setItems(listWithYears, clickListener = { item, dialog ->
                if (item is YearListable) {
                    // 29 February does not exist in the target year, fall back to the 28th
                    if (date.isLeapYear
                        && !Year.isLeap(item.year.toLong())
                        && date.month == Month.FEBRUARY
                        && date.dayOfMonth == 29) {
                        onDateSelected(date
                            .withDayOfMonth(28)
                            .withYear(item.year))
                    } else {
                        onDateSelected(date.withYear(item.year))
                    }
                }
                dialog.dialog?.dismiss()
            }, MutableLiveData(listOf(YearListable(date.year))))
            .build().show((context as BaseActivity).supportFragmentManager, null)
    }

    override fun formatConsumptionX(value: Float, date: LocalDate): String {
        return formatX(value, date)
    }

    override fun formatConsumptionY(value: Float, date: LocalDate): String {
        return formatYOneDecimal(value) + " KWH"
    }

    override fun formatCostY(value: Float, date: LocalDate): String {
        return formatYOneDecimal(value)
    }

    override fun formatCostX(value: Float, date: LocalDate): String {
        return formatX(value, date)
    }

    override fun formatSavingY(value: Float, date: LocalDate): String {
        return formatYOneDecimal(value)
    }

    override fun formatSavingX(value: Float, date: LocalDate): String {
        return formatX(value, date)
    }

    override fun formatMaxTempX(value: Float, date: LocalDate): String {
        return formatX(value, date)
    }

    override fun formatMaxTempY(value: Float, date: LocalDate): String {
        // Truncates toward zero: 21.7 gives "21º" and -3.9 gives "-3º".
        return value.toInt().toString() + "º"
    }

    override fun getChartEmptyText(): String
        = context.getString(R.string.empty_year_select)

    /**
     * value is a month number as produced by getXEntry. withMonth keeps the day but clamps it, so
     * day 31 with value 4 becomes the 30th, and values outside 1..12 throw.
     */
    override fun formatX(value: Float, date: LocalDate): String {
        return date.withMonth(value.toInt())
            .parse(dateFormat)
    }

    /**
     * A March timestamp gives 3f.
     */
    override fun getXEntry(value: LocalDateTime): Float {
        return value.month.value.toFloat()
    }

    override fun formatEmptyPoints(statisticsModel: StatisticsModel, date: LocalDateTime): StatisticsModel {
        // Each point keeps date's day and time. Because withMonth clamps the day, a date on the
        // 31st yields the 30th for short months, and only points with exactly those times will
        // match.
        val monthsList = mutableListOf<LocalDateTime>()
        for (month in 1..12) {
            monthsList.add(date.withMonth(month))
        }
        // Only these five series are replaced, and all other fields of the model keep their
        // values.
        return statisticsModel.copy(
            cost = fillEmptyGraph(monthsList, statisticsModel.cost),
            temperature = fillEmptyGraph(monthsList, statisticsModel.temperature),
            temperatureProbe =  fillEmptyGraph(monthsList, statisticsModel.temperatureProbe),
            consumption =  fillEmptyGraph(monthsList, statisticsModel.consumption),
            saving =  fillEmptyGraph(monthsList, statisticsModel.saving)
        )
    }

    private fun fillEmptyGraph(monthsList: List<LocalDateTime>, list: List<StatisticPointModel>): List<StatisticPointModel> {
        // The output always has twelve points in month order. The first point whose time equals
        // the month wins, missing months get 0.0, and points at other times are dropped.
        return monthsList.map { month ->
            val item = list.firstOrNull { it.time == month }
            StatisticPointModel(
                time = item?.time ?: month,
                value = item?.value ?: 0.0
            )
        }
    }
}
