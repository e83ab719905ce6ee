/*
 * Binds the accumulated-savings line chart for one stats card. The base binding runs first, then
 * the chart gets the shared line options and axis formatters that hand values to timeStrategy with
 * the shared calendar. The chart is filled from stats.saving, or cleared when that set is empty.
 * Titles and totals use the injected context, chart styling uses the chart view's own context, and
 * the info button opens a dialog explaining the figure.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter

import android.app.AlertDialog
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

class AdapterStrategySaving(
    private val stats: StatsState,
    private val calendar: Calendar,
    private val timeStrategy: StrategyTimeChart,
    private val daoStrategy: StrategyDataStats
): AdapterGenericStrategy(timeStrategy), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so getTitle, getTotal and the axis unit text
     * depend on a Context being registered there.
     */
    val context: Context by inject()

    /**
     * Returns the same value as the two temperature adapters in this package.
     */
    override fun getItemViewType() = 453564
    override fun showInfoButton() = true

    override fun binding(viewHolder: ChartAdapter.ViewHolder) {
        super.binding(viewHolder)
        val chart = viewHolder.v.findViewById<LineChart>(R.id.chart)
        applyLineChartPreOptions(chart, chart.context)
        chart.xAxis.valueFormatter = IAxisValueFormatter { value, _ -> formatX(value) }
        chart.axisLeft.valueFormatter = IAxisValueFormatter { value, _ ->
            formatY(value) + daoStrategy.currency.getLeftUnits(chart.context)
        }
        // An empty set clears the chart instead of building LineData, so a series bound earlier is
        // not left on screen after a rebind.
        if(stats.saving.entryCount != 0){
            // Styling changes the dataset object held in stats itself, so every bind reapplies the
            // same settings to that shared object.
            stats.saving.let { data ->
                data.setDrawValues(false)
                data.setDrawFilled(true)
                data.color = ContextCompat.getColor(chart.context, R.color.color0)
                data.fillDrawable = ContextCompat.getDrawable(
                    chart.context,
                    R.drawable.gradient_line_chart_saving
                )
                data.setCircleColor(ContextCompat.getColor(chart.context, R.color.color0))
                chart.data = LineData(data)
            }
            chart.animateY(300)
            chart.invalidate()
        }else{ chart.clear(); chart.invalidate() }
    }

    override fun getDrawableBackground() = R.drawable.shape_color_10_solid

    override fun getTitle() = context.getString(R.string.graph_total_savings_title)

    /**
     * Two decimals in the default locale, followed by the currency unit; for example, 12.345
     * becomes "12.35" plus the unit.
     */
    override fun getTotal() = "%.2f".format(stats.totalSaving) + daoStrategy.currency.getLeftUnits(context)

    override fun formatX(value: Float) = timeStrategy.formatSavingX(value, calendar)

    override fun formatY(value: Float) = timeStrategy.formatSavingY(value, calendar)

    override fun showInfoPopup(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.accumulated_savings_title))
            .setMessage(context.getString(R.string.accumulated_savings_description))
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .create()
            .show()
    }

}
