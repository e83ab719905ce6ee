/*
 * Defines which device families the pairing picker offers and picks the next wizard screen for a
 * room from its existing devices. getTypeFromDevices folds a device type into ACS, RADIATOR, FLOOR
 * or UNKNOW. getStrategyFromType then maps that type to an intent: ACS goes straight to device
 * pairing, floor to a warm-up screen, and the rest to the picker with a strategy. Strategies are
 * Parcelable so they can travel in the picker's intent extras.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.picker

import android.content.Intent
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel

interface WizardBleDevicePickerStrategy : Parcelable {

    fun isTowelEnabled(): Boolean

    fun isRadiatorEnabled(): Boolean

    fun isFloorEnabled(): Boolean

    fun isAcsEnabled(): Boolean

    companion object {
        /**
         * Only the first device not flagged as an error decides the result. For example, [error,
         * TOWEL, FLOOR] gives RADIATOR from the TOWEL entry. An empty or all-error list gives
         * UNKNOW, and so does a first valid device whose type is null.
         */
        fun getTypeFromDevices(devices: List<DeviceOrError>): TypeModel {
            devices.forEach { deviceOrError ->
                if (!deviceOrError.isError) {
                    return when (deviceOrError.device?.deviceData?.type) {
                        TypeModel.ACS -> TypeModel.ACS
                        // Towels and the thermostat fold into RADIATOR here, so they lead to the
                        // radiator strategy.
                        TypeModel.RADIATOR,
                        TypeModel.RADIATOR_B,
                        TypeModel.TOWEL,
                        TypeModel.OVAL_TOWEL,
                        TypeModel.SINTRA_TOWEL,
                        TypeModel.THERMOSTAT -> TypeModel.RADIATOR
                        TypeModel.FLOOR -> TypeModel.FLOOR
                        else -> TypeModel.UNKNOW
                    }
                }
            }
            return TypeModel.UNKNOW
        }

        fun getStrategyFromType(
            navigator: Navigator,
            type: TypeModel,
            installationModel: InstallationModel,
            roomModel: RoomModel
        ): Intent {
            // The when is used as a value, so the compiler requires a branch for every TypeModel,
            // and any new type must be added here. Only UNKNOW reaches the all-enabled strategy.
            return when (type) {
                TypeModel.ACS -> navigator.navigateToWizardBleDevice(installationModel,roomModel,TypeModel.ACS)
                TypeModel.RADIATOR -> navigator.navigateToWizardBleDevicePicker(
                    installationModel, roomModel, WizardBleDevicePickerRadiator()
                )
                TypeModel.RADIATOR_B -> navigator.navigateToWizardBleDevicePicker(
                    installationModel, roomModel, WizardBleDevicePickerRadiator()
                )
                TypeModel.TOWEL -> navigator.navigateToWizardBleDevicePicker(
                    installationModel, roomModel, WizardBleDevicePickerRadiator()
                )
                TypeModel.OVAL_TOWEL -> navigator.navigateToWizardBleDevicePicker(
                    installationModel, roomModel, WizardBleDevicePickerRadiator()
                )
                TypeModel.THERMOSTAT -> navigator.navigateToWizardBleDevicePicker(
                    installationModel, roomModel, WizardBleDevicePickerRadiator()
                )
                TypeModel.FLOOR -> navigator.navigateToAddWarmUpActivity(installationModel,roomModel)
                TypeModel.UNKNOW -> navigator.navigateToWizardBleDevicePicker(
                    installationModel, roomModel, WizardBleDevicePickerAllEnabled()
                )
                TypeModel.SINTRA_TOWEL -> navigator.navigateToWizardBleDevicePicker(
                    installationModel, roomModel, WizardBleDevicePickerRadiator()
                )
            }
        }
    }
}
