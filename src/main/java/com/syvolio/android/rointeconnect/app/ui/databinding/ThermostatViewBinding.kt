/*
 * Maps optional thermostat attributes onto ThermostatView setters. Only attributes with non-null
 * values are applied, so state set earlier on the view is kept. A ThermostatStrategy decides
 * whether the mode is shown.
 */
package com.syvolio.android.rointeconnect.app.ui.databinding

import androidx.databinding.BindingAdapter
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatView
import com.syvolio.android.rointeconnect.domain.model.TypeModel

@BindingAdapter(value = ["power", "meters", "probeTemp", "type", "presenceMode", "hiloPilot", "userMode"], requireAll = false)
fun setThermostatState(
    view: ThermostatView,
    power: Boolean?,
    meters: Double?,
    probeTemp: Double?,
    type: TypeModel?,
    presenceMode: Boolean?,
    hiloPilot: Boolean?,
    userMode: Boolean?
) {
    // The probe temperature is shown only when its type is also bound, because the setter needs
    // both.
    if (type != null && probeTemp != null) view.setBottomTextTemp(probeTemp.toFloat(), type)
    if (power != null) view.setPower(power)
    if (meters != null) view.setBottomTextMeters(meters)
    if (presenceMode != null) view.setVisiblePresenceMode(presenceMode)
    if (hiloPilot != null) view.setVisibleHiloPilot(hiloPilot)
    if (userMode != null) view.setVisibleUserMode(userMode)
}

@BindingAdapter(value = ["thermostatStrategy"])
fun setThermostatStrategy(view: ThermostatView, strategy: ThermostatStrategy) {
    view.setModeVisible(strategy.isModeVisible())
}
