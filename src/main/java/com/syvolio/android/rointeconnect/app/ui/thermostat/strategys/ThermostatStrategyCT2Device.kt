/*
 * Configures the thermostat detail screen for CT2 devices on top of ThermostatStrategyDeviceModel:
 * it supplies the CT2 detail menu and, of the four visibility flags it overrides, turns on only
 * the open-window indicator while presence mode, user mode and Hilo pilot stay hidden.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.strategys

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel

class ThermostatStrategyCT2Device(device: DeviceModel, installation: InstallationModel, zoneModel: ParentZoneModel) : ThermostatStrategyDeviceModel(device, installation, zoneModel) {

    override fun getMenuInflate(): Int = R.menu.menu_device_ct2_detail


    override fun isPresenceModeVisible(): Boolean {
        return false
    }

    override fun isWindowsOpenVisible(): Boolean {
        return true
    }

    override fun isUserModeVisible(): Boolean {
        return false
    }

    override fun isHiloPilotVisible(): Boolean {
        return false
    }

}
