/*
 * Links each grouping period to a numeric id and to a factory that builds its strategy from a
 * Context.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group

import android.content.Context

enum class StatisticGraphsGroupType(val id: Int, val strategy: (Context) -> StatisticGraphsGroupStrategy) {
    DAY(1, { StatisticGraphsGroupDayStrategy(it) }),
    MONTH(2, { StatisticGraphsGroupMonthStrategy(it) }),
    YEAR(3, { StatisticGraphsGroupYearStrategy(it) })
}
