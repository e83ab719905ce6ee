/*
 * Applies changes to device records kept by DeviceRepository, and passes reads, observation and
 * provisioning straight through to it. Most writes follow one path. iterateDevicesRoomModel loads
 * the records for a list of ids, and an optional filter drops devices that must not change. The
 * lambda then mutates deviceData in place, usually stamping lastSyncDatetimeApp, and saveDevice
 * writes each record back. Many single-device methods wrap the id in a one-element list and hand
 * it to their list version. All results are cold Rx types, so nothing is loaded or saved until the
 * caller subscribes.
 */
package com.syvolio.android.rointeconnect.domain

import com.syvolio.android.rointeconnect.app.util.getCalendarNow
import com.syvolio.android.rointeconnect.data.repository.DeviceRepository
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.ScheduleDays
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Calendar

/**
 * Holds no state besides the repository, and every method builds a new chain on each call. Kotlin
 * evaluates default updateTime arguments when the method is called, not when the returned
 * Completable is subscribed. A chain subscribed later therefore still stamps the call time.
 */
class DeviceInteractor(private val deviceRepository: DeviceRepository) {


    /**
     * Hands provisioning to the repository. securityType and dhcp fall back to the defaults shown
     * when the caller omits them, and the String result comes back from the repository unchanged.
     */
    fun sendRadiator(
        ip: String,
        networkName: String,
        password: String,
        installationId: String,
        securityType: String = "WPA_WPA2_PERSONAL",
        dhcp: Int = 1
    ): Single<String> =
        deviceRepository.sendRadiator(ip, networkName, password, installationId, securityType, dhcp)

    /**
     * Streams the room's devices for the given installation. The DeviceOrError elements and the
     * timing of emissions are whatever the repository produces.
     */
    fun observeDevices(
        room: RoomModel,
        installationModel: InstallationModel
    ): Flowable<List<DeviceOrError>> = deviceRepository.observeDevices(room, installationModel)

    /**
     * Overload taking a whole model; the next one takes only an id. Both return the repository
     * stream as is.
     */
    fun observeDevice(device: DeviceModel): Flowable<DeviceModel> =
        deviceRepository.observeDevice(device)

    fun observeDevice(deviceId: String): Flowable<DeviceModel> =
        deviceRepository.observeDevice(deviceId)

    /**
     * Uses the room's devices field as the id list handed to the repository.
     */
    fun getDevices(room: RoomModel): Single<List<DeviceModel>> =
        deviceRepository.getDevices(room.devices)

    fun getDevices(devices: List<String>): Single<List<DeviceModel>> =
        deviceRepository.getDevices(devices)

    /**
     * Returns a Maybe, so callers must handle completion without a value as well as success.
     */
    fun getDevice(id: String): Maybe<DeviceModel> = deviceRepository.getDevice(id)

    /**
     * The single write point for the mutators below; each of them ends its lambda by returning
     * this Completable.
     */
    fun saveDevice(deviceModel: DeviceModel): Completable = deviceRepository.saveDevice(deviceModel)

