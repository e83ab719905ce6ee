/*
 * Keeps six running temperature totals plus month models keyed by Calendar. sum adds another
 * model's totals in place and merges each month entry the two models share. isEmpty reports
 * whether any month entries are held.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar

data class TemperatureYearModel(
    var tempCalcMax: Double = 0.0,
    var tempCalcMin: Double = 0.0,
    var tempMax: Double = 0.0,
    var tempMin: Double = 0.0,
    var tempProbeMax: Double = 0.0,
    var tempProbeMin: Double = 0.0,

    val total: MutableMap<Calendar, TemperatureMonthModel> = hashMapOf(),
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String? = null
) :
    ReactiveEvent {

    fun sum(t2: TemperatureYearModel): TemperatureYearModel {

        tempCalcMax += t2.tempCalcMax
        tempCalcMin += t2.tempCalcMin
        tempMax += t2.tempMax
        tempMin += t2.tempMin
        tempProbeMax += t2.tempProbeMax
        tempProbeMin += t2.tempProbeMin

        // Only months already present in this model are accumulated
        for ((key, value) in total) {
            // Months pair up only when the Calendar keys are equal, which means the same instant
            // and the same calendar settings.
            val v: TemperatureMonthModel? = t2.total[key]
            if (v != null) {
                value.sum(v)
            }
        }
        return this
    }

    /**
     * Returns true when no months are stored, even if the six totals are non-zero.
     */
    fun isEmpty(): Boolean {
        return total.isEmpty()
    }
}
