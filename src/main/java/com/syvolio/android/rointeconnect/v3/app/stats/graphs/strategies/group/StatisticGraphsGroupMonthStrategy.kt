/*
 * Drives statistics graphs grouped by month. It moves one month at a time, and navigation is
 * limited to months from January of the current year up to the current month. It offers a
 * bottom-sheet month picker, formats the axis labels, and pads every series to one point per day.
 * The day-of-month that getXEntry returns becomes the x value that formatX turns back into a
 * label. formatEmptyPoints builds the month's list of midnights and passes it to fillEmptyGraph
 * once for each series.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.model.MonthListable
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.model.toListable
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticPointModel
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import com.midatix.databinding.ui.dialog.CustomBottomSheetDialog
import com.midatix.zappbase.data.mapper.serializer.time.parse
import java.time.LocalDate
import java.time.LocalDateTime

class StatisticGraphsGroupMonthStrategy(
    override val context: Context,
    override val dateFormat: String = "EEEEE"
) : StatisticGraphsGroupStrategy {

    /**
     * A null date gives an empty string.
     */
    override fun getDateFormatted(date: LocalDate?): String {
        return date?.parse("MMMM yyyy") ?: ""
    }

    /**
     * Any day in a month maps to that month's first day, so every request for a given month is the
     * same.
     */
    override fun getDateForServer(date: LocalDate) = date.withDayOfMonth(1)

    /**
     * Returns true only when the date's month starts after 1 January of the current year. For
     * example, any day in this year's February gives true, while January or an earlier year gives
     * false.
     */
    override fun showBackward(date: LocalDate): Boolean {
        val firstOfYear = LocalDate.now().withDayOfYear(1)

        return date.withDayOfMonth(1) > firstOfYear
    }

    /**
     * Returns true while the date is before the first day of the current month, so there is no
     * forward step from the current month.
     */
    override fun showForward(date: LocalDate): Boolean {
        val firstOfMonth = LocalDate.now().withDayOfMonth(1)

        return date < firstOfMonth
    }

    override fun backward(date: LocalDate): LocalDate {
        return date.minusMonths(1)
    }

    override fun forward(date: LocalDate): LocalDate {
        return date.plusMonths(1)
    }

    override fun showDatePopup(date: LocalDate, onDateSelected: (LocalDate) -> Unit) {
        val actualDate = LocalDate.now()
        // Starts at 1 January of today's year. Only the month part of rawDate is shown, so its
        // year does not matter.
        var rawDate = LocalDate.from(actualDate).withMonth(1).withDayOfMonth(1)
        val listMonth = mutableListOf(rawDate.month.toListable())
        when {
            // For the current year, the list runs from January up to the current month, so future
            // months cannot be picked.
            actualDate.year == date.year -> {
                while (rawDate.month < actualDate.month) {
                    rawDate = rawDate.plusMonths(1)

                    listMonth.add(rawDate.month.toListable())
                }
            }
            else -> {
                // For any other year, 11 more steps after January give all 12 months.
                repeat(12 - 1) {
                    rawDate = rawDate.plusMonths(1)

                    listMonth.add(rawDate.month.toListable())
                }
            }
        }

        val dialog = CustomBottomSheetDialog.Builder(context)
            .setTitle(context.getString(R.string.month))
            .setItems(listMonth, { selectedItem, dialogInfo ->
                (selectedItem as? MonthListable)?.let {
                    // Clamp the day to the length of the selected month
                    when {
                        // Keeps the day valid in the new month. For example, 31 March with
                        // February picked in a non-leap year gives length 28 < 31, so the result
                        // is 28 February. The year's leap flag applies because withMonth keeps the
                        // year.
                        it.month.length(date.isLeapYear) < date.dayOfMonth -> {
                            date.withMonth(it.month.value)
                                .withDayOfMonth(it.month.length(date.isLeapYear))
                        }
                        else -> date.withMonth(it.month.value)
                    }.let { safeDate ->
                        onDateSelected(safeDate)
                    }
                }
                // Dismisses even when the picked item is not a MonthListable.
                dialogInfo.dialog?.dismiss()
            }, MutableLiveData(listOf(date.month.toListable())))
            .build()

        // The context must be a BaseActivity, because the cast throws otherwise.
        dialog.show((context as BaseActivity).supportFragmentManager, null)
    }

    override fun formatConsumptionX(value: Float, date: LocalDate): String {
        return formatX(value, date)
    }

    override fun formatConsumptionY(value: Float, date: LocalDate): String {
        return "${formatYOneDecimal(value)} KWH"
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
        // Truncates rather than rounds, so 21.8 shows as "21º".
        return "${value.toInt()}º"
    }

    override fun getChartEmptyText(): String {
        return context.getString(R.string.empty_month_select)
    }

    override fun formatX(value: Float, date: LocalDate): String {
        return when {
            // A zero x value is not a day of the month, so it gets a fixed marker instead of a
            // date.
            value == 0f -> "x"
            // Values past the month's last day, such as 31 in a 30-day month, get an empty label.
            value > date.month.length(date.isLeapYear) -> ""
            else -> {
                // Drops the fraction, so 15.7 labels day 15 together with that day formatted with
                // dateFormat.
                val dayOfMonth = value.toInt()

                val formatDate = date.withDayOfMonth(dayOfMonth)

                "$dayOfMonth ${formatDate.parse(dateFormat)}"
            }
        }
    }

    override fun getXEntry(value: LocalDateTime) = value.dayOfMonth.toFloat()

    override fun formatEmptyPoints(
        statisticsModel: StatisticsModel,
        date: LocalDateTime
    ): StatisticsModel {
        // Only the year and month of date are used. For February 2024, the days run from the 1st
        // to the 29th, giving 29 midnights.
        var nextDay = LocalDate.of(date.year, date.month, 1)
        val lastDay = nextDay.plusMonths(1).minusDays(1)
        val daysList = mutableListOf<LocalDateTime>()
        while (!nextDay.isAfter(lastDay)) {
            val dayDateTime = nextDay.atStartOfDay()
            daysList.add(dayDateTime)
            nextDay = nextDay.plusDays(1)
        }

        return statisticsModel.copy(
            cost = fillEmptyGraph(daysList, statisticsModel.cost),
            temperature = fillEmptyGraph(daysList, statisticsModel.temperature),
            temperatureProbe = fillEmptyGraph(daysList, statisticsModel.temperatureProbe),
            consumption = fillEmptyGraph(daysList, statisticsModel.consumption),
            saving = fillEmptyGraph(daysList, statisticsModel.saving)
        )
    }

    // One point per day: the backend point for that day, or zero when missing
    private fun fillEmptyGraph(
        daysList: List<LocalDateTime>,
        list: List<StatisticPointModel>
    ): List<StatisticPointModel> {
        val newList = ArrayList<StatisticPointModel>(daysList.size)
        daysList.forEach { dayDateTime ->
            val elementFromBackend = list.find { it.time == dayDateTime }
            val elementTime = elementFromBackend?.time ?: dayDateTime
            // A day with no backend point gets the value 0.0.
            newList.add(StatisticPointModel(elementTime, elementFromBackend?.value ?: 0.0))
        }

        return newList
    }
}
