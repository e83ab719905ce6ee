/*
 * Builds the consumption row as a bar chart. The title comes from a string resource through a
 * Context that Koin injects. The total rounds StatsState.totalConsumption and appends a kWh
 * suffix. Axis labels are delegated to the StrategyTimeChart together with the given Calendar.
 * binding runs the shared row setup and styles the BarChart, then either attaches the consumption
 * data set or clears the chart.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart.StrategyTimeChart
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StatsState
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import java.util.Calendar

import kotlin.math.roundToInt

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@SuppressLint("SetTextI18n")
class AdapterStrategyConsumption(
    val stats: StatsState,
    val calendar: Calendar,
    val timeStrategy: StrategyTimeChart
) : AdapterGenericStrategy(timeStrategy), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so a Context must be registered in Koin before
     * getTitle is called.
     */
    val context: Context by inject()

    /**
     * Fixed constant, distinct from the 453564 returned by AdapterStrategyCost.
     */
    override fun getItemViewType(): Int =
        244356

    override fun getTitle(): String =
        context.getString(R.string.consumption_total)

    /**
     * roundToInt rounds halves upward, so 12.5 becomes "13 KWH".
     */
    override fun getTotal(): String =
        stats.totalConsumption.roundToInt().toString() + " KWH"

    override fun formatX(value: Float): String =
        timeStrategy.formatConsumptionX(value, calendar)

    override fun formatY(value: Float): String =
        timeStrategy.formatConsumptionY(value, calendar)

    override fun getDrawableBackground(): Int =
        R.drawable.shape_color_2_solid

    /**
     * applyLineChartPreOptions only accepts a LineChart, so the same axis, colour and font styling
     * is set directly on the BarChart here, together with the value formatters.
     */
    override fun binding(viewHolder: ChartAdapter.ViewHolder) {
        super.binding(viewHolder)
        val chart = viewHolder.v.findViewById<BarChart>(R.id.chart)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setDrawAxisLine(false)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.granularity = 1F
        chart.xAxis.gridColor   = ContextCompat.getColor(chart.context, R.color.color0)
        chart.xAxis.textColor   = ContextCompat.getColor(chart.context, R.color.color0)
        chart.xAxis.typeface    = ResourcesCompat.getFont(chart.context, R.font.sfui_regular)
        // Each axis value is passed, along with the calendar, to the time strategy, which returns
        // the label text.
        chart.xAxis.valueFormatter = IAxisValueFormatter { value, _ -> formatX(value) }
        chart.axisRight.setDrawTopYLabelEntry(false)
        chart.axisRight.setDrawZeroLine(false)
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.setDrawLabels(false)
        chart.axisLeft.setDrawAxisLine(false)
        chart.axisLeft.setDrawGridLines(true)
        chart.axisLeft.gridColor      = ContextCompat.getColor(chart.context, R.color.color0)
        chart.axisLeft.textColor      = ContextCompat.getColor(chart.context, R.color.color0)
        chart.axisLeft.typeface       = ResourcesCompat.getFont(chart.context, R.font.sfui_regular)
        chart.axisLeft.valueFormatter = IAxisValueFormatter { value, _ -> formatY(value) }
        chart.setScaleEnabled(false)
        chart.setNoDataText(noDataText())
        chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.color100))
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        // When the set has no values, counting stacked entries, it is not attached. clear removes
        // any earlier data so that the no-data text shows instead of bars left from a previous
        // bind.
        if (stats.consumption.entryCountStacks != 0) {
            // These calls restyle the data set object itself, so the settings stay on
            // stats.consumption for any later chart that receives it.
            stats.consumption.setDrawValues(false)
            stats.consumption.color = ContextCompat.getColor(chart.context, R.color.color0)
            chart.data = BarData(stats.consumption)
            chart.animateY(300)
            chart.invalidate()
        } else {
            chart.clear()
            chart.invalidate()
        }
    }

}
