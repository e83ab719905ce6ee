/*
 * Adapts one DeviceModel to the StrategyAdvancedOptions contract, so an advanced-options screen
 * can read a device's settings, decide which controls to show and send changes. The mutable device
 * field is the shared state: visibility checks, temperature limits and update calls all read it.
 * Subscribing to optionsUpdateState replaces that field with each fresh snapshot from
 * DeviceInteractor. Parcelling writes and reads only the DeviceModel, so the rebuilt instance gets
 * its interactor and navigator again through Koin injection.
 */
package com.syvolio.android.rointeconnect.app.ui.options.strategy

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.options.OptionsState
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.Flowable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StrategyAdvancedOptionsDeviceModel(var device: DeviceModel) : StrategyAdvancedOptions,
    KoinComponent {

    /**
     * Lazily injected by Koin on first access, so it is not part of the parcelled state.
     */
    val deviceInteractor: DeviceInteractor by inject()
    val navigator: Navigator by inject()

    /**
     * A new Flowable is built on every access. doOnNext stores each emitted device before mapping,
     * so later calls to the other methods use the latest snapshot. Null twoHours and userMode
     * become false, while the other fields pass through as they are.
     */
    override val optionsUpdateState: Flowable<OptionsState> get() =
        deviceInteractor
            .observeDevice(device)
            .doOnNext { device = it }
            .map { interDevice ->
                OptionsState(
                    interDevice.deviceData.comfort,
                    interDevice.deviceData.eco,
                    interDevice.deviceData.pilotMode,
                    interDevice.deviceData.iceMode,
                    interDevice.deviceData.windowOpenModel,
                    interDevice.deviceData.blockLocal,
                    interDevice.deviceData.blockRemote,
                    interDevice.deviceData.pirMode,
                    interDevice.deviceData.twoHours ?: false,
                    interDevice.deviceData.legionellaConf,
                    interDevice.deviceData.userMode ?: false,
                    interDevice.deviceData.adelantoEnable,
                    interDevice.deviceData.buzzer,
                    interDevice.deviceData.useFloorProbe
                )
            }

    /**
     * Limits come from whatever device is current, so they change once the update stream has
     * emitted a new snapshot.
     */
    override fun minEcoTemp(): Double = device.minEcoTemp
    override fun maxEcoTemp(): Double = device.maxEcoTemp
    override fun minComfortTemp(): Double = device.minComfortTemp
    override fun maxComfortTemp(): Double = device.maxComfortTemp

    /**
     * True for either radiator variant, for example RADIATOR_B; any other type hides radiator
     * controls.
     */
    override fun radiatorsOptionsVisible(): Boolean {
        return device.deviceData.type == TypeModel.RADIATOR ||
                device.deviceData.type == TypeModel.RADIATOR_B
    }

    /**
     * Only the three towel types enable towel controls.
     */
    override fun towelOptionsVisible(): Boolean {
        return device.deviceData.type == TypeModel.TOWEL ||
                device.deviceData.type == TypeModel.OVAL_TOWEL ||
                device.deviceData.type == TypeModel.SINTRA_TOWEL
    }

    override val titleOptions: String get() {
        return device.deviceData.name
    }

    override val balanceTemp: Double get() = device.balanceTemp

    override fun acsOptionsVisible(): Boolean {
        return device.deviceData.type == TypeModel.ACS
    }

    /**
     * Each update method passes the current device and the new value to DeviceInteractor and
     * returns its Completable unchanged; this class holds no state beyond the device.
     */
    override fun updateHiloPilot(value: Boolean): Completable =
        deviceInteractor.updateDeviceToHiloPilot(device, value)

    override fun updateEcoTemp(value: Double): Completable =
        deviceInteractor.updateDeviceEcoTemp(device, value)


    override fun updateComfortTemp(value: Double): Completable =
        deviceInteractor.updateDevicesComfortTemp(device, value)

    override fun updateIceMode(value: Boolean): Completable =
        deviceInteractor.updateDeviceIceMode(device, value)

    /**
     * Takes no value: the interactor gets only the device.
     */
    override fun putBalance(): Completable = deviceInteractor.updateDeviceBalanceMode(device)

    override fun updateWindowsMode(value: Boolean): Completable =
        deviceInteractor.updateDeviceWindowsOpened(device, value)

    override fun updatePresenceMode(value: Boolean): Completable =
        deviceInteractor.updateDevicePresenceMode(device, value)

    override fun updateTwoHoursMode(value: Boolean): Completable =
        deviceInteractor.updateDeviceTwoHoursMode(device, value)

    override fun updateBlockFromDevice(value: Boolean): Completable =
        deviceInteractor.updateBlockFromDevice(device, value)

    override fun updateBlockRemote(value: Boolean): Completable =
        deviceInteractor.updateDeviceBlockRemote(device, value)

    override fun updateAdelantoEnable(value: Boolean): Completable =
        deviceInteractor.updateDeviceAdelantoEnable(device, value)

    override fun updateBuzzer(value: Boolean): Completable =
        deviceInteractor.updateDeviceBuzzer(device, value)

    override fun updateTimerMode(value: Boolean): Completable =
        deviceInteractor.updateDeviceTimerMode(device, value)

    override fun updateUseFloorProbe(value: Boolean): Completable =
        deviceInteractor.updateDeviceUseFloorProbe(device, value)

    /**
     * The navigator builds the Intent for this device, and the given context starts it.
     */
    override fun goToUserMode(context: Context) {
        context.startActivity(navigator.navigateToUserModeActivity(device))
    }

    override fun goToTimer(context: Context) {
        context.startActivity(navigator.navigateToTimerOptions(device))
    }

    /**
     * Shown only for non-thermostat devices that report both user-mode temperature limits and a
     * user-mode flag; any null among these hides it.
     */
    override fun isUserModeVisible(): Boolean {
        return device.deviceData.type != TypeModel.THERMOSTAT &&
                device.deviceData.umMaxTemp != null &&
                device.deviceData.umMintemp != null &&
                device.deviceData.userMode != null
    }

    /**
     * The integer is passed through unchanged as the legionella configuration.
     */
    override fun updateLegionellaTemp(it: Int): Completable =
        deviceInteractor.updateLegionellaConf(device, it)

    override fun restorySettings(): Completable = deviceInteractor.restorySettings(device)

    /**
     * A device with no stored password never matches, whatever string is entered.
     */
    override fun checkPasswordUserMode(password: String): Boolean {
        return (device.deviceData.umPassword != null &&
                device.deviceData.umPassword == password)
    }

    override fun isSetPasswordUserMode(): Boolean {
        return device.deviceData.umPassword != null
    }

    /**
     * Pilot mode is hidden only for thermostats.
     */
    override fun showPilotMode(): Boolean {
        return device.deviceData.type != TypeModel.THERMOSTAT
    }

    /**
     * Needs both the THERMOSTAT type and a non-null floor-probe flag, so a thermostat without that
     * field shows no thermostat options.
     */
    override fun thermostatOptionsVisible(): Boolean {
        return device.deviceData.type == TypeModel.THERMOSTAT &&
                device.deviceData.useFloorProbe != null

    }

    override fun updateUserMode(value: Boolean): Completable =
        deviceInteractor.updateUserMode(device, value)

    override fun updateHotelMode(value: Boolean): Completable =
        deviceInteractor.updateDeviceHotelMode(device, value)

    /**
     * The colour depends on the temperature, the device type and the device itself.
     */
    override fun getComfortColor(temp: Double): Int =
        getColorByTemp(temp, device.deviceData.type, device)

    override fun showWindowsOpen(): Boolean {
        return device.deviceData.type != TypeModel.ACS
    }

    /**
     * Each show method below checks only whether the device reports that field, not its value.
     */
    override fun showAdelantoEnabled(): Boolean {
        return device.deviceData.adelantoEnable != null
    }

    override fun showBuzzer(): Boolean {
        return device.deviceData.buzzer != null
    }

    override fun showTimerMode(): Boolean {
        return device.deviceData.timerMode != null
    }

    override fun showUseFloorProbe(): Boolean {
        return device.deviceData.useFloorProbe != null
    }

    /**
     * Device-backed options are always visible.
     */
    override fun deviceOptionsVisible(): Boolean = true

    /*PARCELABLE*/
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the DeviceModel is written, so createFromParcel must read exactly one DeviceModel back
     * in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        device.writeToParcel(dest, flags)
    }

    /**
     * Android finds the creator through this companion, so it must keep the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<StrategyAdvancedOptionsDeviceModel> {
        override fun createFromParcel(parcel: Parcel): StrategyAdvancedOptionsDeviceModel {
            // Reads the device with DeviceModel's own creator, mirroring writeToParcel.
            return StrategyAdvancedOptionsDeviceModel(DeviceModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StrategyAdvancedOptionsDeviceModel?> {
            return arrayOfNulls(size)
        }
    }
}