    /**
     * Single-device wrapper. The Boolean parameter is passed through as the new power value.
     */
    fun updateDevicePower(
        device: DeviceModel,
        temp: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesPower(listOf(device.id), temp, updateTime)

    fun updateDevicesPower(
        devices: List<String>,
        power: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        // Devices with pilotMode set are dropped here and keep their power. The Completable still
        // completes normally, so the caller cannot tell that a device was skipped.
        return iterateDevicesRoomModel(devices).filter { !it.deviceData.pilotMode }
            .flatMapCompletable {
                // Stamped before the save, so the stored record carries the time of this change.
                it.deviceData.lastSyncDatetimeApp = updateTime
                it.deviceData.power = power
                saveDevice(it)
            }
    }

    fun updateDeviceTemp(
        device: DeviceModel,
        temp: Double,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesTemp(listOf(device.id), temp, updateTime)

    fun updateDevicesTemp(
        devicesContains: List<String>,
        temp: Double,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devicesContains).filter { !it.deviceData.pilotMode }
            .flatMapCompletable { deviceModel ->
                deviceModel.deviceData.lastSyncDatetimeApp = updateTime
                deviceModel.updateTemp(temp)
                // Status is cleared right after the setpoint changes. The eco and comfort edit
                // methods only copy into temp when status matches, so later edits there leave this
                // manual setpoint alone.
                deviceModel.deviceData.status = StatusModel.NO_STATUS
                deviceModel.deviceData.mode = ModeModel.MANUAL
                // Power is forced on with every temperature change here, unlike
                // updateDevicesTempIgnoreNotHeat, which leaves power as it was.
                deviceModel.deviceData.power = true
                saveDevice(deviceModel)
            }
    }

    fun updateDevicesTempIgnoreNotHeat(
        devicesContains: List<String>,
        temp: Double,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        // Besides pilot devices, this variant also skips devices of type ACS, so a mixed list
        // changes only the others. For example, ids of one RADIATOR and one ACS device lead to a
        // single save, for the RADIATOR.
        return iterateDevicesRoomModel(devicesContains).filter {
            !it.deviceData.pilotMode &&
                    it.deviceData.type != TypeModel.ACS
        }.flatMapCompletable { deviceModel ->
            deviceModel.deviceData.lastSyncDatetimeApp = updateTime
            deviceModel.updateTemp(temp)
            deviceModel.deviceData.status = StatusModel.NO_STATUS
            deviceModel.deviceData.mode = ModeModel.MANUAL
            saveDevice(deviceModel)
        }
    }

    fun updateDeviceStatus(
        deviceModel: DeviceModel,
        status: StatusModel,
        calendar: Calendar = getCalendarNow()
    ): Completable {
        // Only COMFORT and ECO have their own branch. NO_STATUS, or any other status, falls to
        // else and sets the device to ICE.
        return when (status) {
            StatusModel.COMFORT -> updateDeviceToComfortStatus(
                deviceModel,
                calendar
            )
            StatusModel.ECO -> updateDeviceToEcoStatus(
                deviceModel,
                calendar
            )
            else -> updateDeviceToIceStatus(deviceModel, calendar)
        }
    }

    fun updateDeviceToIceStatus(
        device: DeviceModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesToIceStatus(listOf(device.id), updateTime)

    fun updateDevicesToIceStatus(
        devices: List<String>,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).filter { !it.deviceData.pilotMode }
            .flatMapCompletable { deviceRoomModel ->
                deviceRoomModel.deviceData.lastSyncDatetimeApp = updateTime
                // ICE uses each device's own minTemp as the setpoint, so the resulting temp can
                // differ between devices in the same list.
                deviceRoomModel.let { it.updateTemp(it.minTemp) }
                deviceRoomModel.deviceData.status = StatusModel.ICE
                deviceRoomModel.deviceData.mode = ModeModel.MANUAL
                deviceRoomModel.deviceData.power = true
                saveDevice(deviceRoomModel)
            }
    }

    fun updateDeviceToComfortStatus(
        device: DeviceModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesToComfortStatus(listOf(device.id), updateTime)

    fun updateDevicesToComfortStatus(
        devices: List<String>,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).filter { !it.deviceData.pilotMode }
            .flatMapCompletable { deviceRoomModel ->
                deviceRoomModel.deviceData.lastSyncDatetimeApp = updateTime
                // Copies the stored comfort value into the setpoint via updateTemp, then marks
                // status COMFORT. updateDevicesComfortTemp then keeps temp in step with later
                // comfort edits.
                deviceRoomModel.let { it.updateTemp(it.deviceData.comfort) }
                deviceRoomModel.deviceData.status = StatusModel.COMFORT
                deviceRoomModel.deviceData.mode = ModeModel.MANUAL
                deviceRoomModel.deviceData.power = true
                saveDevice(deviceRoomModel)
            }
    }

    fun updateDeviceToEcoStatus(
        device: DeviceModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesToEcoStatus(listOf(device.id), updateTime)

    fun updateDevicesToEcoStatus(
        devices: List<String>,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).filter { !it.deviceData.pilotMode }
            .flatMapCompletable { deviceRoomModel ->
                deviceRoomModel.deviceData.lastSyncDatetimeApp = updateTime
                // Same as comfort, but with the stored eco value. The ECO status lets
                // updateDevicesEcoTemp keep temp in step with later eco edits.
                deviceRoomModel.let { it.updateTemp(it.deviceData.eco) }
                deviceRoomModel.deviceData.status = StatusModel.ECO
                deviceRoomModel.deviceData.mode = ModeModel.MANUAL
                deviceRoomModel.deviceData.power = true
                saveDevice(deviceRoomModel)
            }
    }

    fun updateDeviceMode(
        device: DeviceModel,
        mode: ModeModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return updateDevicesMode(listOf(device.id), mode, updateTime)
    }

    fun updateDevicesMode(
        devices: List<String>,
        mode: ModeModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).filter { !it.deviceData.pilotMode }
            .flatMapCompletable { deviceRoomModel ->
                deviceRoomModel.deviceData.lastSyncDatetimeApp = updateTime
                // Only mode and the sync time change; status, temp and power stay as they were.
                // The status methods above, by contrast, all force MANUAL together with a new
                // temp.
                deviceRoomModel.deviceData.mode = mode
                saveDevice(deviceRoomModel)
            }
    }

