/*
 * Sets up the line chart in one stats row to plot two minimum-temperature series from StatsState,
 * or clears the chart when either series has no entries. Axis labels are passed to the injected
 * StrategyTimeChart together with the calendar, so the same row shows a day or month scale
 * depending on which strategy it is given. ChartAdapter calls binding each time the row is bound.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart.StrategyTimeChart
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StatsState
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.Calendar

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AdapterStrategyTempMin(
    private val stats: StatsState,
    private val calendar: Calendar,
    private val timeStrategy: StrategyTimeChart
) : AdapterGenericStrategy(timeStrategy), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a Context must be registered before binding or
     * getTitle runs.
     */
    val context by inject<Context>()

    override fun binding(viewHolder: ChartAdapter.ViewHolder) {
        super.binding(viewHolder)
        val chart = viewHolder.v.findViewById<LineChart>(R.id.chart)

        chart.apply {
            applyLineChartPreOptions(this, context)
            xAxis.valueFormatter = IAxisValueFormatter { value, _ -> formatX(value) }
            axisLeft.valueFormatter = IAxisValueFormatter { value, _ -> formatY(value) }
            legend.isEnabled = true
            legend.textColor = ContextCompat.getColor(context, R.color.color0)

            // Both series are required. If either one is empty, the chart data is cleared and
            // nothing is plotted, instead of drawing a single line.
            if (stats.tempMinProbe.entryCount == 0 || stats.tempMin.entryCount == 0) {
                clear()
            } else {
                stats.tempMinProbe.apply {
                    setDrawValues(false)
                    color = ContextCompat.getColor(context, R.color.color15)
                    setCircleColor(ContextCompat.getColor(context, R.color.color15))
                }
                stats.tempMin.apply {
                    setDrawValues(false)
                    color = ContextCompat.getColor(context, R.color.color0)
                    setCircleColor(ContextCompat.getColor(context, R.color.color0))
                }

                // tempMin is listed first, so it is drawn before the probe series and appears
                // first in the legend.
                val dataPoints = mutableListOf<ILineDataSet>(stats.tempMin, stats.tempMinProbe)

                data = LineData(dataPoints)
                animateY(300)
            }
            // Redraws in both branches, so a cleared chart also refreshes.
            invalidate()
        }
    }

    override fun getTitle(): String = context.getString(R.string.graph_total_min_temperature_title)

    override fun formatX(value: Float): String = timeStrategy.formatMinTempX(value, calendar)

    override fun formatY(value: Float): String = timeStrategy.formatMinTempY(value, calendar)

    /**
     * No total value is given for this chart.
     */
    override fun getTotal(): String = ""

    override fun getDrawableBackground(): Int = R.drawable.shape_color_11_solid

    override fun getItemViewType(): Int = StrategyAdapterChartRow.VIEW_TYPE_LINE
}
