/*
 * Supplies the thermostat screen's behaviour for one room zone: fixed visibility flags, limits and
 * colours taken from the RoomModel, menu and navigation handling, and Rx streams that turn zone
 * and device updates into alerts and ThermostatState values. The streams overwrite the shared
 * roomModel and devices fields as data arrives, so later setters and navigation calls act on the
 * latest room. Every setter sends its change through the zone or device interactors using that
 * current roomModel. setTemperature stamps the room with this session's id before sending, which
 * lets the state stream tell the user's own updates apart from others. Parcelling writes the
 * device count, the devices, the room and the installation in that order, and Creator reads them
 * back in the same order.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.strategys

import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptionsRoomModel
import com.syvolio.android.rointeconnect.app.ui.programming.strategy.ProgrammingRoomStrategy
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.ZoneDataStatsStrategy
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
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
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * roomModel and devices are var because getAlertsReactive and getTwoWayStateThermostat replace
 * them with each emitted zone or device list.
 */
class ThermostatStrategyRoomModel(
        var devices: List<DeviceModel>,
        var roomModel: RoomModel,
        val installationModel: InstallationModel
) : ThermostatStrategy, KoinComponent {

    /**
     * Each dependency is resolved by Koin on first access, not when the object is built or
     * unparcelled.
     */
    val context: Context by inject()
    val navigator: Navigator by inject()
    val installationInteractor: InstallationInteractor by inject()
    val deviceInteractor: DeviceInteractor by inject()
    val alertInteractor: AlertInteractor by inject()
    val zoneInteractor: ZonesInteractor by inject()
    val sessionInteractor: SessionInteractor by inject()
    /**
     * The device id is read once, on first use, and reused for stamping and comparing
     * lastDeviceUpdate.
     */
    val idSession: String by lazy { sessionInteractor.getDeviceId() }

    override fun getMaxTemp(): Double = roomModel.maxTemp

    override fun getMinTemp(): Double = roomModel.minTemp

    override fun getColorByTemperature(temperature: Double): Int = getColorByTemp(temperature, roomModel.type)

    override fun getAdvancedOptionsStrategy(): StrategyAdvancedOptions = StrategyAdvancedOptionsRoomModel(roomModel, devices, installationModel)

    override fun isUserModeVisible(): Boolean = false

    override fun isTwoHoursVisible(): Boolean = false

    override fun isEvolutionVisible(): Boolean = false

    override fun isBrightnessVisible(): Boolean = false

    override fun isModeVisible(): Boolean = true

    override fun isRemoteVisible(): Boolean = true

    override fun isPowerVisible(): Boolean = true

    override fun isPresenceModeVisible(): Boolean = true

    override fun isHiloPilotVisible(): Boolean = true

    /**
     * Rooms of type ACS hide the open-window option, and the meters and legionella flags below
     * follow the same type test.
     */
    override fun isWindowsOpenVisible(): Boolean = roomModel.type != TypeModel.ACS

    override fun isKeyboardVisible(): Boolean = true

    override fun isStatesVisible(): Boolean = true

    override fun isProbeVisible(): Boolean = false

    override fun isZoneWithMeters(): Boolean = roomModel.type != TypeModel.ACS

    override fun isLegionellaVisible(): Boolean = roomModel.type == TypeModel.ACS

    override fun isStatusIconsVisible(): Boolean = true

    override fun getMenuInflate(): Int = R.menu.menu_room_detail

    /**
     * Three sources are merged: zone updates that replace roomModel, device updates that replace
     * devices and then re-emit the current roomModel, and one immediate emission of roomModel as
     * it was when the chain was built. Each room is checked for alerts as a list, and debounce
     * passes a list on only after 500 ms without a newer one, so a burst of updates yields one
     * result.
     */
    override fun getAlertsReactive(): Observable<List<AlertInteractor.AlertModel>> =
            zoneInteractor.observeZone(roomModel, installationModel)
                    .map { it as RoomModel }
                    .doOnNext { roomModel = it }
                    .mergeWith(deviceInteractor.observeDevices(roomModel, installationModel).doOnNext {
                        // Only the devices parsed out of the DeviceOrError list are kept in the
                        // field.
                        devices = DeviceOrError.parseDeviceOrErrorToDevices(it)
                    }.flatMap { Flowable.just(roomModel) })
                    .mergeWith(Flowable.just(roomModel))
                    .onBackpressureLatest()
                    .subscribeOn(Schedulers.io())
                    .flatMapSingle { alertInteractor.checkRoomModelAlerts(it).toList() }
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .toObservable()


    /**
     * fromCallable reads roomModel at subscription time, so the screen gets a state at once, while
     * zone updates are debounced by 300 ms before they arrive.
     */
    override fun getTwoWayStateThermostat(): Flowable<ThermostatState> =
            Flowable.merge(zoneInteractor.observeZone(roomModel, installationModel).debounce(300, TimeUnit.MILLISECONDS), Flowable.fromCallable { roomModel })
                    .subscribeOn(Schedulers.io())
                    //Read programmings
                    .flatMapSingle { zone ->
                        if ((zone as RoomModel).getThermPower(getCurrentDate(installationModel.timeZone)) && zone.mode == ModeModel.AUTO &&
                                zone.scheduleType != null && zone.scheduleType != zone.type.customProgramIndex
                                && (zone.scheduleType ?: 0) > 0) {
                            // A schedule is fetched only when the zone is powered now, in AUTO
                            // mode, and scheduleType is set, positive and not the type's custom
                            // program index; for example, scheduleType 2 fetches programming 2 for
                            // today's weekday.
                            deviceInteractor.getDeviceProgramming(zone.scheduleType
                                    ?: 1, ScheduleDays.getDayFromCalendarDay(getCurrentDate(installationModel.timeZone)[Calendar.DAY_OF_WEEK]), "")
                                    .map {
                                        // The zone is paired with the schedule status for the
                                        // current hour's slot, which may be null; otherwise it is
                                        // paired with ScheduleStatus.OFF.
                                        zone to it[ScheduleHour.parseFromHour(getCurrentDate(installationModel.timeZone)[Calendar.HOUR_OF_DAY])]
                                    }
                        } else Single.just(zone to ScheduleStatus.OFF)
                    }
                    .map { it ->
                        roomModel = it.first
                        // These defaults come from the current date and are replaced by values
                        // from the schedule slot when power is on, the mode is AUTO and
                        // scheduleType is positive. A custom program index reaches that branch
                        // paired with OFF, so its values come from OFF.
                        var thermTemp = this.roomModel.getThermTemp(getCurrentDate(installationModel.timeZone))
                        var thermPower = roomModel.getThermPower(getCurrentDate(installationModel.timeZone))

                        if (thermPower && roomModel.mode == ModeModel.AUTO && (this.roomModel.scheduleType
                                        ?: 0) > 0) {
                            it.second?.let { thermTemp = roomModel.getThermTemp(it) }
                            it.second?.let { thermPower = roomModel.getThermPower(it) }
                        }

                        // Status always comes from the current date, never from the schedule slot.
                        val thermStatus = roomModel.getThermStatus(getCurrentDate(installationModel.timeZone))

                        // snooze carries the room's own power flag, and lastUpdate is true when
                        // the last device update was stamped by a different session.
                        ThermostatState(temp = thermTemp,
                                power = thermPower,
                                snooze = roomModel.power,
                                status = thermStatus,
                                mode = roomModel.mode,
                                presenceMode = roomModel.enablePresenceMode,
                                windowsOpened = roomModel.enableWindowsOpened,
                                name = roomModel.name,
                                hiloPilot = roomModel.hilopilotEnabled,
                                userMode = false,
                                remoteEnabled = roomModel.blockRemote ?: false,
                                keyboardEnabled = roomModel.blockLocal ?: false,
                                meters = roomModel.squareMeters,
                                probeTemp = null,
                                legionella = false,
                                evolution = false,
                                lastUpdate = roomModel.lastDeviceUpdate != idSession,
                                legionellaValue = roomModel.legionellaConf,
                                statusWarming = roomModel.statusWarming, eventType = roomModel.eventType, maxTemp = getMaxTemp(), minTemp = getMinTemp(), path = roomModel.path
                        )
                    }

    /**
     * Stats open only for a room with devices, and only after a kWh rate is obtained. If getting
     * the rate fails, a popup whose button opens the rate screen is shown instead.
     */
    override fun navigateToStats(activity: BaseActivity) {
        if (roomModel.devicesContains.isNotEmpty()) {
            installationInteractor.getKwhRate(installationModel)
                    .toSingle()
                    .subscribe(
                            {
                                activity.startActivity(navigator.navigateToStatsActivity(ZoneDataStatsStrategy(roomModel, installationModel)))
                            },
                            {
                                activity.setPopup(activity.getString(com.syvolio.android.rointeconnect.R.string.rates_title), activity.getString(com.syvolio.android.rointeconnect.R.string.no_tariff_dialog_description),
                                        DialogInterface.OnClickListener { _, _
                                            ->
                                            activity.startActivity(navigator.navigateToRateActivity(installationModel))
                                        }, true)
                            }

                    )
        } else {
            activity.setPopup(activity.getString(com.syvolio.android.rointeconnect.R.string.error),
                    activity.getString(R.string.quick_sense_popup_not_have_devices))
        }
    }

    /**
     * This check uses roomModel.devices, while navigateToStats checks devicesContains.
     */
    override fun navigateToProgramming(activity: BaseActivity) {
        if (roomModel.devices.isNotEmpty())
            activity.startActivity(navigator.navigateToProgrammingActivity(ProgrammingRoomStrategy(roomModel, installationModel)))
        else
            activity.setPopup(context.getString(com.syvolio.android.rointeconnect.R.string.program),
                    context.getString(R.string.auto_no_devices_alert_description))
    }

    /**
     * Menu ids not matched here are ignored.
     */
    override fun itemSelected(item: MenuItem, activity: BaseActivity) {
        when {
            // Handle item selection
            item.itemId == R.id.action_advance_options -> {
                activity.startActivity(navigator.navigateToAdvancedOptionsActivity(getAdvancedOptionsStrategy()))
            }
            item.itemId == android.R.id.home -> activity.finish()
            item.itemId == R.id.action_edit_zone -> activity.startActivity(navigator.navigateToEditZone(roomModel, installationModel))
            item.itemId == R.id.action_programation -> navigateToProgramming(activity)
        }
    }

    /**
     * Sends the requested power; the update time is not read.
     */
    override fun setPower(power: Boolean, updateTime: Calendar): Completable = zoneInteractor.updatePowerZone(roomModel, installationModel, power)

    /**
     * The status change goes through getUpdateStatus; updateTime is not read.
     */
    override fun setStatusMode(statusModel: StatusModel, updateTime: Calendar): Completable = zoneInteractor.getUpdateStatus(roomModel, installationModel, statusModel)

    /**
     * The stamp is set before sending, so the echoed zone update yields lastUpdate false in the
     * state stream.
     */
    override fun setTemperature(temperature: Double, updateTime: Calendar): Completable {
        roomModel.updateLastDeviceUpdate(idSession)
        return zoneInteractor.updateTempRoom(roomModel, installationModel, temperature)
    }

    override fun setMode(mode: ModeModel, updateTime: Calendar): Completable = zoneInteractor.updateMode(roomModel, installationModel, mode)

    /**
     * The room's scheduleType changes locally first. Then every device of the room gets the same
     * type and is saved, and the zone's schedule type is updated only after all saves finish. With
     * no devices, toList emits an empty list and the zone update still runs. If a save fails, the
     * zone update is skipped, but the local scheduleType stays changed.
     */
    override fun setProgrammingType(type: Int): Completable {
        roomModel.scheduleType = type
        return zoneInteractor.getRoomDevices(roomModel)
                .flatMapObservable { Observable.fromIterable(it) }
                .doOnNext {
                    it.deviceData.scheduleType = type
                }.flatMap { device ->
                    deviceInteractor.saveDevice(device).andThen(Observable.just(device))
                }.toList()
                .flatMapCompletable { _ ->
                    zoneInteractor.updateScheduleType(roomModel, installationModel)
                }
    }

    /**
     * A new Calendar is made on each call, so each caller reads the clock again in the
     * installation's time zone.
     */
    fun getCurrentDate(timeZone: TimeZone?): Calendar {
        val calendar = Calendar.getInstance(timeZone)
        return calendar
    }

    override fun describeContents(): Int = 0

    /**
     * The device count goes first so that createFromParcel knows how many devices to read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(devices.size)
        devices.forEach {
            writeParcelable(it, flags)
        }
        writeParcelable(roomModel, flags)
        writeParcelable(installationModel, flags)
    }

    class Creator : Parcelable.Creator<ThermostatStrategyRoomModel> {
        override fun createFromParcel(_in: Parcel): ThermostatStrategyRoomModel {

            // Reads must match writeToParcel's order: count, each device, room, then installation.
            val devicesSize = _in.readInt()
            val devices = MutableList(devicesSize, {
                _in.readParcelable<DeviceModel>(ThermostatStrategyRoomModel::class.java.classLoader)
            })
            val mRoomModel = _in.readParcelable<RoomModel>(ThermostatStrategyRoomModel::class.java.classLoader)
            val installationModel = _in.readParcelable<InstallationModel>(ThermostatStrategyRoomModel::class.java.classLoader)

            return ThermostatStrategyRoomModel(devices, mRoomModel, installationModel)
        }

        override fun newArray(size: Int): Array<ThermostatStrategyRoomModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ThermostatStrategyRoomModel> = Creator()
    }
}
