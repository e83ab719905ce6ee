/*
 * Holds a month's energy totals and per-day EnergyModel stats keyed by Calendar; the defaults give
 * an empty month at the current time, and sum folds another month into this one.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar

data class EnergyMonthModel(
    var calendar: Calendar = Calendar.getInstance(),
    var cost: Double = 0.0,
    var effectivePower: Int = 0,
    var kwh: Double = 0.0,
    var nominalPower: Int = 0,
    var saving: Double = 0.0,
    var totalTime: Int = 0,
    var totalWorkingTime: Int = 0,
    var stats: Map<Calendar, EnergyModel> = mutableMapOf(),
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String? = null
): ReactiveEvent {

    /**
     * Changes this month and its own daily models; days found only in the other month's stats are
     * left out.
     */
    fun sum(monthModel: EnergyMonthModel): EnergyMonthModel {
        this.cost += monthModel.cost
        this.effectivePower += monthModel.effectivePower
        this.kwh += monthModel.kwh
        this.nominalPower += monthModel.nominalPower
        this.saving += monthModel.saving
        this.totalTime += monthModel.totalTime
        this.totalWorkingTime += monthModel.totalWorkingTime

        // Add the matching daily stats of the other month into ours
        stats.forEach { model ->
            monthModel.stats[model.key]?.let {
                // Keys match only on an equal Calendar, meaning the same instant and the same
                // calendar settings.
                model.value.sum(it)
            }
        }
        return this
    }
}
