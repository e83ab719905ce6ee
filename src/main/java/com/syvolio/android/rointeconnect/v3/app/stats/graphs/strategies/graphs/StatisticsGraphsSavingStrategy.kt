/*
 * Renders the savings line chart for one statistics row. The saving points are turned into chart
 * entries once, when the object is built, with the group strategy mapping each timestamp to an x
 * value. Binding then applies the interface's shared chart styling and installs axis formatters
 * that pass through to the group strategy. It then either loads the entries as a filled line or
 * clears the chart so the no-data text shows. The info button opens a plain dialog with a title, a
 * message and an OK button.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.RowChartLineV3Binding
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupStrategy
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.time.LocalDate

class StatisticsGraphsSavingStrategy(
    override val stats: StatisticsModel,
    override val date: LocalDate,
    override val groupStrategy: StatisticGraphsGroupStrategy,
    override val currency: CurrencyModel
) : StatisticsGraphsStrategy {

    /**
     * Computed once at construction. A null value becomes 0f, so a missing reading plots at zero
     * instead of being dropped. With the day strategy, a point at 14:00 with value 2.5 becomes
     * Entry(14f, 2.5f).
     */
    private val graphData = stats.saving.map {
        Entry(groupStrategy.getXEntry(it.time), it.value?.toFloat() ?: 0f)
    }

    override val drawableBackground: Int
        get() = R.color.color10

    override fun getTitle(context: Context): String {
        return context.getString(R.string.graph_total_savings_title)
    }

    override val itemViewType: Int
        get() = R.layout.row_chart_line_v3

    override fun showInfoButton(): Boolean = true

    /**
     * The empty listener still makes the OK button appear, and tapping it dismisses the dialog.
     */
    override fun showInfoPopup(context: Context) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val dialog: AlertDialog = builder
            .setTitle(context.getString(R.string.accumulated_savings_title))
            .setMessage(context.getString(R.string.accumulated_savings_description))
            .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, which -> })
            .create()
        dialog.show()
    }

    override fun binding(binding: ViewDataBinding) {
        // The interface default hands this strategy to the layout's binding variable, so the
        // layout's own expressions can read it.
        super.binding(binding)

        // The cast only holds for bindings inflated from the layout named by itemViewType. Any
        // other binding type throws ClassCastException here.
        val chart = (binding as RowChartLineV3Binding).chart

        // Styling runs before data is set or cleared, so the no-data text is already in place when
        // the empty branch clears the chart.
        chart.applyLineChartPreOptions(chart.context)

        chart.xAxis.valueFormatter = IAxisValueFormatter { value, axis ->
            formatX(value)
        }

        // The currency's left units are appended right after the number, with no space between
        // them.
        chart.axisLeft.valueFormatter = IAxisValueFormatter { value, axis ->
            "${formatY(value)}${currency.getLeftUnits(chart.context)}"
        }

        // When there are no points, clear() removes any earlier data, so a recycled row does not
        // keep showing a previous chart.
        if (graphData.isNotEmpty()) {

            // The label is empty because the legend is disabled in applyLineChartPreOptions.
            val dataSet = LineDataSet(graphData, "").apply {
                setDrawValues(false)
                setDrawFilled(true)
                color = ContextCompat.getColor(chart.context, R.color.color0)
                fillDrawable =
                    ContextCompat.getDrawable(chart.context, R.drawable.gradient_line_chart_saving)
                setCircleColor(ContextCompat.getColor(chart.context, R.color.color0))

            }

            chart.data = LineData(dataSet)


            chart.animateY(300)
            chart.invalidate()
        } else {
            chart.clear()
            chart.invalidate()
        }

    }

    override fun formatX(value: Float): String {
        return groupStrategy.formatSavingX(value, date)
    }

    override fun formatY(value: Float): String {
        return groupStrategy.formatSavingY(value, date)
    }

    override fun getTotal(context: Context): String {
        return ""
    }
}
