/*
 * Groups statistics by hour within a single day. The x axis is the hour (0 to 23), and navigation
 * moves one day at a time between 1 January five years back and today. Formatters turn hour values
 * into times on the chosen date and y values into three-decimal strings, adding a unit only for
 * consumption. formatEmptyPoints pads every series to 24 hourly points, so a day's chart always
 * spans the full range.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group

import android.content.Context
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticPointModel
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import com.midatix.databinding.ui.util.showDatePickerPopup
import com.midatix.zappbase.data.mapper.serializer.time.parse
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * dateFormat is the pattern formatX uses for x-axis labels.
 */
class StatisticGraphsGroupDayStrategy(
    override val context: Context,
    override val dateFormat: String = "HH:mm",
) : StatisticGraphsGroupStrategy {
    /**
     * A null date yields an empty string.
     */
    override fun getDateFormatted(date: LocalDate?): String =
        date?.parse("dd/MM/yyyy") ?: ""

    override fun showBackward(date: LocalDate): Boolean {
        // The check is strict. If today is in year Y, going back stops once the date reaches 1
        // January of year Y−5.
        return date > LocalDate.now().withDayOfYear(1).minusYears(5)
    }

    override fun showForward(date: LocalDate): Boolean {
        // Going forward is only allowed while the date is before today, so the view never moves
        // past the current day.
        return date < LocalDate.now()
    }

    override fun backward(date: LocalDate): LocalDate {
        return date.minusDays(1)
    }

    override fun forward(date: LocalDate): LocalDate {
        return date.plusDays(1)
    }

    /**
     * The picker gets the same today and five-years-back bounds that the arrow checks use.
     */
    override fun showDatePopup(date: LocalDate, onDateSelected: (LocalDate) -> Unit) {
        showDatePickerPopup(
            context,
            date,
            LocalDate.now(),
            LocalDate.now().withDayOfYear(1).minusYears(5),
            onDateSelected
        )
    }

    override fun formatConsumptionX(value: Float, date: LocalDate): String {
        return formatX(value = value, date = date)
    }

    override fun formatConsumptionY(value: Float, date: LocalDate): String {
        // Only consumption gets a unit suffix, while cost and saving return the bare number.
        val result = formatYThreeDecimal(value)
        return "$result KWH"
    }

    override fun formatCostY(value: Float, date: LocalDate): String {
        return formatYThreeDecimal(value)
    }

    override fun formatCostX(value: Float, date: LocalDate): String {
        return formatX(value = value, date = date)
    }

    override fun formatSavingY(value: Float, date: LocalDate): String {
        return formatYThreeDecimal(value)
    }

    override fun formatSavingX(value: Float, date: LocalDate): String {
        return formatX(value = value, date = date)
    }

    override fun formatMaxTempX(value: Float, date: LocalDate): String {
        return formatX(value = value, date = date)
    }

    override fun formatMaxTempY(value: Float, date: LocalDate): String {
        // Truncates toward zero, so 21.7 gives "21º".
        return "${value.toInt()}º"
    }

    override fun getChartEmptyText(): String = context.getString(R.string.dont_have_for_this_day)

    override fun formatX(value: Float, date: LocalDate): String {
        // value.toInt() must be in 0..23, because withHour throws DateTimeException outside that
        // range. With the default pattern, 14f gives "14:00".
        return date.atStartOfDay().withHour(value.toInt()).parse(dateFormat)
    }

    override fun getXEntry(value: LocalDateTime): Float {
        // This is the inverse of formatX. Minutes are dropped, so 14:45 maps to 14f.
        return value.hour.toFloat()
    }

    override fun formatEmptyPoints(
        statisticsModel: StatisticsModel,
        date: LocalDateTime
    ): StatisticsModel {

        // Each slot keeps the minutes, seconds and nanoseconds of date. If date is at midnight, a
        // point stamped 14:30 never matches, and hour 14 is filled with 0.
        val allHours = mutableListOf<LocalDateTime>()
        for (i in 0 until 24) {
            allHours.add(date.withHour(i))
        }

        fun fillEmptyGraph(list: List<StatisticPointModel>): List<StatisticPointModel> {
            return allHours.map { date ->
                val hour = list.firstOrNull { it.time == date }
                // An hour with no point, or with a null value, gets 0.0.
                StatisticPointModel(
                    time = hour?.time ?: date,
                    value = hour?.value ?: 0.toDouble()
                )
            }
        }

        // All five series are padded the same way, and every other field of the model is copied
        // unchanged.
        return statisticsModel.copy(
            cost = fillEmptyGraph(statisticsModel.cost),
            temperature = fillEmptyGraph(statisticsModel.temperature),
            temperatureProbe = fillEmptyGraph(statisticsModel.temperatureProbe),
            consumption = fillEmptyGraph(statisticsModel.consumption),
            saving = fillEmptyGraph(statisticsModel.saving)
        )
    }

    /**
     * The day view sends the selected date to the server unchanged.
     */
    override fun getDateForServer(date: LocalDate): LocalDate {
        return date
    }
}
