/*
 * Holds the chart datasets for one statistics screen, each shown next to a summary number.
 * Consumption, cost and saving each come with a total. The average, maximum and minimum
 * temperatures each have a dataset and a "Probe" dataset, with the average and maximum paired with
 * mean values.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.data

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineDataSet

data class StatsState(
    val totalConsumption: Double, val consumption: BarDataSet,
    val totalCost: Double, val cost: LineDataSet,
    val totalSaving: Double, val saving: LineDataSet,

    val temp: LineDataSet,
    val tempProbe: LineDataSet, val mediumTemp: Double,
    val mediumTempMax: Double, val tempMax: LineDataSet,
    val tempMaxProbe: LineDataSet, val mediumTempMin: Double,
    val tempMin: LineDataSet, val tempMinProbe: LineDataSet
)