    fun updateDevicesModeIgnoreNoHeat(
        devicesContains: List<String>,
        mode: ModeModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        // Same filter as updateDevicesTempIgnoreNotHeat: pilot devices and ACS devices are left
        // untouched.
        return iterateDevicesRoomModel(devicesContains).filter {
            !it.deviceData.pilotMode &&
                    it.deviceData.type != TypeModel.ACS
        }.flatMapCompletable { deviceRoomModel ->
            deviceRoomModel.deviceData.lastSyncDatetimeApp = updateTime
            deviceRoomModel.deviceData.mode = mode
            saveDevice(deviceRoomModel)
        }
    }

    fun updateDeviceToHiloPilot(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesToHiloPilot(listOf(device.id), value, updateTime)

    fun updateDevicesToHiloPilot(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        // There is no pilotMode filter here because this method is what sets and clears pilotMode.
        // A filter would leave a pilot device unable to be switched back by this method.
        return iterateDevicesRoomModel(devices)
            .flatMapCompletable { deviceRoomModel ->
                deviceRoomModel.deviceData.lastSyncDatetimeApp = updateTime
                deviceRoomModel.deviceData.pilotMode = value
                saveDevice(deviceRoomModel)
            }
    }

    /**
     * Passes no updateTime, so the list method's default time is used.
     */
    fun updateDeviceEcoTemp(device: DeviceModel, value: Double): Completable =
        updateDevicesEcoTemp(listOf(device.id), value)

    fun updateDevicesEcoTemp(
        devices: List<String>,
        value: Double,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        // No pilotMode filter, so eco values can be edited on any listed device.
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            // The incoming value goes through containTemp before it is stored. A device currently
            // in ECO status also gets temp set to the new eco value, while a device in COMFORT or
            // NO_STATUS keeps its temp.
            device.deviceData.eco = device.containTemp(value)
            if (device.deviceData.status == StatusModel.ECO) device.deviceData.temp =
                device.deviceData.eco
            saveDevice(device)
        }
    }

    /**
     * Shares its name with the list overload below, which it calls with the single id; that
     * overload takes no updateTime.
     */
    fun updateDevicesComfortTemp(device: DeviceModel, value: Double): Completable =
        updateDevicesComfortTemp(listOf(device.id), value)

