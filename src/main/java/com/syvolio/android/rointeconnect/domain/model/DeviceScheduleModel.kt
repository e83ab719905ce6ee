/*
 * Holds a device's weekly on/off schedule: one map per weekday from hour to status, keyed in
 * Firebase as "0" (Monday) through "6" (Sunday), plus the ReactiveEvent fields. For parcelling,
 * the seven day maps are written in Monday-to-Sunday order, followed by the event type and path.
 * The Parcel constructor reads them back in exactly that order, so the two must change together.
 * Companion helpers build an all-OFF schedule and encode each day map as a count followed by
 * ordinal pairs.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.google.firebase.database.PropertyName

data class DeviceScheduleModel(

    @PropertyName("0")
    var monday:    MutableMap<ScheduleHour, ScheduleStatus>,
    @PropertyName("1")
    var tuesday:   MutableMap<ScheduleHour, ScheduleStatus>,
    @PropertyName("2")
    var wednesday: MutableMap<ScheduleHour, ScheduleStatus>,
    @PropertyName("3")
    var thursday:  MutableMap<ScheduleHour, ScheduleStatus>,
    @PropertyName("4")
    var friday:    MutableMap<ScheduleHour, ScheduleStatus>,
    @PropertyName("5")
    var saturday:  MutableMap<ScheduleHour, ScheduleStatus>,
    @PropertyName("6")
    var sunday:    MutableMap<ScheduleHour, ScheduleStatus>,
    override var eventType: ReactiveEvent.TYPE?,
    override var path: String?
): ReactiveEvent, KParcelable, Parcelable {

    // Enums are parcelled by ordinal; a negative ordinal stands for null.
    constructor(source: Parcel) : this(
        monday = readParcelableCustom(source),
        tuesday = readParcelableCustom(source),
        wednesday = readParcelableCustom(source),
        thursday = readParcelableCustom(source),
        friday = readParcelableCustom(source),
        saturday = readParcelableCustom(source),
        sunday = readParcelableCustom(source),
        eventType = source.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        path = source.readString()
    )

    /**
     * A new map is built on each read, but its values are the model's own day maps, so changing an
     * hour through this map changes the model itself.
     */
    val mapDeviceScheduleModel: Map<ScheduleDays, MutableMap<ScheduleHour, ScheduleStatus>> get() {
        return mutableMapOf(
            ScheduleDays.MONDAY    to monday,
            ScheduleDays.TUESDAY   to tuesday,
            ScheduleDays.THURSDAY  to thursday,
            ScheduleDays.WEDNESDAY to wednesday,
            ScheduleDays.FRIDAY    to friday,
            ScheduleDays.SATURDAY  to saturday,
            ScheduleDays.SUNDAY    to sunday
        )
    }

    /**
     * The field order here must match the Parcel constructor; moving one day shifts every later
     * read and mixes up the days.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelableCustom(monday, dest)
        writeParcelableCustom(tuesday, dest)
        writeParcelableCustom(wednesday, dest)
        writeParcelableCustom(thursday, dest)
        writeParcelableCustom(friday, dest)
        writeParcelableCustom(saturday, dest)
        writeParcelableCustom(sunday, dest)
        writeEnum(eventType)
        writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceScheduleModel> = object : Parcelable.Creator<DeviceScheduleModel> {
            override fun createFromParcel(source: Parcel): DeviceScheduleModel {
                return DeviceScheduleModel(source)
            }
            override fun newArray(size: Int): Array<DeviceScheduleModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each call returns a new map of all 24 hours, PM24 through PM23, set to OFF, so a caller
         * can change one day without touching another.
         */
        fun emptyMap(): MutableMap<ScheduleHour, ScheduleStatus> = mutableMapOf(
            ScheduleHour.PM24 to ScheduleStatus.OFF,
            ScheduleHour.AM1  to ScheduleStatus.OFF,
            ScheduleHour.AM2  to ScheduleStatus.OFF,
            ScheduleHour.AM3  to ScheduleStatus.OFF,
            ScheduleHour.AM4  to ScheduleStatus.OFF,
            ScheduleHour.AM5  to ScheduleStatus.OFF,
            ScheduleHour.AM6  to ScheduleStatus.OFF,
            ScheduleHour.AM7  to ScheduleStatus.OFF,
            ScheduleHour.AM8  to ScheduleStatus.OFF,
            ScheduleHour.AM9  to ScheduleStatus.OFF,
            ScheduleHour.AM10 to ScheduleStatus.OFF,
            ScheduleHour.AM11 to ScheduleStatus.OFF,
            ScheduleHour.PM12 to ScheduleStatus.OFF,
            ScheduleHour.PM13 to ScheduleStatus.OFF,
            ScheduleHour.PM14 to ScheduleStatus.OFF,
            ScheduleHour.PM15 to ScheduleStatus.OFF,
            ScheduleHour.PM16 to ScheduleStatus.OFF,
            ScheduleHour.PM17 to ScheduleStatus.OFF,
            ScheduleHour.PM18 to ScheduleStatus.OFF,
            ScheduleHour.PM19 to ScheduleStatus.OFF,
            ScheduleHour.PM20 to ScheduleStatus.OFF,
            ScheduleHour.PM21 to ScheduleStatus.OFF,
            ScheduleHour.PM22 to ScheduleStatus.OFF,
            ScheduleHour.PM23 to ScheduleStatus.OFF
        )

        /**
         * This is a getter rather than a stored value, so every access yields a new model with
         * seven separate maps and a null event type and path.
         */
        val emptySchedule: DeviceScheduleModel get() = DeviceScheduleModel(
            emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), null, null
        )

        /**
         * Writes the entry count, then one key and one value ordinal per entry, so a full 24-hour
         * day takes 1 + 48 ints.
         */
        fun writeParcelableCustom(map: Map<ScheduleHour, ScheduleStatus>, parcel: Parcel){
            parcel.writeInt(map.size)
            for(item in map.entries){
                parcel.writeEnum(item.key)
                parcel.writeEnum(item.value)
            }
        }

        /**
         * Reads back exactly what writeParcelableCustom wrote: a count, then that many hour and
         * status ordinal pairs.
         */
        fun readParcelableCustom(parcel: Parcel): MutableMap<ScheduleHour, ScheduleStatus> {
            val size = parcel.readInt()
            return mutableMapOf<ScheduleHour, ScheduleStatus>().apply {
                for(i in 0 until size){
                    val hourOrdinal = parcel.readInt()
                    // A negative ordinal becomes null and the !! throws; an ordinal past the
                    // enum's size throws from the array index instead.
                    val hour = (if (hourOrdinal >= 0) ScheduleHour.values()[hourOrdinal] else null)!!
                    val statusOrdinal = parcel.readInt()
                    set(hour, (if (statusOrdinal >= 0) ScheduleStatus.values()[statusOrdinal] else null)!!)
                }
            }
        }
    }
}
