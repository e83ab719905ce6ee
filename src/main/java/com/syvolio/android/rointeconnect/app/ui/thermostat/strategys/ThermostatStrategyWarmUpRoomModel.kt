/*
 * Adapts a warm-up room to the thermostat screen. It decides which controls are shown, handles
 * menu taps, and turns zone updates into alerts and thermostat states. It also sends temperature,
 * power, status and mode changes to the zone interactor. The alert stream and the state stream
 * both overwrite roomModel with each zone emission, and the setters, colour lookup and min/max
 * temperature read whatever room was stored last. Starting the state stream also starts a
 * once-a-minute refresh of the room's devices, kept in disposable until that stream is cancelled.
 * Parcel writes and reads must stay in the same order.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.strategys

import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatState
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.WarmUpInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * roomModel is var because both reactive streams replace it with the latest emitted room.
 * Everything that acts on the room uses that latest value, not the one passed in.
 */
class ThermostatStrategyWarmUpRoomModel(
    val devices: List<DeviceModel>,
    var roomModel: RoomModel,
    val installationModel: InstallationModel
) : ThermostatStrategy, KoinComponent {

    /**
     * Dependencies are resolved lazily through Koin on first use.
     */
    private val navigator: Navigator by inject()
    private val deviceInteractor: DeviceInteractor by inject()
    private val alertInteractor: AlertInteractor by inject()
    private val zoneInteractor: ZonesInteractor by inject()
    private val warmUpInteractor: WarmUpInteractor by inject()

    /**
     * Holds only the polling subscription created in getTwoWayStateThermostat. It is disposed when
     * that state stream is cancelled.
     */
    val disposable = CompositeDisposable()

    /**
     * Only keyboard, remote and power controls are shown, with zone meters enabled; every other
     * control is hidden.
     */
    override fun isKeyboardVisible() = true
    override fun isRemoteVisible() = true
    override fun isHiloPilotVisible() = false
    override fun isModeVisible() = false
    override fun isWindowsOpenVisible() = false
    override fun isTwoHoursVisible() = false
    override fun isPowerVisible() = true
    override fun isBrightnessVisible() = false
    override fun isLegionellaVisible() = false
    override fun isPresenceModeVisible() = false
    override fun isStatesVisible() = false
    override fun isStatusIconsVisible() = false
    override fun isEvolutionVisible() = false
    override fun isZoneWithMeters() = true
    override fun isProbeVisible(): Boolean = false
    override fun isUserModeVisible(): Boolean = false

    override fun getMenuInflate(): Int = R.menu.menu_warm_up_room_detail

    /**
     * Home closes the screen and edit opens the zone editor for the current roomModel; any other
     * item is ignored.
     */
    override fun itemSelected(item: MenuItem, activity: BaseActivity) {
        if (item.itemId == android.R.id.home) {
            activity.finish()
        } else if (item.itemId == R.id.action_edit_zone) {
            activity.startActivity(navigator.navigateToEditZone(roomModel, installationModel))
        }
    }

    /**
     * Merges three triggers into alert queries. Zone updates also replace roomModel, device
     * updates re-emit the current room, and the immediate roomModel makes alerts load once at
     * start. onBackpressureLatest keeps only the newest room while a getAlerts call is still
     * running.
     */
    override fun getAlertsReactive(): Observable<List<AlertInteractor.AlertModel>> {
        // This local list shadows the devices property. It is cleared and refilled on each device
        // emission so it always holds the latest parsed set.
        val devices = mutableListOf<DeviceModel>()
        return zoneInteractor.observeZone(roomModel, installationModel)
            .doOnNext { this.roomModel = it as RoomModel }
            .mergeWith(deviceInteractor.observeDevices(roomModel, installationModel)
                .map { DeviceOrError.parseDeviceOrErrorToDevices(it) }
                .doOnNext {
                    devices.clear()
                    devices.addAll(it)
                }
                .flatMap { Flowable.just(roomModel) })
            .mergeWith(Flowable.just(roomModel))
            .onBackpressureLatest()
            .subscribeOn(Schedulers.io())
            .flatMapSingle { alertInteractor.getAlerts(it.allZones, ArrayList()) }
            .toObservable()
    }

    override fun getTwoWayStateThermostat(): Flowable<ThermostatState> {
         // Refresh every device of the room from the warm-up service once a minute
         disposable.add(
            Flowable.interval(60, TimeUnit.SECONDS)
                .flatMapCompletable { _ ->
                    Flowable.fromCallable{roomModel.devices }
                        .flatMapCompletable { deviceIds ->
                            Completable.merge(
                                deviceIds.map { deviceId ->
                                    warmUpInteractor
                                        .getWarmUpDevice(deviceId, installationModel.userId!!)
                                        .flatMapCompletable {
                                            // Each device id is fetched and written back in
                                            // parallel. If any fetch or update fails, that
                                            // minute's refresh is dropped through onErrorComplete,
                                            // and the interval keeps ticking.
                                            warmUpInteractor.updateDeviceWithWarmUpDevice(deviceId, it)
                                        }
                                }
                            )
                        }
                        .onErrorComplete()
                }.subscribe { }
        )
        // The 300 ms debounce collapses bursts of zone updates into one. The fromCallable source
        // emits the current roomModel at subscription, so the screen gets a state before any
        // update arrives.
        return Flowable.merge(
            zoneInteractor
                .observeZone(roomModel, installationModel)
                .debounce(300, TimeUnit.MILLISECONDS),
            Flowable.fromCallable { roomModel }
            )
             .map { result ->
                val room = result as RoomModel
                // Storing the room before building the state matters: getMaxTemp, getMinTemp and
                // the setters read roomModel, so they all see this emission.
                roomModel = room
                // snooze mirrors power. Status and mode come from roomModel, which is now the same
                // room. probeTemp, userMode, legionella and evolution are fixed because this
                // strategy hides those controls.
                ThermostatState(
                    temp = room.temp,
                   power = room.power,
                   snooze = room.power,
                    status = roomModel.status,
                    mode = roomModel.mode ,
                   presenceMode = room.enablePresenceMode,
                   windowsOpened = room.enableWindowsOpened,
                    name = room.name,
                    hiloPilot = room.hilopilotEnabled,
                    userMode =  false,
                    remoteEnabled = room.blockRemote ?: false,
                    keyboardEnabled = room.blockLocal ?: false,
                    meters = room.squareMeters,
                    probeTemp = null,
                    legionella = false,
                    evolution = false,
                    lastUpdate = true,
                    legionellaValue = room.legionellaConf,
                    maxTemp = getMaxTemp(),
                    minTemp = getMinTemp(),
                    statusWarming = room.statusWarming,
                    eventType = room.eventType,
                    path = room.path,

                )
            }.doOnCancel {
                // Cancelling the state subscription is the only place the once-a-minute device
                // refresh is stopped.
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
            }
    }


    /**
     * The colour scale depends on the room type as well as the temperature.
     */
    override fun getColorByTemperature(temperature: Double) = getColorByTemp(temperature, roomModel.type)

    override fun getMaxTemp(): Double {
        return roomModel.maxTemp
    }

    override fun getMinTemp(): Double {
        return roomModel.minTemp
    }

    /**
     * updateTime is ignored here and in the other setters; each call acts on the current
     * roomModel.
     */
    override fun setTemperature(temperature: Double, updateTime: Calendar): Completable {
        return zoneInteractor.updateTempRoom(
            roomModel, installationModel, temperature
        )
    }

    override fun setPower(power: Boolean, updateTime: Calendar): Completable {
        return zoneInteractor.updatePowerZone(roomModel, installationModel, power)
    }

    override fun setStatusMode(statusModel: StatusModel, updateTime: Calendar): Completable {
        return zoneInteractor.getUpdateStatus(roomModel, installationModel, statusModel)
    }

    override fun setMode(mode: ModeModel, updateTime: Calendar): Completable {

        return zoneInteractor.updateMode(roomModel, installationModel, mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is device count, each device, the room as a parcelable, then the installation.
     * createFromParcel reads in exactly this order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(devices.size)
        devices.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeParcelable(roomModel, flags)
        installationModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ThermostatStrategyWarmUpRoomModel> {
        override fun createFromParcel(parcel: Parcel): ThermostatStrategyWarmUpRoomModel {
            // The count is read first so the list can be sized and exactly that many devices
            // consumed before the room.
            val size = parcel.readInt()
            val devices = ArrayList<DeviceModel>(size)
            for (i in 0 until size) {
                devices.add(DeviceModel.CREATOR.createFromParcel(parcel))
            }
            // The class loader is needed to rebuild RoomModel, and the non-null assertion throws
            // if a null room was written.
            val zoneModel = parcel.readParcelable<RoomModel>(ThermostatStrategyWarmUpRoomModel::class.java.classLoader)!!
            val installationModel = InstallationModel.CREATOR.createFromParcel(parcel)
            return ThermostatStrategyWarmUpRoomModel(devices, zoneModel, installationModel)
        }

        override fun newArray(size: Int): Array<ThermostatStrategyWarmUpRoomModel?> {
            return arrayOfNulls(size)
        }
    }
}