    fun updateDevicesComfortTemp(devices: List<String>, value: Double): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = getCalendarNow()
            device.deviceData.comfort = device.containTemp(value)
            // Mirrors the eco rule: only a device currently in COMFORT status has its setpoint
            // follow the new comfort value.
            if (device.deviceData.status == StatusModel.COMFORT) device.deviceData.temp =
                device.deviceData.comfort
            saveDevice(device)
        }
    }

    fun updateDeviceIceMode(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesIceMode(listOf(device.id), value, updateTime)

    fun updateDevicesIceMode(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            // Plain flag write, applied to every listed device with no filter, pilot ones
            // included.
            device.deviceData.iceMode = value
            saveDevice(device)
        }
    }

    fun updateDeviceBalanceMode(
        device: DeviceModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesBalanceMode(listOf(device.id), updateTime)

    fun updateDevicesBalanceMode(
        devices: List<String>,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).filter { !it.deviceData.pilotMode }
            .flatMapCompletable { device ->
                device.deviceData.lastSyncDatetimeApp = updateTime
                // balanceTemp is assigned straight to temp, without going through updateTemp.
                // Status and mode are reset as in updateDevicesTemp, but power is left alone.
                device.deviceData.temp = device.balanceTemp
                device.deviceData.status = StatusModel.NO_STATUS
                device.deviceData.mode = ModeModel.MANUAL
                saveDevice(device)
            }
    }

    fun updateDeviceWindowsOpened(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesWindowsOpened(listOf(device.id), value, updateTime)

    fun updateDevicesWindowsOpened(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.windowOpenModel = value
            saveDevice(device)
        }
    }

    fun updateDevicePresenceMode(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesPresenceMode(listOf(device.id), value, updateTime)

    fun updateDevicesPresenceMode(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        // Only RADIATOR and RADIATOR_B devices get the new pirMode; other types are skipped, and
        // pilotMode is not checked.
        return iterateDevicesRoomModel(devices).filter { device ->
            device.deviceData.type == TypeModel.RADIATOR ||
                    device.deviceData.type == TypeModel.RADIATOR_B
        }.flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.pirMode = value
            saveDevice(device)
        }
    }

    fun updateDeviceTwoHoursMode(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesTwoHoursMode(listOf(device.id), value, updateTime)

    fun updateDevicesTwoHoursMode(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.twoHours = value
            saveDevice(device)
        }
    }

    fun updateBlockFromDevice(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateBlockFromDevice(listOf(device.id), value, updateTime)

    /**
     * Shares its name with the single-device version above; this list form is the one that writes
     * blockLocal.
     */
    fun updateBlockFromDevice(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.blockLocal = value
            saveDevice(device)
        }
    }

    fun updateDeviceBlockRemote(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesBlockRemote(listOf(device.id), value, updateTime)

    fun updateDevicesBlockRemote(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.blockRemote = value
            saveDevice(device)
        }
    }

    fun updateDeviceAdelantoEnable(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesAdelantoEnable(listOf(device.id), value, updateTime)

    fun updateDevicesAdelantoEnable(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            // A null adelantoEnable stays null, so the flag is only changed on devices that
            // already carry a value. The record is still saved with a fresh sync time either way.
            if (device.deviceData.adelantoEnable != null)
                device.deviceData.adelantoEnable = value
            saveDevice(device)
        }
    }

    fun updateUserModeMaxTemp(
        device: DeviceModel,
        value: Double,
        updateTime: Calendar = getCalendarNow()
    ): Completable = iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
        it.deviceData.lastSyncDatetimeApp = updateTime
        // umMaxTemp is written first. Eco, comfort and temp are then each replaced by containTemp
        // of their current value, so those calls run with the new limit already stored.
        it.deviceData.umMaxTemp = value
        it.deviceData.eco = it.containTemp(it.deviceData.eco)
        it.deviceData.comfort = it.containTemp(it.deviceData.comfort)
        it.deviceData.temp = it.containTemp(it.deviceData.temp)
        saveDevice(it)
    }

    fun updateUserModeMinTemp(
        device: DeviceModel,
        value: Double,
        updateTime: Calendar = getCalendarNow()
    ): Completable = iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
        it.deviceData.lastSyncDatetimeApp = updateTime
        // Same order as for the maximum: the new umMintemp is stored before eco, comfort and temp
        // pass through containTemp.
        it.deviceData.umMintemp = value
        it.deviceData.eco = it.containTemp(it.deviceData.eco)
        it.deviceData.comfort = it.containTemp(it.deviceData.comfort)
        it.deviceData.temp = it.containTemp(it.deviceData.temp)
        saveDevice(it)
    }

    fun updateUserMode(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
        it.deviceData.lastSyncDatetimeApp = updateTime
        it.deviceData.userMode = value
        // After userMode changes, only temp is run through containTemp again; eco and comfort stay
        // as stored.
        it.deviceData.temp = it.containTemp(it.deviceData.temp)
        saveDevice(it)
    }

    fun updateDeviceHotelMode(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesHotelMode(listOf(device.id), value, updateTime)

    fun updateDevicesHotelMode(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.userMode = value
            // Turning the mode on writes userMode and also sets blockRemote to true. Turning it
            // off only clears userMode and leaves blockRemote as it was.
            if (value) {
                device.deviceData.blockRemote = value
            }
            saveDevice(device)
        }
    }

    fun updateDeviceBuzzer(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable = updateDevicesBuzzer(listOf(device.id), value, updateTime)

    fun updateDevicesBuzzer(
        devices: List<String>,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.buzzer = value
            saveDevice(device)
        }
    }

    fun updateDeviceTimerMode(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        // The lambda parameter shadows the method's device argument, so the freshly loaded copy is
        // the one modified and saved.
        return iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.timerMode = value
            saveDevice(device)
        }
    }

    fun updateDeviceTimerTemp(
        device: DeviceModel,
        temp: Double,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
            it.deviceData.lastSyncDatetimeApp = updateTime
            it.deviceData.timerTemp = temp
            saveDevice(it)
        }
    }

    fun updateDeviceTimerDuration(
        device: DeviceModel,
        duration: Calendar,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
            it.deviceData.lastSyncDatetimeApp = updateTime
            // Stores the Calendar's timeInMillis, counted in milliseconds since the epoch, exactly
            // as the caller built it.
            it.deviceData.timerTime = duration.timeInMillis
            saveDevice(it)
        }
    }

    fun updateDeviceUseFloorProbe(
        device: DeviceModel,
        value: Boolean,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
            it.deviceData.lastSyncDatetimeApp = updateTime
            it.deviceData.useFloorProbe = value
            // The flag is written before maxTemp is read, and temp is then capped at maxTemp. For
            // example, temp 30.0 with maxTemp 28.0 calls updateTemp(28.0), while temp 25.0 calls
            // updateTemp(25.0).
            it.updateTemp(if (it.deviceData.temp > it.maxTemp) it.maxTemp else it.deviceData.temp)
            saveDevice(it)
        }
    }

    fun updatePassword(
        device: DeviceModel,
        value: String,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
            it.deviceData.lastSyncDatetimeApp = updateTime
            // The value is stored exactly as given; no format or length check happens in this
            // method.
            it.deviceData.umPassword = value
            saveDevice(it)
        }
    }

    fun updateLegionellaConf(
        device: DeviceModel,
        temp: Int,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        return updateLegionellaConf(listOf(device.id), temp, updateTime)
    }

    fun updateLegionellaConf(
        devices: List<String>,
        temp: Int,
        updateTime: Calendar = getCalendarNow()
    ): Completable {
        // Writes the Int to every listed device without a type or pilotMode filter.
        return iterateDevicesRoomModel(devices).flatMapCompletable { device ->
            device.deviceData.lastSyncDatetimeApp = updateTime
            device.deviceData.legionellaConf = temp
            saveDevice(device)
        }
    }

    fun restorySettings(
        device: DeviceModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable = iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
        // ACS devices get eco 40.5 and comfort 55.0, and every other type gets 15.0 and 19.0. temp
        // then starts at the comfort value, so a RADIATOR, for example, ends with temp 19.0.
        val ecoTemp = if (it.deviceData.type == TypeModel.ACS) 40.5 else 15.0
        val comfortTemp = if (it.deviceData.type == TypeModel.ACS) 55.0 else 19.0
        it.deviceData.lastSyncDatetimeApp = updateTime
        it.deviceData.eco = ecoTemp
        it.deviceData.comfort = comfortTemp
        // The schedule is replaced by the shared DeviceScheduleModel.emptySchedule value.
        it.deviceData.schedule = DeviceScheduleModel.emptySchedule
        it.deviceData.temp = comfortTemp
        it.deviceData.status = StatusModel.NO_STATUS
        it.deviceData.mode = ModeModel.MANUAL
        it.deviceData.comfortMinus = 0
        it.deviceData.userMode = false
        it.deviceData.umPassword = "0000"
        // The user-mode limits come from the device argument passed by the caller, not from the
        // freshly loaded record it.
        it.deviceData.umMintemp = device.minTemp
        it.deviceData.umMaxTemp = device.maxTemp
        it.deviceData.pilotMode = false
        it.deviceData.iceMode = false
        it.deviceData.twoHours = false
        it.deviceData.pirMode = false
        it.deviceData.windowOpenModel = false
        it.deviceData.blockLocal = false
        it.deviceData.blockRemote = false
        // Power ends false, so a reset device is left off. Buzzer, the timer fields,
        // useFloorProbe, adelantoEnable, gmt, installation and checkUpdatesNow are not touched by
        // this reset.
        it.deviceData.power = false
        it.deviceData.legionellaConf = 0
        saveDevice(it)
    }

    fun checkUpdatesNow(
        device: DeviceModel,
        updateTime: Calendar = getCalendarNow()
    ): Completable = iterateDevicesRoomModel(listOf(device.id)).flatMapCompletable {
        // Only sets the flag; nothing in this class sets checkUpdatesNow back to false.
        it.deviceData.checkUpdatesNow = true
        it.deviceData.lastSyncDatetimeApp = updateTime
        saveDevice(it)
    }

    fun deleteDevice(device: DeviceModel): Completable = deleteDevices(listOf(device.id))

    fun deleteDevices(devices: List<String>): Completable {
        // Nothing is removed through the repository. Each record is kept and saved again with its
        // installation field set to an empty string.
        return iterateDevicesRoomModel(devices).flatMapCompletable { deviceRoomModel ->
            deviceRoomModel.installation = ""
            saveDevice(deviceRoomModel)
        }
    }

    fun updateScheduleModel(
        devices: List<String>,
        scheduleModel: DeviceScheduleModel
    ): Completable {
        // Assigns the same scheduleModel instance to every listed device, with no filter and no
        // lastSyncDatetimeApp stamp.
        return iterateDevicesRoomModel(devices).flatMapCompletable { deviceModel ->
            deviceModel.deviceData.schedule = scheduleModel
            saveDevice(deviceModel)
        }
    }

    fun updateDevicesGmt(gmt: Int, devicesContains: List<String>): Completable {
        // Writes gmt to every listed device without stamping lastSyncDatetimeApp.
        return iterateDevicesRoomModel(devicesContains).flatMapCompletable { deviceModel ->
            deviceModel.deviceData.gmt = gmt
            saveDevice(deviceModel)
        }
    }

    fun updatePowerIgnoreNotHeat(devicesContains: List<String>, power: Boolean): Completable {
        // Uses the same filter as the IgnoreNotHeat methods, skipping ACS and pilot devices.
        // Unlike updateDevicesPower, it does not stamp lastSyncDatetimeApp.
        return iterateDevicesRoomModel(devicesContains).filter {
            it.deviceData.type != TypeModel.ACS &&
                    !it.deviceData.pilotMode
        }.flatMapCompletable { deviceModel ->
            deviceModel.deviceData.power = power
            saveDevice(deviceModel)
        }
    }

    fun updateLastTimeRateUpdate(devicesContains: List<String>): Completable {
        return iterateDevicesRoomModel(devicesContains).flatMapCompletable { deviceModel ->
            deviceModel.deviceData.lastSyncDateTimeTariff = Calendar.getInstance()
            saveDevice(deviceModel)
        }
    }

    /**
     * Shared loader for all the list mutators. It flattens the repository's Single list into a
     * Flowable of single records, so filter and flatMapCompletable work per device. The list the
     * repository returns decides which devices are processed; an empty list completes the chain
     * without any save, and a failed load fails the chain.
     */
    fun iterateDevicesRoomModel(devices: List<String>): Flowable<DeviceModel> {
        return deviceRepository.getDevices(devices).flatMapPublisher {
            Flowable.fromIterable(it)
        }
    }

    fun getDeviceImgLogoValue(deviceId: String): Maybe<Int> =
        deviceRepository.getDeviceImgLogoValue(deviceId)

    fun getDeviceProgramming(
        programmingType: Int,
        day: ScheduleDays?,
        typeString: String
    ): Single<Map<ScheduleHour, ScheduleStatus>> =
        deviceRepository.getDeviceScheduleModel(programmingType, typeString)
            .map {
                // The repository loads the schedule model for programmingType and typeString. map
                // then picks the hour-to-status map stored under day in mapDeviceScheduleModel.
                it.mapDeviceScheduleModel[day]
            }
}
