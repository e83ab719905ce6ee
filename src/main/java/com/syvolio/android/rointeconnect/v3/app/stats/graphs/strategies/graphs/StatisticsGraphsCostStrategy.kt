/*
 * Builds the total-cost line chart for one statistics row from the model's cost readings. These
 * are mapped once, at construction, into chart entries placed on the x axis by the group strategy.
 * Binding casts the generic binding to the line-chart row layout and runs the base binding and the
 * shared line-chart pre-options. It then installs the cost formatters and either clears the chart
 * or assigns one line series animated over 300 ms.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.RowChartLineV3Binding
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupStrategy
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.time.LocalDate

class StatisticsGraphsCostStrategy(
  override val stats: StatisticsModel,
  override val date: LocalDate,
  override val groupStrategy: StatisticGraphsGroupStrategy,
  override val currency: CurrencyModel
) : StatisticsGraphsStrategy {

  /**
   * A null cost is plotted as 0 instead of being dropped, so the entry count matches the model's
   * cost list.
   */
  private val graphData = stats.cost.map {
    Entry(
      groupStrategy.getXEntry(it.time),
      (it.value ?: 0.0).toFloat()
    )
  }

  override val itemViewType: Int = R.layout.row_chart_line_v3
  override fun getTitle(context: Context): String = context.getString(R.string.graph_total_cost_title)

  override fun formatX(value: Float): String = groupStrategy.formatCostX(value, date)

  override fun formatY(value: Float): String = groupStrategy.formatCostY(value, date)

  override val drawableBackground: Int = R.color.color13

  override fun getTotal(context: Context): String = ""

  override fun binding(binding: ViewDataBinding) {
    super.binding(binding)
    val chart = (binding as RowChartLineV3Binding).chart
    chart.applyLineChartPreOptions(chart.context)
    /** Adding values formatters*/
    chart.xAxis.valueFormatter = IAxisValueFormatter { p0, _ ->
      formatX(p0)
    }
    // Each y label is the group strategy's cost text followed directly by the currency's
    // left-units string, with no separator added here.
    chart.axisLeft.valueFormatter = IAxisValueFormatter { p0, _ ->
      formatY(p0) + currency.getLeftUnits(chart.context)
    }
    // An empty cost list clears the chart, so no earlier series remains on a view that was bound
    // before.
    if (graphData.isEmpty()) {
      chart.clear()
      chart.invalidate()
    } else {
      val set = LineDataSet(graphData, "")
      set.setDrawValues(false)
      set.setCircleColor(ContextCompat.getColor(chart.context, R.color.color0))
      set.color = ContextCompat.getColor(chart.context, R.color.color0)
      /** Add value*/
      val data = LineData(set)
      /** Assigning data */
      chart.data = data
      chart.animateY(300)
      /** Invalidate graph*/
      chart.invalidate()
    }
  }
}
