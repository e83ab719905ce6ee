/*
 * Holds one year of energy totals, with per-month models keyed by Calendar, and can carry a
 * ReactiveEvent type and path. sum merges another year into this instance in place, first the
 * scalar totals and then the months both years share.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar

data class EnergyYearModel(
        var cost: Double = 0.0,
        var effectivePower: Int = 0,
        var kwh: Double = 0.0,
        var nominalPower: Int = 0,
        var saving: Double = 0.0,
        var totalTime: Int = 0,
        var totalWorkingTime: Int = 0,
        var stats: MutableMap<Calendar, EnergyMonthModel> = mutableMapOf(),
        override var eventType: ReactiveEvent.TYPE? = null,
        override var path: String? = null
) : ReactiveEvent {

    /**
     * Changes the receiver and returns it, so several years can be chained into one total; for
     * example, cost 2.5 summed with 1.5 becomes 4.0. eventType and path are not touched.
     */
    fun sum(yearModel: EnergyYearModel) : EnergyYearModel {

        cost = cost + yearModel.cost
        effectivePower = effectivePower + yearModel.effectivePower
        kwh = kwh + yearModel.kwh
        nominalPower = nominalPower + yearModel.nominalPower
        saving = saving + yearModel.saving
        totalTime = totalTime + yearModel.totalTime
        totalWorkingTime = totalWorkingTime + yearModel.totalWorkingTime

        // Only months already keyed here are merged, through EnergyMonthModel.sum. A month that
        // exists only in the argument is not added, and a key must be equal to one in the
        // argument's map to match.
        stats.forEach { (index, month) ->
            yearModel.stats[index]?.let { monthModel ->
                month.sum(monthModel)
            }
        }
        return this
    }
}
