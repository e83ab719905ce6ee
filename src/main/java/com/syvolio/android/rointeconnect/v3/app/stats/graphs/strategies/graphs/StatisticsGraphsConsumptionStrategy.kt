/*
 * Builds the total-consumption bar chart for one statistics row. The model's consumption readings
 * are mapped once, at construction, into bar entries. Each bar's x position comes from the group
 * strategy and its height is the reading's value. Binding casts the generic view binding to the
 * bar-chart row layout and calls the base binding. It then styles both axes directly, hooks the
 * axis labels to the group strategy's consumption formatters, and either clears the chart or
 * assigns a single bar series. The returned total is always an empty string.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.RowChartBarV3Binding
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.StatisticGraphsGroupStrategy
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.time.LocalDate

class StatisticsGraphsConsumptionStrategy(
  override val stats: StatisticsModel,
  override val date: LocalDate,
  override val groupStrategy: StatisticGraphsGroupStrategy,
  override val currency: CurrencyModel
) : StatisticsGraphsStrategy {

  /**
   * A null value becomes a bar of height 0, so every reading in the list yields exactly one bar.
   */
  private val graphData = stats.consumption.map {
    BarEntry(
      groupStrategy.getXEntry(it.time),
      (it.value ?: 0.0).toFloat()
    )
  }

  override val itemViewType: Int = R.layout.row_chart_bar_v3
  override fun getTitle(context: Context): String =
    context.getString(R.string.consumption_total)


  override fun formatX(value: Float): String = groupStrategy.formatConsumptionX(value, date)

  override fun formatY(value: Float): String = groupStrategy.formatConsumptionY(value, date)

  override val drawableBackground: Int = R.color.color2

  override fun getTotal(context: Context): String = ""

  override fun binding(binding: ViewDataBinding) {
    super.binding(binding)
    val chart = (binding as RowChartBarV3Binding).chart
    chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
    chart.xAxis.setDrawAxisLine(false)
    chart.xAxis.setDrawGridLines(false)
    // Granularity 1 keeps the x-axis label interval at one unit or more, so labels are not
    // repeated for fractional steps between grouped positions.
    chart.xAxis.granularity = 1f
    chart.xAxis.gridColor = ContextCompat.getColor(chart.context, R.color.color0)
    chart.xAxis.textColor = ContextCompat.getColor(chart.context, R.color.color0)
    chart.xAxis.typeface = ResourcesCompat.getFont(chart.context, R.font.sfui_regular)
    chart.xAxis.valueFormatter = IAxisValueFormatter { p0, _ ->
      formatX(p0)
    }
    // The right axis stays but shows no labels, grid or zero line, so only the left axis carries
    // the value scale.
    chart.axisRight.setDrawTopYLabelEntry(false)
    chart.axisRight.setDrawZeroLine(false)
    chart.axisRight.setDrawGridLines(false)
    chart.axisRight.setDrawLabels(false)
    chart.axisLeft.setDrawAxisLine(false)
    chart.axisLeft.setDrawGridLines(true)
    chart.axisLeft.gridColor = ContextCompat.getColor(chart.context, R.color.color0)
    chart.axisLeft.textColor = ContextCompat.getColor(chart.context, R.color.color0)
    chart.axisLeft.typeface = ResourcesCompat.getFont(chart.context, R.font.sfui_regular)
    chart.axisLeft.valueFormatter = IAxisValueFormatter { p0, _ ->
      formatY(p0)
    }
    // Zooming is turned off. The no-data text comes from the base strategy and is styled here, and
    // it is what the chart shows after the empty branch below clears it.
    chart.setScaleEnabled(false)
    chart.setNoDataText(noDataText())
    chart.setNoDataTextColor(ContextCompat.getColor(chart.context, R.color.color100))
    chart.description.isEnabled = false
    chart.legend.isEnabled = false
    // With no readings the chart's data is cleared, so a view that was bound before does not keep
    // its earlier bars.
    if (graphData.isEmpty()) {
      chart.clear()
      chart.invalidate()
    } else {
      val set = BarDataSet(graphData, "")
      set.setDrawValues(false)
      set.color = ContextCompat.getColor(chart.context, R.color.color0)
      val data = BarData(set)
      chart.data = data
      chart.animateY(300)
      chart.invalidate()
    }
  }
}
