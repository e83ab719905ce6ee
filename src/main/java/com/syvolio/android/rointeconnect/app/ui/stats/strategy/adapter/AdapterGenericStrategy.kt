/*
 * Backs the stats chart rows. A base row fills the title, the total, the info icon and the
 * background of a ChartAdapter.ViewHolder from getters that subclasses supply. It also offers one
 * routine that styles a LineChart. Subclasses call binding through super first and then set up the
 * chart in the row, so the shared fields are filled before any chart data is attached.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart.StrategyTimeChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis

abstract class AdapterGenericStrategy(
    private val timeStrategy: StrategyTimeChart
) : StrategyAdapterChartRow {

    /**
     * Delegates to the time strategy given at construction; both chart setups pass this result to
     * setNoDataText.
     */
    override fun noDataText(): String =
        timeStrategy.getChartEmptyText()

    /**
     * Does nothing by default, and showInfoButton returns false so the icon stays hidden; a
     * subclass that wants the popup has to override both.
     */
    override fun showInfoPopup(context: Context) {

    }

    override fun showInfoButton(): Boolean =
        false

    /**
     * The getters run on every bind, so each bind reads the current stats. The click listener is
     * set even when the icon is GONE, because only the visibility decides whether a tap can reach
     * it.
     */
    override fun binding(viewHolder: ChartAdapter.ViewHolder) {
        viewHolder.tvTitle.text = getTitle()
        viewHolder.tvTotal.text = getTotal()
        viewHolder.ivInfo.visibility = if (showInfoButton()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewHolder.ivInfo.setOnClickListener { showInfoPopup(it.context) }
        viewHolder.rlChart.setBackgroundResource(getDrawableBackground())
    }

    /**
     * Sets styling only, with no formatters or data, so callers attach those afterwards. The right
     * axis is kept but draws nothing, which leaves the left axis as the only labelled value scale.
     */
    fun applyLineChartPreOptions(stats: LineChart, context: Context) {
        stats.xAxis.position = XAxis.XAxisPosition.BOTTOM
        stats.xAxis.setDrawAxisLine(false)
        stats.xAxis.setDrawGridLines(false)
        stats.xAxis.granularity = 1F
        stats.setNoDataText(noDataText())
        stats.setNoDataTextColor(ContextCompat.getColor(context, R.color.color100))
        stats.xAxis.gridColor   = ContextCompat.getColor(context, R.color.color0)
        stats.xAxis.textColor   = ContextCompat.getColor(context, R.color.color0)
        stats.xAxis.typeface    = ResourcesCompat.getFont(context, R.font.sfui_regular)
        stats.axisRight.setDrawTopYLabelEntry(false)
        stats.axisRight.setDrawZeroLine(false)
        stats.axisRight.setDrawGridLines(false)
        stats.axisRight.setDrawLabels(false)
        stats.axisLeft.setDrawAxisLine(false)
        stats.axisLeft.setDrawGridLines(true)
        stats.axisLeft.gridColor  = ContextCompat.getColor(context, R.color.color0)
        stats.axisLeft.textColor  = ContextCompat.getColor(context, R.color.color0)
        stats.axisLeft.typeface   = ResourcesCompat.getFont(context, R.font.sfui_regular)
        stats.description.isEnabled = false
        stats.legend.isEnabled  = false
        stats.setScaleEnabled(false)
    }

}
