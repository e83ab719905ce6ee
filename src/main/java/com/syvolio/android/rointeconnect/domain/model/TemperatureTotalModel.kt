/*
 * Holds six temperature figures, a calendar and event metadata. sum folds another model into this
 * one by adding each field, then returns the same object it changed.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar

data class TemperatureTotalModel(
    var calendar: Calendar = Calendar.getInstance(),
    var tempCalcMax: Double,
    var tempCalcMin: Double,
    var tempMax: Double,
    var tempMin: Double,
    var tempProbeMax: Double,
    var tempProbeMin: Double,
    override var eventType: ReactiveEvent.TYPE?,
    override var path: String?
) :
    ReactiveEvent {
    /**
     * Leaves calendar, eventType and path untouched. Only the argument's six temperature values
     * are added, so calls can be chained.
     */
    fun sum(ttM: TemperatureTotalModel): TemperatureTotalModel {
        tempCalcMax += ttM.tempCalcMax
        tempCalcMin += ttM.tempCalcMin
        tempMax += ttM.tempMax
        tempMin += ttM.tempMin
        tempProbeMax += ttM.tempProbeMax
        tempProbeMin += ttM.tempProbeMin

        return this
    }
}
