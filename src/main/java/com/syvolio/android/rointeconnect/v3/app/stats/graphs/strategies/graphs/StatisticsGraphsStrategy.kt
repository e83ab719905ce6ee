/*
 * Defines the contract for one statistics chart row. Each implementation supplies the title,
 * total, axis formatters, background colour and layout. The defaults here cover data binding, a
 * hidden info button, the empty-chart text and the common LineChart styling. The saving strategy
 * shows the order of calls: the default binding first, then the styling, then the data.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupStrategy
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import java.time.LocalDate

interface StatisticsGraphsStrategy {
    val stats: StatisticsModel
    val date: LocalDate
    val groupStrategy: StatisticGraphsGroupStrategy
    val currency: CurrencyModel

    fun getTitle(context: Context): String
    fun getTotal(context: Context): String
    fun formatX(value: Float): String
    fun formatY(value: Float): String
    val drawableBackground: Int

    /**
     * An override that skips calling this default leaves the layout without the strategy object.
     */
    fun binding(binding: ViewDataBinding) {
        // 70 is the generated data binding variable id for the strategy
        binding.setVariable(70, this)
    }

    val itemViewType: Int

    /**
     * The info button is off by default and the popup does nothing. Only an implementation that
     * turns the button on needs to supply a popup.
     */
    fun showInfoButton(): Boolean = false

    fun showInfoPopup(context: Context) {

    }

    /**
     * The text comes from the group strategy, so the empty-chart message follows the selected
     * period, for example the day strategy's message.
     */
    fun noDataText(): String {
        return groupStrategy.getChartEmptyText()
    }

    /**
     * Declared inside the interface, this extension is only reachable from implementations or with
     * the interface in scope. It hides the right axis and the legend, keeps grid lines on the left
     * axis only, and turns off zooming.
     */
    fun LineChart.applyLineChartPreOptions(context: Context) {
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // A granularity of 1 prevents fractional x labels. Formatters that truncate with toInt
        // would otherwise repeat a label, for example 13.5 showing as 13:00 again.
        xAxis.granularity = 1f
        // Set here because the chart only shows this text once it has no data.
        setNoDataText(noDataText())
        setNoDataTextColor(ContextCompat.getColor(context, R.color.color100))
        xAxis.gridColor = ContextCompat.getColor(context, R.color.color0)
        xAxis.textColor = ContextCompat.getColor(context, R.color.color0)
        xAxis.typeface = ResourcesCompat.getFont(context, R.font.sfui_regular)
        axisRight.setDrawTopYLabelEntry(false)
        axisRight.setDrawZeroLine(false)
        axisRight.setDrawGridLines(false)
        axisRight.setDrawLabels(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)
        axisLeft.gridColor = ContextCompat.getColor(context, R.color.color0)
        axisLeft.textColor = ContextCompat.getColor(context, R.color.color0)
        axisLeft.typeface = ResourcesCompat.getFont(context, R.font.sfui_regular)
        description.isEnabled = false
        legend.isEnabled = false
        setScaleEnabled(false)

    }
}
