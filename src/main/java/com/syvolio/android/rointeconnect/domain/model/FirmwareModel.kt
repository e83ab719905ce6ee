/*
 * Describes a device's firmware and hardware details as a ReactiveEvent that can be passed through
 * an Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order. Nullable values that are not strings get an int flag in front: 0 means null, 1 means a
 * value follows.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

class FirmwareModel (val firmwareCollectiveDevice : String,
                          val firmwareDatetimeDevice: Long,
                          val firmwareVersionDevice: String,
                          val manufactureDate : Long,
                          val firmwareVersion: Long?,
                          val hardwareVersion: String?,
                          override var eventType: ReactiveEvent.TYPE?,
                          override var path: String?) : ReactiveEvent,
        Parcelable {
    /**
     * Reads in the order writeToParcel wrote. The first and third strings use !!, so a null there
     * throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ReactiveEvent.TYPE.valueOf(parcel.readString()!!),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firmwareCollectiveDevice)
        parcel.writeLong(firmwareDatetimeDevice)
        parcel.writeString(firmwareVersionDevice)
        parcel.writeLong(manufactureDate)
        // A null version writes only 0. A version of 42 writes 1 and then 42.
        if (firmwareVersion==null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeLong(firmwareVersion)
        }
        parcel.writeString(hardwareVersion)
        // The event type is stored by its enum name and rebuilt with valueOf. An unknown name
        // throws IllegalArgumentException when the object is read back.
        if (eventType!=null) {
            parcel.writeInt(1)
            parcel.writeString(eventType!!.name)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(path)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static CREATOR field that the Parcelable contract
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<FirmwareModel> {
        override fun createFromParcel(parcel: Parcel): FirmwareModel {
            return FirmwareModel(parcel)
        }

        override fun newArray(size: Int): Array<FirmwareModel?> {
            return arrayOfNulls(size)
        }
    }
}
