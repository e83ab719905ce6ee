/*
 * Holds one set of energy figures for a calendar point, with ReactiveEvent's eventType and path,
 * and adds another set into itself field by field.
 */
package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar

data class EnergyModel(
    var calendar: Calendar,
    var cost: Double,
    var effectivePower: Int,
    var kwh: Double,
    var nominalPower: Int,
    var saving: Double,
    var totalTime: Int,
    var totalWorkingTime: Int,
    override var eventType: ReactiveEvent.TYPE?,
    override var path: String?
) : ReactiveEvent {

    /**
     * Adds in place and returns this, so chained calls build up in the receiver; calendar,
     * eventType and path stay unchanged.
     */
    fun sum(energyModel: EnergyModel): EnergyModel {
        this.cost += energyModel.cost
        this.effectivePower += energyModel.effectivePower
        this.kwh += energyModel.kwh
        this.nominalPower += energyModel.nominalPower
        this.saving += energyModel.saving
        this.totalTime += energyModel.totalTime
        this.totalWorkingTime += energyModel.totalWorkingTime

        return this
    }

}
