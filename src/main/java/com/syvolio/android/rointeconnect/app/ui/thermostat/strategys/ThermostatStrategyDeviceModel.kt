/*
 * Adapts one device, together with its installation and zone, to the thermostat screen's strategy
 * interface. Commands such as status, power, mode, temperature and programming type go through the
 * injected DeviceInteractor, and menu items and navigation build intents with Navigator and start
 * them on the activity passed in. getTwoWayStateThermostat merges live device updates with the
 * current snapshot and looks up the active schedule slot when needed. It stores each emitted
 * device back into the mutable device field and maps it into a ThermostatState. Which controls are
 * visible depends mostly on the device type, and the three constructor values go through a Parcel
 * in a fixed order.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.strategys

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptionsDeviceModel
import com.syvolio.android.rointeconnect.app.ui.programming.strategy.ProgrammingDeviceStrategy
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.DeviceDataStatsStrategy
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.ScheduleDays
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar
import java.util.TimeZone

/**
 * device is a var because the state stream replaces it with every emitted device, so later
 * commands, menus and navigation use the latest copy rather than the one passed in.
 */
open class ThermostatStrategyDeviceModel(
    var device: DeviceModel,
    val installation: InstallationModel,
    val zoneModel: ParentZoneModel
) : ThermostatStrategy, KoinComponent {

    /**
     * These are resolved lazily from Koin on first access, so Koin must be started before any
     * command, navigation or stream method runs.
     */
    private val deviceInteractor: DeviceInteractor by inject()
    private val navigator: Navigator by inject()
    private val installationInteractor: InstallationInteractor by inject()

    override fun getAdvancedOptionsStrategy(): StrategyAdvancedOptionsDeviceModel {
        return StrategyAdvancedOptionsDeviceModel(
            device
        )
    }

    /**
     * Passes the device held at call time, which may already have been replaced by the state
     * stream.
     */
    override fun setStatusMode(statusModel: StatusModel, updateTime: Calendar): Completable {
        return deviceInteractor.updateDeviceStatus(device, statusModel, updateTime)
    }

    override fun navigateToProgramming(activity: BaseActivity) {
        activity.startActivity(
            navigator.navigateToProgrammingActivity(
                ProgrammingDeviceStrategy(
                    device
                )
            )
        )
    }

    /**
     * Ids not listed here are ignored, and the toolbar home button closes the activity.
     */
    override fun itemSelected(item: MenuItem, activity: BaseActivity) {
        when (item.itemId) {
            R.id.action_advance_options -> activity.startActivity(
                navigator.navigateToAdvancedOptionsActivity(
                    getAdvancedOptionsStrategy()
                )
            )
            R.id.action_device_detail -> activity.startActivity(
                navigator.navigateToInfoDeviceActivity(
                    device
                )
            )
            // Requires zoneModel to be a RoomModel, because the cast throws otherwise;
            // navigateToEditDevice has the same requirement.
            R.id.action_edit_device -> activity.startActivity(
                navigator.navigateToEditDevice(
                    installation,
                    zoneModel as RoomModel,
                    device
                )
            )
            R.id.action_programation -> navigateToProgramming(activity)
            android.R.id.home -> activity.finish()
        }
    }

    /**
     * Only RADIATOR_B devices get their own menu, and every other type shares the generic detail
     * menu.
     */
    override fun getMenuInflate(): Int =
        if (device.deviceData.type == TypeModel.RADIATOR_B)
            R.menu.menu_device_radiatorb_detail
        else
            R.menu.menu_device_detail

    override fun isZoneWithMeters(): Boolean = false

    /**
     * A single device exposes no alert stream, so callers must accept null here.
     */
    override fun getAlertsReactive(): Observable<List<AlertInteractor.AlertModel>>? {
        return null
    }

    override fun getColorByTemperature(temperature: Double): Int =
        getColorByTemp(
            temperature,
            device.deviceData.type,
            device
        )

    override fun setPower(power: Boolean, updateTime: Calendar): Completable =
        deviceInteractor.updateDevicePower(device, power, updateTime)

    /**
     * The field is changed in memory before the save Completable is subscribed, so the new value
     * stays on the device even if the save fails or is never run.
     */
    override fun setProgrammingType(type: Int): Completable {
        device.deviceData.scheduleType = type
        return deviceInteractor.saveDevice(device)
    }

    override fun setMode(mode: ModeModel, updateTime: Calendar): Completable =
        deviceInteractor.updateDeviceMode(device, mode, updateTime)

    /**
     * Both limits ignore any user-mode adjustment and come straight from the device.
     */
    override fun getMaxTemp(): Double = device.maxTempWithoutUserMode

    override fun getMinTemp(): Double = device.minTempWithoutUserMode

    override fun isWindowsOpenVisible(): Boolean =
        device.deviceData.type != TypeModel.ACS

    override fun isPresenceModeVisible(): Boolean =
        device.deviceData.type != TypeModel.ACS

    override fun isBrightnessVisible(): Boolean = device.deviceData.backlight != null

    override fun isLegionellaVisible(): Boolean = device.deviceData.type == TypeModel.ACS

    /**
     * The two-hour option is offered only for the three towel types.
     */
    override fun isTwoHoursVisible(): Boolean =
        (device.deviceData.type == TypeModel.TOWEL
                || device.deviceData.type == TypeModel.OVAL_TOWEL
                || device.deviceData.type == TypeModel.SINTRA_TOWEL)

    override fun isEvolutionVisible(): Boolean = device.deviceData.type == TypeModel.ACS

    /**
     * fromCallable emits the current device once at subscription, so the screen gets a state at
     * once instead of waiting for the first update from observeDevice. Each device is then paired
     * with a schedule slot. For example, a powered device in AUTO with scheduleType 2, where 2 is
     * not the custom program index, fetches program 2 for today and picks the current hour's slot.
     * A null, zero or custom scheduleType pairs the device with OFF instead.
     */
    override fun getTwoWayStateThermostat(): Flowable<ThermostatState> =
        Flowable.merge(
            deviceInteractor.observeDevice(device),
            Flowable.fromCallable { device }
        ).flatMapSingle { device ->
            val scheduleType = device.deviceData.scheduleType
            // A powered device in auto mode on a preset schedule follows the current schedule slot
            if (device.getThermPower(
                    getCurrentDate(installation.timeZone)
                ) && device.deviceData.mode == ModeModel.AUTO
                && scheduleType != null
                && scheduleType != device.deviceData.type.customProgramIndex
                && scheduleType > 0
            ) {
                // The weekday and the hour are both taken from a Calendar in the installation's
                // time zone, not the phone's.
                deviceInteractor.getDeviceProgramming(
                    device.deviceData.scheduleType ?: 1,
                    ScheduleDays.getDayFromCalendarDay(
                        getCurrentDate(
                            installation.timeZone
                        ).get(Calendar.DAY_OF_WEEK)
                    ),
                    device.deviceData.type.preprogrammingExtraKey
                ).map {
                    // ScheduleHour.parseFromHour turns the current hour into the key for the slot,
                    // and the result may be null, which the map step handles.
                    device to it[ScheduleHour.parseFromHour(
                        getCurrentDate(
                            installation.timeZone
                        ).get(Calendar.HOUR_OF_DAY)
                    )]
                }
            } else {
                // This placeholder is never used as a slot, because the map step checks the same
                // condition on the same device and skips it.
                Single.just(device to ScheduleStatus.OFF)
            }
        }.subscribeOn(Schedulers.io())
            .map {
                // This write has a side effect: every other method on this strategy works with the
                // newest device from here on.
                this.device = it.first
                // The device's own temperature and power for the current time are the defaults,
                // and a schedule slot overrides them below.
                var thermTemp = device.getThermTemp(
                    getCurrentDate(installation.timeZone)
                )
                var thermPower = device.getThermPower(
                    getCurrentDate(installation.timeZone)
                )
                val scheduleType = device.deviceData.scheduleType
                if (thermPower && device.deviceData.mode == ModeModel.AUTO
                    && scheduleType != null
                    && scheduleType != device.deviceData.type.customProgramIndex
                    && scheduleType > 0
                ) {
                    // A missing slot keeps the values taken from the device.
                    it.second?.let { scheduler ->
                        thermTemp = device.getThermTemp(scheduler)
                        thermPower = device.getThermPower(scheduler)
                    }
                }

                // Status always comes from the current time, even when temperature and power come
                // from the schedule slot.
                val thermStatus = device.getThermStatus(
                    getCurrentDate(
                        installation.timeZone
                    )
                )

                val mode = device.deviceData.mode

                // Presence mode is read only for RADIATOR and RADIATOR_B, and every other type
                // reports false.
                val presence =
                    if (device.deviceData.type == TypeModel.RADIATOR
                        || device.deviceData.type == TypeModel.RADIATOR_B
                    )
                        device.deviceData.pirMode
                    else
                        false

                val windowOpen = device.deviceData.windowOpenModel

                val thermName = device.deviceData.name

                val pilotMode = device.deviceData.pilotMode
                val userMode = device.deviceData.userMode

                val remoteLock = device.deviceData.blockRemote
                val manuallyLock = device.deviceData.blockLocal

                val probeTemp = device.deviceData.tempProbe
                // A null legionella flag counts as off.
                val legionella = device.deviceData.legionella ?: false

                // The boost flag is true only for a positive evolution, so null or 0 both give
                // false.
                val showTwoHourBoost =
                    device.deviceData.evolution != null && device.deviceData.evolution!! > 0

                val legionellaConf = device.deviceData.legionellaConf

                // snooze carries the raw power flag, while power is the value computed above, so
                // the two can differ in AUTO. lastUpdate is always true, and the limits come from
                // getMaxTemp and getMinTemp.
                ThermostatState(
                    temp = thermTemp,
                    power = thermPower,
                    snooze = device.deviceData.power,
                    status = thermStatus,
                    mode = mode,
                    presenceMode = presence,
                    windowsOpened = windowOpen,
                    name = thermName,
                    hiloPilot = pilotMode,
                    userMode = userMode,
                    remoteEnabled = remoteLock,
                    keyboardEnabled = manuallyLock,
                    probeTemp = probeTemp,
                    legionella = legionella,
                    evolution = showTwoHourBoost,
                    lastUpdate = true,
                    legionellaValue = legionellaConf,
                    maxTemp = getMaxTemp(),
                    minTemp = getMinTemp(),
                    statusWarming = device.deviceData.statusWarming,
                    eventType = device.eventType,
                    path = device.path
                )
            }

    override fun setTemperature(temperature: Double, updateTime: Calendar): Completable =
        deviceInteractor.updateDeviceTemp(device, temperature, updateTime)

    /**
     * getKwhRate yields a Maybe, and toSingle turns an empty result into a NoSuchElementException.
     * A missing tariff therefore takes the error branch, and stats open only when a rate exists.
     */
    override fun navigateToStats(activity: BaseActivity) {
        installationInteractor.getKwhRate(installation)
            .toSingle()
            .subscribe({
                activity.startActivity(
                    navigator.navigateToStatsActivity(
                        DeviceDataStatsStrategy(
                            zoneModel,
                            device,
                            installation
                        )
                    )
                )
            }, {
                // Any error from the rate lookup, including an empty one, opens this dialog, and
                // its button leads to the rate screen for this installation.
                activity.setPopup(
                    activity.getString(R.string.rates_title),
                    activity.getString(R.string.no_tariff_dialog_description),
                    DialogInterface.OnClickListener { _, _ ->
                        activity.startActivity(
                            navigator.navigateToRateActivity(
                                installation
                            )
                        )
                    },
                    true
                )
            })
    }

    /**
     * Starts the same edit screen as the action_edit_device menu item.
     */
    override fun navigateToEditDevice(activity: BaseActivity) {
        activity.startActivity(
            navigator.navigateToEditDevice(
                installation,
                zoneModel as RoomModel,
                device
            )
        )
    }

    /**
     * Each call makes a fresh Calendar at the current moment, so separate calls in one emission
     * can differ by the time between them.
     */
    fun getCurrentDate(timeZone: TimeZone?): Calendar = Calendar.getInstance(timeZone)

    /**
     * The flags from here to isHiloPilotVisible are fixed to true for every device type.
     */
    override fun isModeVisible(): Boolean = true

    override fun isPowerVisible(): Boolean = true

    override fun isProbeVisible(): Boolean = true

    override fun isKeyboardVisible(): Boolean = true

    override fun isUserModeVisible(): Boolean = true

    override fun isRemoteVisible(): Boolean = true

    override fun isStatusIconsVisible(): Boolean = true

    override fun isStatesVisible(): Boolean = true

    override fun isHiloPilotVisible(): Boolean = true

    override fun describeContents(): Int = 0

    /**
     * The write order of device, installation and zoneModel must match the read order in
     * Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(device, flags)
        dest.writeParcelable(installation, flags)
        dest.writeParcelable(zoneModel, flags)
    }

    class Creator : Parcelable.Creator<ThermostatStrategyDeviceModel> {
        /**
         * Reads the three values in the order writeToParcel wrote them, and the non-null
         * assertions throw if any of them was written as null.
         */
        override fun createFromParcel(parcel: Parcel): ThermostatStrategyDeviceModel =
            ThermostatStrategyDeviceModel(parcel.readParcelable(
                ThermostatStrategyDeviceModel::class.java.classLoader
            )!!, parcel.readParcelable(
                ThermostatStrategyDeviceModel::class.java.classLoader
            )!!, parcel.readParcelable(
                ThermostatStrategyDeviceModel::class.java.classLoader
            )!!)

        override fun newArray(size: Int): Array<ThermostatStrategyDeviceModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ThermostatStrategyDeviceModel> = Creator()
    }
}
