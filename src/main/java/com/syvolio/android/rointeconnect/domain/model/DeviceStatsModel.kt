/*
 * Carries two long totals for a device plus the ReactiveEvent fields, readable from Firebase under
 * the named keys and passable between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: both longs, then the event-type
 * ordinal, then the path.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.google.firebase.database.PropertyName

data class DeviceStatsModel(
    @PropertyName("totalTime")
    val totalTime: Long,
    @PropertyName("totalWorkingTime")
    val totalWorkingTime: Long,
    override var eventType: ReactiveEvent.TYPE?,
    override var path: String?
): ReactiveEvent, KParcelable {
    // The event type is parcelled by ordinal; a negative ordinal stands for null.
    constructor(p: Parcel) : this(
        totalTime = p.readLong(),
        totalWorkingTime = p.readLong(),
        eventType = p.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        path = p.readString()
    )

    /**
     * The write order mirrors the Parcel constructor; reordering either side makes every later
     * read pick up the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(totalTime)
        writeLong(totalWorkingTime)
        writeEnum(eventType)
        writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceStatsModel> = object : Parcelable.Creator<DeviceStatsModel> {
            override fun createFromParcel(source: Parcel): DeviceStatsModel {
                return DeviceStatsModel(source)
            }
            override fun newArray(size: Int): Array<DeviceStatsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
