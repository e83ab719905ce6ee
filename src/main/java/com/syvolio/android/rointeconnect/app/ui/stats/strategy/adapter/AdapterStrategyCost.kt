/*
 * Builds the cost row as a line chart. The total prints StatsState.totalCost with two decimals,
 * followed by the currency units from StrategyDataStats, and the left axis labels carry the same
 * units. binding reuses the shared row setup and the base line-chart styling, then adds formatters
 * and either attaches the cost line or clears the chart.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart.StrategyTimeChart
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StatsState
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StrategyDataStats
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import java.util.Calendar

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("SetTextI18n")
class AdapterStrategyCost(
    private val stats: StatsState,
    private val calendar: Calendar,
    private val timeStrategy: StrategyTimeChart,
    private val daoStrategy: StrategyDataStats
) : AdapterGenericStrategy(timeStrategy), KoinComponent {

    val context: Context by inject()

    override fun getItemViewType(): Int =
        453564

    override fun getTitle(): String =
        context.getString(R.string.graph_total_cost_title)

    /**
     * String.format uses the default locale, so 3.456 shows as "3.46" or "3,46" depending on
     * device settings.
     */
    override fun getTotal(): String =
        String.format("%.2f", stats.totalCost) + daoStrategy.currency.getLeftUnits(context)

    override fun formatX(value: Float): String =
        timeStrategy.formatCostX(value, calendar)

    override fun formatY(value: Float): String =
        timeStrategy.formatCostY(value, calendar)

    override fun getDrawableBackground(): Int =
        R.drawable.shape_color_13_solid

    override fun binding(viewHolder: ChartAdapter.ViewHolder) {
        super.binding(viewHolder)
        val chart = viewHolder.v.findViewById<LineChart>(R.id.chart)
        // The helper sets no formatters, so calling it first means the two formatters below are
        // not overwritten.
        applyLineChartPreOptions(chart, chart.context)
        chart.xAxis.valueFormatter = IAxisValueFormatter { value, _ -> formatX(value) }
        // The units are looked up each time a label is formatted and are appended after the
        // strategy's formatted value.
        chart.axisLeft.valueFormatter = IAxisValueFormatter { value, _ -> "${formatY(value)}${daoStrategy.currency.getLeftUnits(chart.context)}" }
        // With no entries the chart is cleared, so the no-data text replaces any line from a
        // previous bind.
        if (stats.cost.entryCount != 0) {
            stats.cost.setDrawValues(false)
            stats.cost.setCircleColor(ContextCompat.getColor(chart.context, R.color.color0))
            stats.cost.color = ContextCompat.getColor(chart.context, R.color.color0)
            chart.data = LineData(stats.cost)
            chart.animateY(300)
            chart.invalidate()
        } else {
            chart.clear()
            chart.invalidate()
        }
    }

}
