/*
 * Builds the temperature line chart for one statistics row by turning the model's temperature and
 * temperature-probe readings into two chart series. Both series are mapped into chart entries
 * once, when the strategy is constructed. The group strategy places each reading's time on the x
 * axis, and the entries are reused on every bind. Binding casts the generic view binding to the
 * line-chart row layout and runs the base binding and the shared pre-options. It then installs the
 * max-temperature axis formatters and either clears the chart or assigns both series and animates
 * them in.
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

class StatisticGraphsTemperatureStrategy(
  override val stats: StatisticsModel,
  override val date: LocalDate,
  override val groupStrategy: StatisticGraphsGroupStrategy,
  override val currency: CurrencyModel
) : StatisticsGraphsStrategy {

  /**
   * A reading with a null value is plotted as 0 rather than skipped, so the entry list keeps the
   * model's order and size and a missing reading shows as a drop to zero.
   */
  private val temperatureGraphData = stats.temperature.map {
    Entry(
      groupStrategy.getXEntry(it.time),
      (it.value ?: 0.0).toFloat()
    )
  }
  private val temperatureProbeGraphData = stats.temperatureProbe.map {
    Entry(
      groupStrategy.getXEntry(it.time),
      (it.value ?: 0.0).toFloat()
    )
  }

  override val itemViewType: Int = R.layout.row_chart_line_v3
  override fun getTitle(context: Context): String = context.getString(R.string.temperature)

  /**
   * Both axis formatters pass the strategy's date to the group strategy's max-temperature
   * formatting, so label style follows the chosen grouping.
   */
  override fun formatX(value: Float): String = groupStrategy.formatMaxTempX(value, date)

  override fun formatY(value: Float): String = groupStrategy.formatMaxTempY(value, date)

  override val drawableBackground: Int = R.color.color11

  override fun getTotal(context: Context): String = ""

  override fun binding(binding: ViewDataBinding) {
    super.binding(binding)
    val chart = (binding as RowChartLineV3Binding).chart
    chart.applyLineChartPreOptions(chart.context)
    /** Adding values formatters*/
    chart.xAxis.valueFormatter = IAxisValueFormatter { p0, _ ->
      formatX(p0)
    }
    chart.axisLeft.valueFormatter = IAxisValueFormatter { p0, _ ->
      formatY(p0)
    }
    chart.legend.isEnabled = true
    chart.legend.textColor = ContextCompat.getColor(chart.context, R.color.color0)
    // The chart is drawn only when both series have data. If either list is empty the whole chart
    // is cleared, even when the other series has readings.
    if (temperatureGraphData.isEmpty() || temperatureProbeGraphData.isEmpty()) {
      chart.clear()
      chart.invalidate()
    } else {
      var set1 = LineDataSet(temperatureGraphData, "")
      set1.setDrawValues(false)
      set1.color = ContextCompat.getColor(chart.context, R.color.color15)
      set1.setCircleColor(ContextCompat.getColor(chart.context, R.color.color15))

      var set2 = LineDataSet(temperatureProbeGraphData, "")
      set2.setDrawValues(false)
      set2.color = ContextCompat.getColor(chart.context, R.color.color0)
      set2.setCircleColor(ContextCompat.getColor(chart.context, R.color.color0))

      // The probe series is passed first, so it sits at index 0 of the chart data and the
      // temperature series at index 1.
      val data = LineData(set2, set1)
      /** Assigning data */
      chart.data = data
      chart.animateY(300)
      /** Invalidate graph*/
      chart.invalidate()
    }
  }
}
