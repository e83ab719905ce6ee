/*
 * Maps a room's devices to one device category, then to the Intent for the next wizard screen.
 * getTypeFromDevices reduces the device list to ACS, RADIATOR, FLOOR or UNKNOW.
 * getStrategyFromType turns that category into an Intent through the Navigator. ACS goes to the
 * add-device wizard, FLOOR goes to the warm-up screen, and anything else goes to the type picker
 * with a strategy that decides which categories can be chosen. Strategies are Parcelable so they
 * can travel as Intent extras.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.pre

import android.content.Intent
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel

/**
 * Tells the type picker which device categories to offer. Both shown implementations hold no
 * state, so they differ only in their four answers.
 */
interface StrategyDevicePickerPre : KParcelable {
    fun isAcsEnabled(): Boolean

    fun isFloorEnabled(): Boolean

    fun isRadiatorEnabled(): Boolean

    fun isTowelEnabled(): Boolean

    companion object {
        // The first valid device with a recognised type decides the type of the room.
        fun getTypeFromDevices(devices: List<DeviceOrError>): TypeModel {
            for (data in devices) {
                // Entries flagged as errors are skipped even when they carry a device. A null
                // device, deviceData or type falls to the else branch, and the scan moves on.
                if (!data.isError) {
                    when (data.device?.deviceData?.type) {
                        TypeModel.ACS -> return TypeModel.ACS
                        // Towels, thermostats and RADIATOR_B all collapse to RADIATOR. For
                        // example, [error, TOWEL, FLOOR] returns RADIATOR because the scan stops
                        // at the first match.
                        TypeModel.RADIATOR,
                        TypeModel.RADIATOR_B,
                        TypeModel.TOWEL,
                        TypeModel.OVAL_TOWEL,
                        TypeModel.SINTRA_TOWEL,
                        TypeModel.THERMOSTAT -> return TypeModel.RADIATOR
                        TypeModel.FLOOR -> return TypeModel.FLOOR
                        else -> {}
                    }
                }
            }
            // Reached for an empty list, or when no non-error entry has one of the listed types.
            return TypeModel.UNKNOW
        }

        fun getStrategyFromType(
            navigator: Navigator,
            type: TypeModel,
            installationModel: InstallationModel,
            roomModel: RoomModel
        ): Intent {
            return when (type) {
                TypeModel.ACS -> {
                    navigator.navigateToInitWizardAddDevice(
                        installationModel,
                        roomModel,
                        listOf(TypeModel.ACS.ssidStart)
                    )
                }
                TypeModel.FLOOR -> {
                    navigator.navigateToAddWarmUpActivity(
                        installationModel,
                        roomModel
                    )
                }
                else -> {
                    val strategy: StrategyDevicePickerPre =
                        if (type === TypeModel.UNKNOW) {
                            StrategyDevicePickerPreAllEnabled()
                        } else {
                            StrategyDevicePickerPreRadiator()
                        }
                    navigator.navigateToWizardDevicePickerTypeActivity(
                        installationModel,
                        roomModel,
                        strategy
                    )
                }
            }
        }
    }
}
