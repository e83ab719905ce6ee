/*
 * Holds monthly minimum and maximum figures for three temperature series, plus per-date entries in
 * total. sum adds each of the six scalars from another month into this one and then merges map
 * entries whose keys appear in both maps. It returns the same mutated instance. isEmpty checks
 * only the map.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar
import java.util.HashMap

data class TemperatureMonthModel(
    var calendar: Calendar = Calendar.getInstance(),
    var tempCalcMax: Double = 0.0,
    var tempCalcMin: Double = 0.0,
    var tempMax: Double = 0.0,
    var tempMin: Double = 0.0,
    var tempProbeMax: Double = 0.0,
    var tempProbeMin: Double = 0.0,
    val total: Map<Calendar, TemperatureTotalModel> = HashMap(),
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String? = null
) : ReactiveEvent {
    /**
     * Every min and max field is added, not compared: tempMin 2.0 summed with 3.0 becomes 5.0.
     */
    fun sum(t2: TemperatureMonthModel) : TemperatureMonthModel {
        tempCalcMax = tempCalcMax.plus(t2.tempCalcMax)
        tempCalcMin = tempCalcMin.plus(t2.tempCalcMin)
        tempMax = tempMax.plus(t2.tempMax)
        tempMin = tempMin.plus(t2.tempMin)
        tempProbeMax = tempProbeMax.plus(t2.tempProbeMax)
        tempProbeMin = tempProbeMin.plus(t2.tempProbeMin)
        // only entries present in both totals are merged
        total.forEach {
            // Only this map's value is changed; the declared type is a read-only Map, so its
            // entries are modified in place rather than replaced.
            t2.total[it.key]?.run { total[it.key]?.sum(this) }
        }
        return this
    }

    /**
     * The six scalar fields are ignored here.
     */
    fun isEmpty(): Boolean {
        return total.isEmpty()
    }
}
