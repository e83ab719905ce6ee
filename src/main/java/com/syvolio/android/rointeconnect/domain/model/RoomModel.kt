/*
 * Holds one room's settings and works out what the room is actually doing at a given moment. In
 * AUTO mode, the effective temperature, power and status come from the schedule status for the
 * current day and hour, found by getCurrentScheduleStatus; in other modes the stored fields are
 * used as they are. The home-screen helpers build their icon, colour and text on top of these.
 * Temperature limits depend only on whether type is ACS. The Parcel constructor must read values
 * in exactly the order and encoding that writeToParcel writes them.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.os.Parcel
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.getColorByTemp
import com.syvolio.android.rointeconnect.app.util.getTemperatureFormat
import com.syvolio.android.rointeconnect.app.util.readKBoolean
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeKBoolean
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.syvolio.android.rointeconnect.domain.getScheduleStatus
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class RoomModel(
    override val id: String? = null,
    override var name: String,
    override var power: Boolean = false,
    override var temp: Double = 20.0,
    override var squareMeters: Double,
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String?,
    override var lastDeviceUpdate: String,
    var tempComfort: Double,
    var tempEco: Double,
    var mode: ModeModel = ModeModel.MANUAL,
    var status: StatusModel = StatusModel.NO_STATUS,
    var enableWindowsOpened: Boolean = false,
    var enablePresenceMode: Boolean = false,
    var hilopilotEnabled: Boolean = false,
    var iceMode: Boolean = false,
    var twoHours: Boolean = false,
    var type: TypeModel = TypeModel.UNKNOW,
    var devices: MutableList<String> = mutableListOf(),
    var schedule: DeviceScheduleModel = DeviceScheduleModel.emptySchedule,
    var legionellaConf: Int? = 0,
    var blockLocal: Boolean? = null,
    var blockRemote: Boolean? = null,
    var adelantoEnable: Boolean? = null,
    var buzzer: Boolean? = null,
    var scheduleType: Int? = null,
    var userMode: Boolean? = null,
    var statusWarming: Int? = null
) : ParentZoneModel(), KParcelable {

    override val final: Boolean = true

    /**
     * Convenience constructor that requires a non-null path and sets eventType to null,
     * lastDeviceUpdate to an empty string, every feature flag to false and type to UNKNOW; comfort
     * and eco default to 25.0 and 22.0 here, and every parameter after devices keeps the primary
     * constructor's default (empty schedule, legionellaConf 0, other extras null).
     */
    constructor(
        id: String? = null,
        name: String,
        power: Boolean = false,
        temp: Double = 20.0,
        squareMeters: Double,
        path: String,
        tempComfort: Double = 25.0,
        tempEco: Double = 22.0,
        mode: ModeModel = ModeModel.MANUAL,
        status: StatusModel = StatusModel.NO_STATUS,
        devices: MutableList<String> = mutableListOf()
    ) : this(
        id, name, power, temp, squareMeters, null, path,
        "", tempComfort, tempEco, mode, status, false, false, false,
        false, false, TypeModel.UNKNOW, devices
    )

    override val devicesContains: List<String> get() = devices

    /**
     * A room has no child zones, so zone-tree walks end here.
     */
    override val allZones: List<ParentZoneModel> get() = emptyList()

    /**
     * Only this room's own path matches; nothing is searched below it.
     */
    override fun getZoneFromPath(path: String): ParentZoneModel? = when {
        path == this.path -> this
        else -> null
    }

    /**
     * Uses the installation's time zone to get the current time. A room that is effectively
     * powered is coloured by its effective temperature through the two-argument top-level
     * getColorByTemp; otherwise it gets R.color.color1.
     */
    fun getColorByTemp(installationModel: InstallationModel) =
        getCurrentDate(installationModel.timeZone).run {
            if (getThermPower(this)) getColorByTemp(getThermTemp(this), type) else R.color.color1
        }

    /**
     * Each limit getter below picks one of two values by type alone; for example, an ACS room
     * allows 40.0 to 73.0 overall, while any other type allows 7.0 to 30.0.
     */
    val maxTemp get() = when (type) {
        TypeModel.ACS -> 73.0
        else -> 30.0
    }

    val minTemp get() = when (type) {
        TypeModel.ACS -> 40.0
        else -> 7.0
    }

    val minComfortTemp get() = when (type) {
        TypeModel.ACS -> 55.0
        else -> 19.0
    }

    val maxComfortTemp get() = when (type) {
        TypeModel.ACS -> 73.0
        else -> 30.0
    }

    /**
     * For both kinds the eco range sits just below the comfort range: 7.5 to 18.5 against 19.0 to
     * 30.0, and 40.0 to 54.0 against 55.0 to 73.0 for ACS.
     */
    val minEcoTemp get() = when (type) {
        TypeModel.ACS -> 40.0
        else -> 7.5
    }

    val maxEcoTemp get() = when (type) {
        TypeModel.ACS -> 54.0
        else -> 18.5
    }

    /**
     * Equals minComfortTemp for both kinds.
     */
    val balanceTemp get() = when (type) {
        TypeModel.ACS -> 55.0
        else -> 19.0
    }

    /**
     * When the schedule has no entry for the current slot (null), AUTO falls back to the stored
     * temp, just as the other modes do.
     */
    fun getThermTemp(calendar: Calendar): Double =
        if (this.mode == ModeModel.AUTO)
            getCurrentScheduleStatus(calendar)
                ?.let { getThermTemp(it) } ?: temp else temp


    /**
     * Any status other than COMFORT or ECO, such as OFF, gives minTemp when iceMode is on; for
     * example, a non-ACS room in an OFF slot with iceMode reports 7.0.
     */
    fun getThermTemp(status: ScheduleStatus): Double = when (status) {
        ScheduleStatus.COMFORT -> tempComfort
        ScheduleStatus.ECO -> tempEco
        else -> if (iceMode) minTemp else temp
    }

    /**
     * Unlike getThermTemp, a null schedule status does not fall back to the stored status: it
     * lands in the else branch and gives ICE or NO_STATUS.
     */
    fun getThermStatus(calendar: Calendar): StatusModel =
        if (this.mode == ModeModel.AUTO)
            when (getCurrentScheduleStatus(calendar)) {
                ScheduleStatus.COMFORT -> StatusModel.COMFORT
                ScheduleStatus.ECO -> StatusModel.ECO
                else -> if (iceMode) StatusModel.ICE else StatusModel.NO_STATUS
            } else status

    fun getCurrentDate(timezone: TimeZone?): Calendar = Calendar.getInstance(timezone)

    /**
     * The schedule is only consulted when the room is both in AUTO and switched on, so a room that
     * is switched off stays off whatever its schedule says.
     */
    fun getThermPower(calendar: Calendar): Boolean =
        if (this.mode == ModeModel.AUTO && this.power)
            getCurrentScheduleStatus(calendar)?.let { getThermPower(it) } ?:
                power else power

    /**
     * An OFF slot keeps the room powered only when iceMode is on; every other status counts as on.
     */
    fun getThermPower(status: ScheduleStatus): Boolean = when (status) {
        ScheduleStatus.OFF -> iceMode
        else -> true
    }

    /**
     * The status icon is shown only for a powered room in a non-AUTO mode; otherwise the
     * icn_apagar drawable is returned.
     */
    fun getHomeOEMIconDrawableResId() = if (this.power && this.mode != ModeModel.AUTO) status.iconResId else
        R.drawable.icn_apagar

    /**
     * In AUTO, an OFF slot with iceMode shows the ice colour, COMFORT is coloured from
     * tempComfort, other slots use the status's own underline colour, and a slot with no entry
     * shows colorStatusOff. Non-AUTO modes are coloured from the stored temp.
     */
    fun getHomeOEMUnderlineColor(installationModel: InstallationModel) =
        if (!this.power) R.color.colorStatusOff else when (this.mode) {
            ModeModel.AUTO -> {
                val currentDate = this.getCurrentDate(installationModel.timeZone)
                val scheduleStatus = this.getCurrentScheduleStatus(currentDate)
                when {
                    scheduleStatus == ScheduleStatus.OFF && this.iceMode -> R.color.colorStatusIce
                    scheduleStatus == ScheduleStatus.COMFORT -> getColorByTemp(this.tempComfort, this.type)
                    else -> scheduleStatus?.colorHomeUnderline ?: R.color.colorStatusOff
                }
            }
            else -> getColorByTemp(this.temp, this.type)
        }

    // A positive program index other than the custom one selects a preprogrammed schedule;
    // otherwise the room's own weekly schedule is used.
    private fun getCurrentScheduleStatus(calendar: Calendar): ScheduleStatus? {
        // DAY_OF_WEEK and HOUR_OF_DAY (0 to 23) are converted into the keys of the weekly schedule
        // map.
        val day = ScheduleDays.getDayFromCalendarDay(calendar[Calendar.DAY_OF_WEEK])
        val hour = ScheduleHour.parseFromHour(calendar[Calendar.HOUR_OF_DAY])
        var programIndex = scheduleType ?: this.type.customProgramIndex
        if (programIndex < 0)
            programIndex = this.type.customProgramIndex
        // Worked cases: a null scheduleType, or a negative one such as -1, becomes the custom
        // index and reads this.schedule; 0 also reads this.schedule; 3, with a custom index of 5,
        // calls getScheduleStatus with program 3 and the type's extra key.
        return if (programIndex == this.type.customProgramIndex || programIndex <= 0)
            this.schedule.mapDeviceScheduleModel[day]?.get(hour) else
            getScheduleStatus(programIndex, this.type.preprogrammingExtraKey, calendar)
    }


    /**
     * Returns uppercase "OFF" when the room is off, the uppercased automatic label in AUTO, and
     * otherwise the localized title of the stored status.
     */
    fun getHomeOEMSubtitleTextResId(context: Context, installationModel: InstallationModel): String =
        if (!this.power) {
            "off".uppercase(Locale.getDefault())
        } else {
            when (this.mode) {
                ModeModel.AUTO -> context.getString(R.string.automatic).uppercase(Locale.getDefault())
                else -> context.getString(this.status.title)
            }
        }

    fun getHomeOEMTemp(
        context: Context,
        installationModel: InstallationModel
    ): String =
        when {
            !this.power -> {
                "off".uppercase(Locale.getDefault())
            }
            else -> {
                when (this.mode) {
                    // The localized automatic string must have at least four characters, or
                    // substring throws.
                    ModeModel.AUTO ->
                        context.getString(R.string.automatic).substring(0, 4).uppercase(Locale.getDefault())
                    ModeModel.MANUAL ->
                        if (!this.power) {
                            "off".uppercase(Locale.getDefault())
                        } else {
                            getTemperatureFormat(this.temp)
                        }
                    else -> ""
                }
            }
        }

    override fun getZoneById(id: String): ParentZoneModel? = if(id == this.id) this else null

    override fun updateTemp(temp: Double) {
        this.temp = temp
    }

    override fun updatePower(power: Boolean) {
        this.power = power
    }

    /**
     * ACS rooms ignore this call. Other rooms switch to MANUAL with NO_STATUS, so getThermTemp and
     * the home helpers then report the new temp instead of a scheduled value.
     */
    override fun updateTempIgnoreNotHeat(temp: Double) {
        if(this.type != TypeModel.ACS) {
            this.status = StatusModel.NO_STATUS
            this.mode = ModeModel.MANUAL
            this.temp = temp
        }
    }

    /**
     * Power changes made through this path are ignored for ACS rooms.
     */
    override fun updatePowerIgnoreNotHeat(power: Boolean) {
        if(this.type != TypeModel.ACS) {
            this.power = power
        }
    }

    override fun updateModeIgnoteNoHeat(modeModel: ModeModel) {
        if(this.type != TypeModel.ACS) {
            this.mode = modeModel
        }
    }

    /**
     * Enums arrive as ordinals, with a negative value meaning null: eventType accepts null, but
     * for mode, status and type the !! throws on a negative value. Because ordinals index
     * values(), reordering an enum changes what a parcel decodes to.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString()!!,
        power = parcel.readKBoolean()!!,
        temp = parcel.readDouble(),
        squareMeters = parcel.readDouble(),
        eventType = parcel.readInt().let { action -> if (action >= 0) ReactiveEvent.TYPE.values()[action] else null },
        path = parcel.readString(),
        lastDeviceUpdate = parcel.readString()!!,
        tempComfort = parcel.readDouble(),
        tempEco = parcel.readDouble(),
        mode = parcel.readInt().let { if (it >= 0) ModeModel.values()[it] else null }!!,
        status = parcel.readInt().let { if (it >= 0) StatusModel.values()[it] else null }!!,
        enableWindowsOpened = parcel.readKBoolean()!!,
        enablePresenceMode = parcel.readKBoolean()!!,
        hilopilotEnabled = parcel.readKBoolean()!!,
        iceMode = parcel.readKBoolean()!!,
        twoHours = parcel.readKBoolean()!!,
        type = parcel.readInt().let { if (it >= 0) TypeModel.values()[it] else null }!!,
        devices = parcel.createStringArrayList()!!,
        schedule = parcel.readTypedObjectCompat(DeviceScheduleModel.CREATOR)!!,
        legionellaConf = parcel.readValue(Int::class.java.classLoader) as Int?,
        blockLocal = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        blockRemote = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        adelantoEnable = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        buzzer = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        scheduleType = parcel.readValue(Int::class.java.classLoader) as Int?,
        userMode = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        statusWarming = parcel.readValue(Int::class.java.classLoader) as Int?
    )


    /**
     * The parent's write runs first, so its values come before these, matching the constructor,
     * which reads id through lastDeviceUpdate before tempComfort.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeDouble(tempComfort)
        parcel.writeDouble(tempEco)
        parcel.writeEnum(mode)
        parcel.writeEnum(status)
        parcel.writeKBoolean(enableWindowsOpened)
        parcel.writeKBoolean(enablePresenceMode)
        parcel.writeKBoolean(hilopilotEnabled)
        parcel.writeKBoolean(iceMode)
        parcel.writeKBoolean(twoHours)
        parcel.writeEnum(type)
        parcel.writeStringList(devices)
        parcel.writeTypedObjectCompat(schedule, flags)
        // writeValue tags each value with its type, so null survives the round trip and the
        // constructor's readValue casts give back Int? or Boolean?.
        parcel.writeValue(legionellaConf)
        parcel.writeValue(blockLocal)
        parcel.writeValue(blockRemote)
        parcel.writeValue(adelantoEnable)
        parcel.writeValue(buzzer)
        parcel.writeValue(scheduleType)
        parcel.writeValue(userMode)
        parcel.writeValue(statusWarming)
    }

}
