/*
 * Defines the contract for one chart row in the stats list, plus the mapping from view type to row
 * layout that ChartAdapter uses.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter

import android.content.Context

import com.syvolio.android.rointeconnect.R

interface StrategyAdapterChartRow {

    companion object {

        const val VIEW_TYPE_BARS = 244356
        const val VIEW_TYPE_LINE = 453564

        /**
         * Only VIEW_TYPE_BARS selects the bar layout. VIEW_TYPE_LINE and any other value fall back
         * to the line layout.
         */
        fun getLayout(viewType: Int): Int {
            return if (viewType == VIEW_TYPE_BARS) {
                R.layout.row_chart_bar
            } else {
                R.layout.row_chart_line
            }
        }
    }

    fun getTitle(): String

    fun noDataText(): String

    fun binding(viewHolder: ChartAdapter.ViewHolder)

    fun formatX(value: Float): String

    fun formatY(value: Float): String

    fun showInfoPopup(context: Context)

    fun showInfoButton(): Boolean

    fun getTotal(): String

    fun getDrawableBackground(): Int

    fun getItemViewType(): Int

}
