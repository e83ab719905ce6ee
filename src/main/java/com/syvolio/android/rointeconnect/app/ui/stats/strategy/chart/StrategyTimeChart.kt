/*
 * Sets out the per-scale formatting contract for stats charts. Each metric has an X and a Y
 * formatter that receive the selected calendar for date context, and each implementation decides
 * the scale.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart

import java.util.Calendar

interface StrategyTimeChart {

    fun formatConsumptionY(value: Float, calendar: Calendar): String

    fun formatConsumptionX(value: Float, calendar: Calendar): String

    fun formatCostY(value: Float, calendar: Calendar): String

    fun formatCostX(value: Float, calendar: Calendar): String

    fun formatSavingY(value: Float, calendar: Calendar): String

    fun formatSavingX(value: Float, calendar: Calendar): String

    fun formatMaxTempY(value: Float, calendar: Calendar): String

    fun formatMaxTempX(value: Float, calendar: Calendar): String

    fun formatMinTempX(value: Float, calendar: Calendar): String

    fun formatMinTempY(value: Float, calendar: Calendar): String

    /**
     * Default helpers shared by implementations. Both round and use the default locale's decimal
     * separator, so 2.05 with three decimals gives 2.050.
     */
    fun formatYOneDecimal(value: Float) = "%.1f".format(value)

    fun formatYThreeDecimal(value: Float) = "%.3f".format(value)

    fun getChartEmptyText(): String
}
