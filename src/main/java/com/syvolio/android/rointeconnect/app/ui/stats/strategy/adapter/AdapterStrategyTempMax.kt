/*
 * Binds the maximum-temperature card: a line chart holding stats.tempMax and stats.tempMaxProbe
 * with the legend enabled. The base binding and shared line-chart options run first. Then each set
 * is recolored in place and both are wrapped in one LineData, with tempMax listed first. When
 * either set has no entries, the chart is cleared and left empty. Axis labels come from
 * timeStrategy's max-temperature formatters using the shared calendar, and getTotal returns an
 * empty string.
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

class AdapterStrategyTempMax(
    private val stats: StatsState,
    private val calendar: Calendar,
    private val timeStrategy: StrategyTimeChart
): AdapterGenericStrategy(timeStrategy), KoinComponent {

    /**
     * Injected lazily from Koin and read only by getTitle; the chart code uses chart.context
     * instead.
     */
    val context: Context by inject()

    override fun getItemViewType() = 453564

    override fun binding(viewHolder: ChartAdapter.ViewHolder) {
        super.binding(viewHolder)
        val chart = viewHolder.v.findViewById<LineChart>(R.id.chart)
        applyLineChartPreOptions(chart, chart.context)
        chart.xAxis.valueFormatter = IAxisValueFormatter { value, _ -> formatX(value) }
        chart.axisLeft.valueFormatter = IAxisValueFormatter { value, _ -> formatY(value) }
        chart.legend.isEnabled = true
        chart.legend.textColor = ContextCompat.getColor(chart.context, R.color.color0)
        // Requires entries in both sets; if only one has data, nothing is plotted.
        if(stats.tempMaxProbe.entryCount != 0 && stats.tempMax.entryCount != 0){
            // Probe values use color15 and the max series uses color0; point values stay hidden in
            // both.
            stats.tempMaxProbe.let { data ->
                data.setDrawValues(false)
                data.color = ContextCompat.getColor(chart.context, R.color.color15)
                data.setCircleColor(ContextCompat.getColor(chart.context, R.color.color15))
            }
            stats.tempMax.let { data ->
                data.setDrawValues(false)
                data.color = ContextCompat.getColor(chart.context, R.color.color0)
                data.setCircleColor(ContextCompat.getColor(chart.context, R.color.color0))
            }
            chart.data = LineData(mutableListOf<ILineDataSet>(stats.tempMax, stats.tempMaxProbe))
            chart.animateY(300)
            chart.invalidate()
        }else{ chart.clear(); chart.invalidate() }
    }
    override fun getDrawableBackground() = R.drawable.shape_color_11_solid

    override fun getTitle() = context.getString(R.string.graph_total_temperature_title)

    override fun getTotal() = ""

    /**
     * X and Y labels pass the shared calendar to timeStrategy, the same calls the plain
     * temperature card makes.
     */
    override fun formatX(value: Float) = timeStrategy.formatMaxTempX(value, calendar)

    override fun formatY(value: Float) = timeStrategy.formatMaxTempY(value, calendar)

}
