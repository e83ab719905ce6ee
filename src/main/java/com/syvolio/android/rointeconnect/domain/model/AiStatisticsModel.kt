/*
 * Holds one set of daily statistics and turns each figure into display text. The Double figures
 * are rounded to one decimal and given a unit suffix, and resultText is a string resource id that
 * a Context turns into text.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context

data class AiStatisticsModel (
    val medTempDay : Double,
    val medConsumptionDay : Double,
    val medCostEuroDay : Double,
    val coalNotConsumed : Double,
    val co2NotEmitted : Double,
    val treesPlanted : Double,
    val xOffset : Int? = null,
    var yOffset: Int,
    var resultText : Int,
    var backgroundColor: Int,
){
    /**
     * String.format uses the default locale, so 21.46 becomes "21.5º" on some devices and "21,5º"
     * on others.
     */
    fun getMedTempDayFormat() : String{
        return "${String.format("%.1f", medTempDay)}º"
    }

    fun getMedConsumptionDayFormat() : String{
        return "${String.format("%.1f", medConsumptionDay)}kWh"
    }

    fun getMedCostEuroDayFormat() : String{
        return "${String.format("%.1f", medCostEuroDay)}€"
    }

    fun getCoalNotConsumedFormat() : String{
        return "${String.format("%.1f", coalNotConsumed)}TN"
    }

    fun getCo2NotEmittedFormat() : String{
        return "${String.format("%.1f", co2NotEmitted)}TN"
    }

    /**
     * No rounding is applied here, so 3.0 prints as "3.0".
     */
    fun getTreesPlantedFormat() : String{
        return "${treesPlanted}"
    }

    fun getResultText(context: Context): String{
        return "${context.getString(resultText)}"
    }
}
