/*
 * Accumulates one day of temperature readings, combining another day's figures into this object in
 * place. sum adds the three scalar readings and, for each key in this total map that the other map
 * also holds, merges that entry through TemperatureModel.sum. Returning this lets callers chain or
 * fold several days. isEmpty looks only at the map.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar
import java.util.HashMap

data class TemperatureDailyModel(
    var calendar: Calendar = Calendar.getInstance(),
    var temp: Double = 0.0,
    var tempCalc: Double = 0.0,
    var tempProbe: Double = 0.0,
    val total: Map<Calendar, TemperatureModel> = HashMap(),
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String? = null
) : ReactiveEvent {
    /**
     * Mutates the receiver and leaves t2 unchanged; for example, temp 1.5 summed with 2.0 gives
     * 3.5.
     */
    fun sum(t2: TemperatureDailyModel) : TemperatureDailyModel {
        temp = temp.plus(t2.temp)
        tempCalc = tempCalc.plus(t2.tempCalc)
        tempProbe = tempProbe.plus(t2.tempProbe)
        // only entries present in both totals are merged
        total.forEach {
            t2.total[it.key]?.run { total[it.key]?.sum(this) }
        }
        return this
    }

    /**
     * A model with nonzero readings but no map entries still counts as empty.
     */
    fun isEmpty(): Boolean {
        return total.isEmpty()
    }
}
