/*
 * Defines the contract a thermostat screen uses to drive one device or one room. It reads live
 * values as a Flowable of ThermostatState and changes setpoint, power, status and mode through
 * Completable commands that each take an update time, while the visibility flags choose which
 * controls appear. Some members have null or no-op defaults, so an implementation overrides only
 * what it supports. The companion picks the implementation from the device's or room's type, and
 * every implementation must also be Parcelable.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat

import android.os.Parcelable
import android.view.MenuItem
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyCT2Device
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyDeviceModel
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyOvalDevice
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyRoomModel
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyWarmUpDeviceModel
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyWarmUpRoomModel
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.Calendar

/**
 * Strategy pattern interface that defines the thermostat interaction based on the type of Room or Device
 * the data belongs to.
 */
interface ThermostatStrategy : Parcelable {

    /**
     * Defaults to null, so a strategy with no header text need not override it.
     */
    fun getThermostatHeaderText(): Int? {
        return null
    }

    /**
     * Null by default, meaning the strategy offers no advanced-options strategy.
     */
    fun getAdvancedOptionsStrategy(): StrategyAdvancedOptions? {
        return null
    }

    /**
     * Returns text, unlike ThermostatState.statusWarming, which is an Int; null unless overridden.
     */
    fun getStatusWarming(): String? {
        return null
    }

    /**
     * Each emitted ThermostatState carries its own maxTemp and minTemp next to getMaxTemp and
     * getMinTemp below.
     */
    fun getTwoWayStateThermostat(): Flowable<ThermostatState>

    /**
     * Each setter signals only completion or error and returns no value; the caller supplies
     * updateTime with every change.
     */
    fun setTemperature(temperature: Double, updateTime: Calendar): Completable

    fun setPower(power: Boolean, updateTime: Calendar): Completable

    fun setStatusMode(statusModel: StatusModel, updateTime: Calendar): Completable

    fun setMode(mode: ModeModel, updateTime: Calendar): Completable

    /**
     * The default completes at once and does nothing, so callers can chain it on strategies
     * without programming types.
     */
    fun setProgrammingType(type: Int): Completable {
        return Completable.complete()
    }

    /**
     * A nullable return: callers must check for null before subscribing.
     */
    fun getAlertsReactive():Observable<List<AlertInteractor.AlertModel>>?

    fun navigateToStats(activity: BaseActivity) {
        // Default implementation does nothing
    }

    fun navigateToProgramming(activity: BaseActivity) {
        // Default implementation does nothing
    }

    fun navigateToEditDevice(activity: BaseActivity) {
        // Default implementation does nothing
    }

    /**
     * Has no default, unlike the navigateTo hooks, so every implementation must handle menu
     * selections itself.
     */
    fun itemSelected(item: MenuItem, activity: BaseActivity)

    /**
     * Maps a temperature to an Int colour; the mapping is left to each implementation.
     */
    fun getColorByTemperature(temperature: Double): Int

    fun getMaxTemp(): Double

    fun getMinTemp(): Double

    /**
     * Every visibility flag from here down is abstract, so each strategy must decide every
     * control.
     */
    fun getMenuInflate(): Int

    fun isPowerVisible(): Boolean

    fun isStatesVisible(): Boolean

    fun isModeVisible(): Boolean

    fun isPresenceModeVisible(): Boolean

    fun isUserModeVisible(): Boolean

    fun isTwoHoursVisible(): Boolean

    fun isWindowsOpenVisible(): Boolean

    fun isStatusIconsVisible(): Boolean

    fun isRemoteVisible(): Boolean

    fun isKeyboardVisible(): Boolean

    fun isBrightnessVisible(): Boolean

    fun isProbeVisible(): Boolean

    fun isHiloPilotVisible(): Boolean

    fun isLegionellaVisible(): Boolean

    fun isEvolutionVisible(): Boolean

    fun isZoneWithMeters(): Boolean


    companion object {
        /**
         * The parameter order (device, parentZoneModel, installationModel) differs from the
         * constructors' order (device, installationModel, parentZoneModel), so the arguments are
         * reordered below.
         */
        fun getStrategyFromDeviceModel(device: DeviceModel,
                                       parentZoneModel: ParentZoneModel,
                                       installationModel: InstallationModel): ThermostatStrategy {
            // OVAL_TOWEL and SINTRA_TOWEL share ThermostatStrategyOvalDevice, and any type not
            // listed falls back to ThermostatStrategyDeviceModel.
            return when (device.deviceData.type) {
                TypeModel.THERMOSTAT -> ThermostatStrategyCT2Device(device, installationModel, parentZoneModel)
                TypeModel.FLOOR -> ThermostatStrategyWarmUpDeviceModel(device, installationModel, parentZoneModel)
                TypeModel.OVAL_TOWEL -> ThermostatStrategyOvalDevice(device, installationModel, parentZoneModel)
                TypeModel.SINTRA_TOWEL -> ThermostatStrategyOvalDevice(device, installationModel, parentZoneModel)
                else -> ThermostatStrategyDeviceModel(device, installationModel, parentZoneModel)
            }
        }

        fun getStrategyFromRoomModel(devices: List<DeviceModel>,
                                     roomModel: RoomModel,
                                     installationModel: InstallationModel): ThermostatStrategy {
            // Only FLOOR rooms get the warm-up room strategy; every other room type uses
            // ThermostatStrategyRoomModel.
            return when (roomModel.type) {
                TypeModel.FLOOR -> ThermostatStrategyWarmUpRoomModel(devices, roomModel, installationModel)
                else -> ThermostatStrategyRoomModel(devices, roomModel, installationModel)
            }
        }

    }

}
