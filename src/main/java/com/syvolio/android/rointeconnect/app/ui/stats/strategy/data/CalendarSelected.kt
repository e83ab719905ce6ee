/*
 * Links each period choice (day, month or year) to the chart formatter used for it. Each constant
 * holds one formatter instance, created when the enum is initialised and shared by every use of
 * that constant.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.data

import com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart.DayStrategyTimeChart
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart.MonthStrategyTimeChart
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart.StrategyTimeChart
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.chart.YearStrategyTimeChart

enum class CalendarSelected(val strategy: StrategyTimeChart) {
    DAY(DayStrategyTimeChart()),
    MONTH(MonthStrategyTimeChart()),
    YEAR(YearStrategyTimeChart());
}
