/*
 * Describes one time zone as a ReactiveEvent that can pass through an Android Parcel: identifier,
 * abbreviation, hour offset, DST flag, text, selection flag and utc names. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and CREATOR hands that
 * constructor to the framework. Equality and hashing use only value, so hash-based collections
 * treat zones with the same value as duplicates, whatever their other fields.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.readKBoolean
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeKBoolean
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

class TimeZoneModel(
    var value: String,
    var abbr: String,
    var offset: Double,
    var isdst: Boolean,
    var text: String,
    var selected: Boolean = false,
    var utc: MutableList<String> = mutableListOf(),
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String?
) : ReactiveEvent, KParcelable {

    /**
     * Each !! throws if the parcel holds null for that field. A negative int gives a null
     * eventType, and any other int is used as an index into TYPE.values().
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readDouble(),
        source.readKBoolean()!!,
        source.readString()!!,
        source.readKBoolean()!!,
        source.createStringArrayList()!!,
        source.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        source.readString()
    )


    /**
     * Gives the offset with DST removed. For example, offset 2.0 with isdst true gives 1.0, and
     * when isdst is false the offset is returned unchanged.
     */
    val offsetRadiator: Double get() {
        return if (isdst) {
            offset - 1
        } else {
            offset
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TimeZoneModel) {
            other.value == value
        } else {
            false
        }
    }

    /**
     * Must stay consistent with equals, which compares only value.
     */
    override fun hashCode(): Int {
        return value.hashCode()
    }

    fun equalsContents(other: Any?): Boolean {
        return if (other is TimeZoneModel) {
            super.equals(other)
        } else {
            super.equals(other)
        }
    }

    /**
     * Keep this write order identical to the read order in the Parcel constructor, because
     * changing one without the other misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(abbr)
        dest.writeDouble(offset)
        dest.writeKBoolean(isdst)
        dest.writeString(text)
        dest.writeKBoolean(selected)
        dest.writeStringList(utc)
        dest.writeEnum(eventType)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeZoneModel> = object : Parcelable.Creator<TimeZoneModel> {
            override fun createFromParcel(source: Parcel): TimeZoneModel {
                return TimeZoneModel(source)
            }

            override fun newArray(size: Int): Array<TimeZoneModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
