/*
 * Configures the thermostat detail screen for Oval devices: it supplies the Oval detail menu and
 * takes the warming status from the device's Lottie value, inheriting every other behavior from
 * ThermostatStrategyDeviceModel.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.strategys

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel

class ThermostatStrategyOvalDevice (device: DeviceModel, installation: InstallationModel, zoneModel: ParentZoneModel): ThermostatStrategyDeviceModel(device, installation, zoneModel){

    override fun getMenuInflate(): Int = R.menu.menu_device_oval_detail

    override fun getStatusWarming(): String? {
        return  device.getStatusWarmingLottie()
    }
}
