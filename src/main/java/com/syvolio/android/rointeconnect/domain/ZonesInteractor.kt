/*
 * Coordinates zone and room changes between the zone repository and the devices in those zones.
 * Almost every update method first changes the passed model in place, right when it is called and
 * not on subscription. It then returns a Completable that sends the change to the devices through
 * DeviceInteractor and only afterwards saves the zone through ZonesRepository. The in-memory model
 * therefore stays changed even if the Completable is never subscribed or fails. Status changes go
 * from a ZoneModel down to its non-ACS rooms, and device unpairing waits five seconds between the
 * repository delete and the device delete.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context

import com.syvolio.android.rointeconnect.data.repository.ZonesRepository
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class ZonesInteractor(
        val context: Context,
        private val zonesRepository: ZonesRepository,
        private val devicesInteractor: DeviceInteractor,
        private val sessionInteractor: SessionInteractor) {

    /**
     * Read from the session on first access and then cached for this interactor's lifetime. It
     * stamps zone-level temperature and mode changes, whereas room status, mode and balance
     * changes call the no-argument updateLastDeviceUpdate.
     */
    val idSession: String by lazy { sessionInteractor.getDeviceId() }

    fun saveZoneInInstallation(zones: ParentZoneModel, installation: InstallationModel) = zonesRepository.saveZoneInInstallation(zones, installation)

    fun saveZoneInZone(newZ: ParentZoneModel, parentZ: ParentZoneModel, installation: InstallationModel) = zonesRepository.saveZoneInZone(newZ, parentZ, installation)

    fun observeZone(zoneModel: ParentZoneModel, installation: InstallationModel): Flowable<ParentZoneModel> = zonesRepository.observeZone(zoneModel, installation)

    fun updateZone(zone: ParentZoneModel, installation: InstallationModel): Completable = zonesRepository.updateZone(zone, installation)

    /**
     * concatWith subscribes to the zone save only after the device update completes. If the device
     * update fails, the zone is not persisted, but the model was already changed on the line
     * above.
     */
    fun updatePowerZoneIgnoreNotHeat(zone: ParentZoneModel, installation: InstallationModel, power: Boolean): Completable {
        zone.updatePowerIgnoreNotHeat(power)
        return devicesInteractor.updatePowerIgnoreNotHeat(zone.devicesContains, power).concatWith(updateZone(zone, installation))
    }


    /**
     * Same pattern as the method above: the devices listed in zone.devicesContains get the new
     * power first, then the zone record is saved.
     */
    fun updatePowerZone(zone: ParentZoneModel, installation: InstallationModel, power: Boolean): Completable {
        zone.updatePower(power)
        return devicesInteractor.updateDevicesPower(zone.devicesContains, power).concatWith(updateZone(zone, installation))
    }

    fun updateTempZone(zone: ParentZoneModel, installation: InstallationModel, temp: Double): Completable {
        zone.updateTemp(temp)
        // The stamp is applied after the temperature so that the saved zone carries this session's
        // id alongside the new value.
        zone.updateLastDeviceUpdate(idSession)
        return devicesInteractor.updateDevicesTemp(zone.devicesContains, temp).concatWith(updateZone(zone, installation))
    }

    fun updateTempZoneIgnoreNotHeat(zone: ParentZoneModel, installation: InstallationModel, temp: Double): Completable {
        zone.updateTempIgnoreNotHeat(temp)
        zone.updateLastDeviceUpdate(idSession)
        return devicesInteractor.updateDevicesTempIgnoreNotHeat(zone.devicesContains, temp).concatWith(updateZone(zone, installation))
    }

    /**
     * Before delegating, this forces power on, clears the status and switches to manual mode, so a
     * manual temperature overrides any preset. The stamp is written here and again inside
     * updateTempZone, both times with idSession.
     */
    fun updateTempRoom(roomModel: RoomModel, installation: InstallationModel, temp: Double): Completable {
        roomModel.power = true
        roomModel.status = StatusModel.NO_STATUS
        roomModel.mode = ModeModel.MANUAL
        roomModel.updateLastDeviceUpdate(idSession)
        return updateTempZone(roomModel, installation, temp)
    }


    /**
     * The static type here is ParentZoneModel. Both inner calls therefore resolve to the RoomModel
     * overload below: one through the lambda's RoomModel type, the other through the smart cast.
     * Neither call recurses into this method.
     */
    fun getUpdateStatus(parentZone: ParentZoneModel, installation: InstallationModel, status: StatusModel): Completable {
        // A zone applies the status to each of its rooms, skipping ACS rooms
        return if (parentZone is ZoneModel) {
            // Only RoomModel entries of allZones are kept. flatMapCompletable runs the room
            // updates concurrently, completes at once on an empty list, and terminates on the
            // first room error.
            Observable.fromIterable(parentZone.allZones.filterIsInstance(RoomModel::class.java).filter { it.type != TypeModel.ACS })
                    .flatMapCompletable { getUpdateStatus(it, installation, status) }
        } else if (parentZone is RoomModel && parentZone.type != TypeModel.ACS) {
            getUpdateStatus(parentZone, installation, status)
        } else {
            Completable.complete()
        }
    }

    /**
     * Any status other than COMFORT or ECO, including NO_STATUS, falls through to the ice preset.
     */
    fun getUpdateStatus(roomModel: RoomModel, installation: InstallationModel, status: StatusModel): Completable {
        return when (status) {
            StatusModel.COMFORT -> updateStatusRoomModelToComfortStatus(roomModel, installation)
            StatusModel.ECO -> updateStatusRoomModelToEcoStatus(roomModel, installation)
            else -> updateStatusRoomModelToIceStatus(roomModel, installation)
        }
    }

    /**
     * Unlike the zone-level methods, this works on roomModel.devices and stamps without the
     * session id.
     */
    fun updateMode(roomModel: RoomModel, installation: InstallationModel, mode: ModeModel): Completable {
        roomModel.mode = mode
        roomModel.updateLastDeviceUpdate()
        return devicesInteractor.updateDevicesMode(roomModel.devices, mode).concatWith(updateZone(roomModel, installation))
    }

    fun updateModeIgnoreNoHeat(zone: ParentZoneModel, installation: InstallationModel, mode: ModeModel): Completable {
        // The model method name is used as it stands on the model.
        zone.updateModeIgnoteNoHeat(mode)
        zone.updateLastDeviceUpdate(idSession)
        return devicesInteractor.updateDevicesModeIgnoreNoHeat(zone.devicesContains, mode).concatWith(updateZone(zone, installation))
    }


    /**
     * All three status setters follow the same sequence: set the status, force manual mode and
     * power on, stamp, then copy the matching preset into temp. For ice the preset is minTemp.
     * Only after that are the devices and the zone updated.
     */
    private fun updateStatusRoomModelToIceStatus(roomModel: RoomModel, installation: InstallationModel): Completable {

        roomModel.status = StatusModel.ICE
        roomModel.mode = ModeModel.MANUAL
        roomModel.power = true
        roomModel.updateLastDeviceUpdate()
        roomModel.updateTemp(roomModel.minTemp)
        return devicesInteractor.updateDevicesToIceStatus(roomModel.devices).concatWith(updateZone(roomModel, installation))
    }

    private fun updateStatusRoomModelToComfortStatus(roomModel: RoomModel, installation: InstallationModel): Completable {
        roomModel.status = StatusModel.COMFORT
        roomModel.mode = ModeModel.MANUAL
        roomModel.power = true
        roomModel.updateLastDeviceUpdate()
        roomModel.updateTemp(roomModel.tempComfort)
        return devicesInteractor.updateDevicesToComfortStatus(roomModel.devices).concatWith(updateZone(roomModel, installation))
    }

    private fun updateStatusRoomModelToEcoStatus(roomModel: RoomModel, installation: InstallationModel): Completable {
        roomModel.status = StatusModel.ECO
        roomModel.mode = ModeModel.MANUAL
        roomModel.power = true
        roomModel.updateLastDeviceUpdate()
        roomModel.updateTemp(roomModel.tempEco)
        return devicesInteractor.updateDevicesToEcoStatus(roomModel.devices).concatWith(updateZone(roomModel, installation))
    }

    fun updateHiloPilot(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.hilopilotEnabled = value
        return devicesInteractor.updateDevicesToHiloPilot(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    /**
     * The active temperature follows the new preset only while the room is in ECO. For example,
     * with status ECO and value 17.5, both tempEco and temp become 17.5. With status COMFORT, only
     * tempEco changes.
     */
    fun updateEcoTemp(roomModel: RoomModel, installation: InstallationModel, value: Double): Completable {
        roomModel.tempEco = value
        if (roomModel.status == StatusModel.ECO) {
            roomModel.temp = roomModel.tempEco
        }
        return devicesInteractor.updateDevicesEcoTemp(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    /**
     * Mirrors updateEcoTemp for the comfort preset: temp is rewritten only when the current status
     * is COMFORT.
     */
    fun updateComfortTemp(roomModel: RoomModel, installation: InstallationModel, value: Double): Completable {
        roomModel.tempComfort = value
        if (roomModel.status == StatusModel.COMFORT) {
            roomModel.temp = roomModel.tempComfort
        }
        return devicesInteractor.updateDevicesComfortTemp(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    fun updateIceMode(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.iceMode = value
        return devicesInteractor.updateDevicesIceMode(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    /**
     * The current temperature is replaced by balanceTemp and the status is cleared. The devices
     * receive only the balance-mode call, and the full model reaches storage through the zone
     * save.
     */
    fun putBalanceMode(roomModel: RoomModel, installation: InstallationModel): Completable {
        roomModel.temp = roomModel.balanceTemp
        roomModel.status = StatusModel.NO_STATUS
        roomModel.mode = ModeModel.MANUAL
        roomModel.updateLastDeviceUpdate()
        return devicesInteractor.updateDevicesBalanceMode(roomModel.devices).concatWith(updateZone(roomModel, installation))
    }

    fun updateWindowsOpened(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.enableWindowsOpened = value
        return devicesInteractor.updateDevicesWindowsOpened(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    fun updateBlockFromDevice(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.blockLocal = value
        return devicesInteractor.updateBlockFromDevice(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    fun updateBlockRemote(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.blockRemote = value
        return devicesInteractor.updateDevicesBlockRemote(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    fun updateAdelantoEnable(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.adelantoEnable = value
        return devicesInteractor.updateDevicesAdelantoEnable(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    /**
     * Enabling hotel mode also sets blockRemote to true, while disabling it leaves blockRemote
     * unchanged. For example, value=false sets userMode to false and keeps blockRemote as it was.
     * The blockRemote change is stored only through the zone save, since the devices receive just
     * the hotel-mode call.
     */
    fun updateHotelMode(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        if (value)
            roomModel.blockRemote = value
        roomModel.userMode = value
        return devicesInteractor.updateDevicesHotelMode(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    fun updateBuzzerMode(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.buzzer = value
        return devicesInteractor.updateDevicesBuzzer(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    fun updatePresenceMode(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.enablePresenceMode = value
        return devicesInteractor.updateDevicesPresenceMode(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    fun updateTwoHoursMode(roomModel: RoomModel, installation: InstallationModel, value: Boolean): Completable {
        roomModel.twoHours = value
        return devicesInteractor.updateDevicesTwoHoursMode(roomModel.devices, value).concatWith(updateZone(roomModel, installation))
    }

    /**
     * The contained devices are deleted first, and the zone record is removed only after that
     * deletion completes.
     */
    fun deleteZone(zoneModel: ParentZoneModel, installation: InstallationModel): Completable = devicesInteractor.deleteDevices(zoneModel.devicesContains).concatWith(zonesRepository.deleteZone(zoneModel, installation))

    /**
     * Takes a raw device id and removes it only from the repository. No DeviceInteractor call is
     * made here.
     */
    fun unPairDeviceError(zoneModel: RoomModel, installation: InstallationModel, device: String): Completable {
        return zonesRepository.deleteDevice(device, installation, zoneModel)
    }

    /**
     * delay postpones only the completion signal, by five seconds on the computation scheduler by
     * default. The device deletion is subscribed only after that wait.
     */
    fun unPairDevice(zoneModel: RoomModel, installation: InstallationModel, device: DeviceModel): Completable {
        return zonesRepository.deleteDevice(device.id, installation, zoneModel)
                .delay(5, TimeUnit.SECONDS)
                .andThen(devicesInteractor.deleteDevice(device))
    }

    /**
     * The order is reversed compared with the other setters: the zone is saved first, then the
     * legionella configuration value passed as it is sent to the devices.
     */
    fun updateLegionella(it: Int, roomModel: RoomModel, installation: InstallationModel): Completable {
        roomModel.legionellaConf = it
        return zonesRepository.updateZone(roomModel, installation)
                .andThen(devicesInteractor.updateLegionellaConf(roomModel.devices, it))
    }


    /**
     * Each device emitted for the room is updated individually through the single-device overload.
     * No zone save happens here, unlike updateBlockFromDevice above. onBackpressureBuffer keeps
     * emitted devices queued instead of failing when downstream demand lags.
     */
    fun updateLocalBlockFromDevices(roomModel: RoomModel, value: Boolean): Completable {
        return devicesInteractor.iterateDevicesRoomModel(roomModel.devices)
                .onBackpressureBuffer()
                .flatMapCompletable {
                    devicesInteractor.updateBlockFromDevice(it, value)
                }
    }


    /**
     * toList gathers every emitted device into one list. Since it comes from a Single, the Maybe
     * yields a list, possibly empty, rather than completing without a value.
     */
    fun getRoomDevices(roomModel: RoomModel): Maybe<List<DeviceModel>> {
        return devicesInteractor.iterateDevicesRoomModel(roomModel.devices).toList().toMaybe()
    }

    /**
     * Returns CompletableSource rather than Completable. Callers therefore chain it through
     * operators such as andThen, or wrap it with Completable.wrap before using Completable
     * methods.
     */
    fun updateLocalBlock(installationModel: InstallationModel, roomModel: RoomModel, value: Boolean): CompletableSource {
        return zonesRepository.updateLocalBlock(installationModel, roomModel, value)
    }

    /**
     * Passes the room straight to the repository without changing the model or notifying devices.
     */
    fun updateScheduleType(roomModel: RoomModel, installationModel: InstallationModel): Completable {
        return zonesRepository.updateScheduleType(roomModel, installationModel)
    }


}
