/*
 * Holds one device's data and makes it Parcelable, and it treats devices as equal, hashed and
 * ordered by id alone. From the device's mode and schedule at a given Calendar time it works out
 * the effective power, target temperature and status. getThermPower, getThermTemp and
 * getThermStatus each call getCurrentScheduleStatus. That method reads either the device's own
 * weekly schedule map or a preprogrammed schedule found by program index. Temperatures are clamped
 * to the user-mode limits when those are set, and the allowed ranges otherwise depend on the
 * device type.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.syvolio.android.rointeconnect.domain.getScheduleStatus
import java.util.Calendar

data class DeviceModel(val id: String,
                       val deviceData: DeviceDataModel,
                       val firmware: FirmwareModel,
                       var installation: String,
                       val serialnumber: String,
                       val stats: DeviceStatsModel?,
                       override var eventType: ReactiveEvent.TYPE?,
                       override var path: String?
) : ReactiveEvent, Parcelable, Comparable<DeviceModel> {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(DeviceDataModel::class.java.classLoader)!!,
        parcel.readTypedObjectCompat(FirmwareModel.CREATOR)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readTypedObjectCompat(DeviceStatsModel.CREATOR),
        parcel.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        parcel.readString()
    )

    /**
     * The write order must stay identical to the read order in the Parcel constructor, or every
     * later field is decoded from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(deviceData, flags)
        dest.writeTypedObjectCompat(firmware, flags)
        dest.writeString(installation)
        dest.writeString(serialnumber)
        dest.writeTypedObjectCompat(stats, flags)
        // The constructor reads this back as an int. A negative value becomes null, and any other
        // value indexes ReactiveEvent.TYPE.values().
        dest.writeEnum(eventType)
        dest.writeString(path)
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelable needs a static CREATOR field, which the named companion object provides, so that
     * Android can rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DeviceModel> {
        override fun createFromParcel(parcel: Parcel): DeviceModel = DeviceModel(parcel)

        override fun newArray(size: Int): Array<DeviceModel?> = arrayOfNulls(size)
    }

    /**
     * Compares every field, unlike the id-only override below.
     */
    fun equalsContent(deviceModel: DeviceModel) = id == deviceModel.id &&
            deviceData == deviceModel.deviceData &&
            firmware.firmwareCollectiveDevice == deviceModel.firmware.firmwareCollectiveDevice &&
            firmware.firmwareDatetimeDevice == deviceModel.firmware.firmwareDatetimeDevice &&
            firmware.firmwareVersionDevice == deviceModel.firmware.firmwareVersionDevice &&
            firmware.manufactureDate == deviceModel.firmware.manufactureDate &&
            firmware.firmwareVersion == deviceModel.firmware.firmwareVersion &&
            firmware.hardwareVersion == deviceModel.firmware.hardwareVersion &&
            installation == deviceModel.installation &&
            serialnumber == deviceModel.serialnumber &&
            stats == deviceModel.stats &&
            eventType == deviceModel.eventType &&
            path == deviceModel.path

    /**
     * This replaces the data-class equality, so sets and maps treat two snapshots with the same id
     * as one device. Use equalsContent to detect changed data.
     */
    override fun equals(other: Any?): Boolean { //Устройства равны, если совпадают идентификаторы
        return if(other is DeviceModel) {
            other.id == id
        } else false
    }

    /**
     * Orders devices by plain String comparison of ids, which is consistent with equals, so "A10"
     * sorts before "A9".
     */
    override fun compareTo(other: DeviceModel): Int {
        if(id.compareTo(other.id) < 0) {
            return -1
        } else if(id.compareTo(other.id) > 0) {
            return 1
        }
        return 0
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // Preprogrammed schedules are resolved by program index; the custom program uses the device's own schedule
    private fun getCurrentScheduleStatus(cal: Calendar) : ScheduleStatus? {
        var scheduleStatus : ScheduleStatus? = null
        val day     = ScheduleDays.getDayFromCalendarDay(cal.get(Calendar.DAY_OF_WEEK))
        val hour    = ScheduleHour.parseFromHour(cal.get(Calendar.HOUR_OF_DAY))
        var program = deviceData.scheduleType
        // A missing or negative scheduleType is treated as the custom program.
        if(program == null || program < 0) program = deviceData.type.customProgramIndex

        // A program of zero also reads the device's own schedule. For example, scheduleType 0 with
        // customProgramIndex 5 takes this branch.
        if(program == deviceData.type.customProgramIndex || program <= 0) {
            // Gives null when the day or the hour slot is missing from the map, and callers then
            // fall back to stored values.
            scheduleStatus = deviceData.schedule.mapDeviceScheduleModel[day]?.get(hour)
        } else {
            scheduleStatus = getScheduleStatus(program, deviceData.type.preprogrammingExtraKey, cal)
        }

        return scheduleStatus
    }

    /**
     * The schedule is consulted only in AUTO mode with power on. When there is no slot, the result
     * is iceMode. For example, AUTO, power on, slot OFF and iceMode true give true.
     */
    fun getThermPower(cal: Calendar) : Boolean {
        var scheduleStatus: ScheduleStatus?
        return if (deviceData.mode == ModeModel.AUTO && deviceData.power) {
            scheduleStatus = getCurrentScheduleStatus(cal)
            if(scheduleStatus != null) getThermPower(scheduleStatus) else deviceData.iceMode
        } else deviceData.power
    }

    /**
     * Only OFF can switch the device off, and even then iceMode keeps it reported as powered.
     */
    fun getThermPower(scheduleStatus: ScheduleStatus) : Boolean {
        return when(scheduleStatus) {
            ScheduleStatus.OFF -> deviceData.iceMode
            else -> true
        }
    }

    /**
     * Unlike getThermPower, this reads the schedule in AUTO even when power is off.
     */
    fun getThermTemp(cal: Calendar) : Double {
        var scheduleStatus: ScheduleStatus?
        return if (deviceData.mode == ModeModel.AUTO) {
            scheduleStatus = getCurrentScheduleStatus(cal)
            if(scheduleStatus != null) getThermTemp(scheduleStatus) else deviceData.temp
        } else deviceData.temp
    }

    /**
     * The OFF path with iceMode uses minTemp, which respects user-mode limits. A FLOOR device
     * without user mode gives 7.0.
     */
    fun getThermTemp(scheduleStatus: ScheduleStatus) : Double {
        return when(scheduleStatus) {
            ScheduleStatus.COMFORT -> deviceData.comfort
            ScheduleStatus.ECO -> deviceData.eco
            else -> if(deviceData.iceMode) minTemp else deviceData.temp
        }
    }

    /**
     * In AUTO the stored status is ignored: a missing slot or OFF gives ICE or NO_STATUS depending
     * on iceMode.
     */
    fun getThermStatus(cal: Calendar) : StatusModel {
        var scheduleStatus : ScheduleStatus?
        return if (deviceData.mode == ModeModel.AUTO) {
            scheduleStatus = getCurrentScheduleStatus(cal)
            when(scheduleStatus) {
                ScheduleStatus.COMFORT -> StatusModel.COMFORT
                ScheduleStatus.ECO -> StatusModel.ECO
                else -> if(deviceData.iceMode) StatusModel.ICE else StatusModel.NO_STATUS
            }
        } else deviceData.status
    }

    /**
     * Changes the shared deviceData object in place, so every holder of this model sees the new
     * temperature.
     */
    fun updateTemp(newtemp: Double) {
        deviceData.temp = containTemp(newtemp)
    }

    /**
     * Clamping happens only when userMode is true and both limits are set. With limits 15.0 to
     * 25.0, 30.0 becomes 25.0 and 10.0 becomes 15.0. Without them the value is returned unchanged.
     */
    fun containTemp(newtemp: Double) : Double {
        var newTemperature = newtemp
        val isUserMode = deviceData.userMode
        val minTemp = deviceData.umMintemp
        val maxTemp = deviceData.umMaxTemp
        if(isUserMode != null && isUserMode && minTemp != null && maxTemp != null) {
            when {
                newTemperature < minTemp -> newTemperature = minTemp
                newTemperature > maxTemp -> newTemperature = maxTemp
            }
        }
        return newTemperature
    }

    /**
     * User-mode limits take precedence only when both bounds exist. A THERMOSTAT device using the
     * floor probe allows 40.0, and without the probe it allows 30.0.
     */
    val maxTemp: Double get() {
        return when {
            deviceData.userMode != null && deviceData.userMode == true && deviceData.umMintemp != null && deviceData.umMaxTemp != null -> deviceData.umMaxTemp!!
            deviceData.type == TypeModel.ACS -> 73.0
            deviceData.type == TypeModel.FLOOR -> 30.0
            deviceData.type == TypeModel.THERMOSTAT -> if(deviceData.useFloorProbe != null && deviceData.useFloorProbe == true) 40.0 else 30.0
            else -> 30.0
        }
    }

    /**
     * This mirrors maxTemp, with the same precondition that both user-mode bounds are set before
     * umMintemp is used.
     */
    val minTemp: Double get() {
        return when {
            deviceData.userMode != null && deviceData.userMode == true && deviceData.umMintemp != null && deviceData.umMaxTemp != null -> deviceData.umMintemp!!
            deviceData.type == TypeModel.ACS -> 40.0
            deviceData.type == TypeModel.FLOOR -> 7.0
            deviceData.type == TypeModel.THERMOSTAT -> 7.0
            else -> 7.0
        }
    }

    /**
     * These are the same per-type bounds as maxTemp, ignoring any user-mode limits.
     */
    val maxTempWithoutUserMode: Double get() {
        return when {
            deviceData.type == TypeModel.FLOOR -> 30.0
            deviceData.type == TypeModel.ACS -> 73.0
            deviceData.type == TypeModel.THERMOSTAT -> if(deviceData.useFloorProbe != null && deviceData.useFloorProbe == true) 40.0 else 30.0
            else -> 30.0
        }
    }

    val minTempWithoutUserMode: Double get() {
        return when {
            deviceData.type == TypeModel.FLOOR -> 7.0
            deviceData.type == TypeModel.ACS -> 40.0
            deviceData.type == TypeModel.THERMOSTAT -> 7.0
            else -> 7.0
        }
    }

    /**
     * The comfort and eco ranges depend only on whether the type is ACS. For non-ACS devices eco
     * covers 7.5 to 18.5 and comfort covers 19.0 to 30.0.
     */
    val minComfortTemp: Double get() {
        return if(deviceData.type == TypeModel.ACS) 55.0 else 19.0
    }

    val maxComfortTemp: Double get() {
        return if(deviceData.type == TypeModel.ACS) 73.0 else 30.0
    }

    val minEcoTemp: Double get() {
        return if(deviceData.type == TypeModel.ACS) 40.0 else 7.5
    }

    val maxEcoTemp: Double get() {
        return if(deviceData.type == TypeModel.ACS) 54.0 else 18.5
    }

    /**
     * The default is passed through containTemp, so a non-ACS device with user-mode limits of 20.0
     * to 25.0 gets 20.0.
     */
    val balanceTemp: Double get() {
        return if(deviceData.type == TypeModel.ACS) containTemp(55.0) else containTemp(19.0)
    }

    /**
     * Maps statusWarming code 1 or 2 to an asset file name. Any other code, including null, gives
     * null, so callers must handle a missing file.
     */
    fun getStatusWarmingLottie(): String? {
        return when(deviceData.statusWarming) {
            1 -> "active_resistance.json"
            2 -> "fuzzy_logic.json"
            else -> null
        }

    }
}
