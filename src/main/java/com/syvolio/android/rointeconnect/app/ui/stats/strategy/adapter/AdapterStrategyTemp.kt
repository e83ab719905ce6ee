/*
 * Binds a two-series temperature line chart from stats.temp and stats.tempProbe, with a legend so
 * the series can be told apart. After the base binding and the common line-chart options, both
 * sets are recolored in place and combined into one LineData. If either set is empty, the whole
 * chart is cleared rather than showing one series. Axis labels reuse timeStrategy's
 * max-temperature formatters, and the card shows no total.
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

class AdapterStrategyTemp(
    private val stats: StatsState,
    private val calendar: Calendar,
    private val timeStrategy: StrategyTimeChart
): AdapterGenericStrategy(timeStrategy), KoinComponent {

    /**
     * Resolved lazily through Koin; only getTitle reads it, while binding uses chart.context.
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
        // Both series must have entries; a single non-empty series is never drawn on its own.
        if(stats.temp.entryCount != 0 && stats.tempProbe.entryCount != 0){
            // The probe series is drawn in color15 and the main series in color0, so the legend
            // entries differ by color; point values are hidden on both.
            stats.tempProbe.let { data ->
                data.setDrawValues(false)
                data.color = ContextCompat.getColor(chart.context, R.color.color15)
                data.setCircleColor(ContextCompat.getColor(chart.context, R.color.color15))
            }
            stats.temp.let { data ->
                data.setDrawValues(false)
                data.color = ContextCompat.getColor(chart.context, R.color.color0)
                data.setCircleColor(ContextCompat.getColor(chart.context, R.color.color0))
            }
            chart.data = LineData(mutableListOf<ILineDataSet>(stats.temp, stats.tempProbe))
            chart.animateY(300)
            chart.invalidate()
        }else{ chart.clear(); chart.invalidate() }
    }
    override fun getDrawableBackground() = R.drawable.shape_color_11_solid

    override fun getTitle() = context.getString(R.string.temperature)

    /**
     * Empty total: this card has no single summary figure.
     */
    override fun getTotal() = ""

    override fun formatX(value: Float) = timeStrategy.formatMaxTempX(value, calendar)

    override fun formatY(value: Float) = timeStrategy.formatMaxTempY(value, calendar)

}
