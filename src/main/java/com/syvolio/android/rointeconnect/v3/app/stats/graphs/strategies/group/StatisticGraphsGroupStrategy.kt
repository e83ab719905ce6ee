/*
 * Defines how statistics graphs are grouped by a period. Each implementation sets the date
 * navigation for its period, the text for the dates and axis labels, and the padding of empty
 * points. The context is used to build the dialogs and strings. The interface extends Serializable
 * and has default helpers for fixed-decimal y labels.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group

import android.content.Context
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import java.io.Serializable
import java.time.LocalDate
import java.time.LocalDateTime

interface StatisticGraphsGroupStrategy : Serializable {

    fun getDateFormatted(date: LocalDate?): String

    fun getDateForServer(date: LocalDate): LocalDate

    fun showBackward(date: LocalDate): Boolean

    fun showForward(date: LocalDate): Boolean

    fun backward(date: LocalDate): LocalDate

    fun forward(date: LocalDate): LocalDate

    fun showDatePopup(date: LocalDate, onDateSelected: (LocalDate) -> Unit)

    fun formatConsumptionY(value: Float, date: LocalDate): String

    /**
     * String.format uses the default locale, so the decimal separator follows the device. For
     * example, 1.5f gives "1.500".
     */
    fun formatYThreeDecimal(value: Float): String {
        return String.format("%.3f", value)
    }

    /**
     * Rounds to one decimal place, so 2.36f gives "2.4". The separator depends on the locale.
     */
    fun formatYOneDecimal(value: Float): String {
        return String.format("%.1f", value)
    }

    fun formatConsumptionX(value: Float, date: LocalDate): String

    fun formatCostY(value: Float, date: LocalDate): String

    fun formatCostX(value: Float, date: LocalDate): String

    fun formatSavingY(value: Float, date: LocalDate): String

    fun formatSavingX(value: Float, date: LocalDate): String

    /**
     * Shared by the x-axis formatters of each kind of series.
     */
    fun formatX(value: Float, date: LocalDate): String

    fun formatMaxTempX(value: Float, date: LocalDate): String

    fun formatMaxTempY(value: Float, date: LocalDate): String

    fun getChartEmptyText(): String

    val context: Context

    val dateFormat: String

    /**
     * The result is the x value that formatX later turns back into text.
     */
    fun getXEntry(value: LocalDateTime): Float

    fun formatEmptyPoints(statisticsModel: StatisticsModel, date: LocalDateTime): StatisticsModel
}
