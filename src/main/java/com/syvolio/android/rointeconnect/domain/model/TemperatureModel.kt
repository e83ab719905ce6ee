/*
 * Holds one timestamped set of three temperature readings; sum adds another model's readings into
 * this one in place, which the daily model uses to merge matching map entries.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar

data class TemperatureModel(
    var calendar: Calendar = Calendar.getInstance(),
    var temp: Double = 0.0,
    var tempCalc: Double = 0.0,
    var tempProbe: Double = 0.0,
    override var eventType: ReactiveEvent.TYPE?,
    override var path: String?
) : ReactiveEvent {
    /**
     * calendar, eventType and path keep their values; only the three readings change.
     */
    fun sum(tm: TemperatureModel) {
        temp = temp.plus(tm.temp)
        tempCalc = tempCalc.plus(tm.tempCalc)
        tempProbe = tempProbe.plus(tm.tempProbe)
    }
}
