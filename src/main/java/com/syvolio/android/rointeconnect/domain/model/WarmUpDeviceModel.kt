/*
 * Carries one room's heating state, its name, current and set temperature, and power, system and
 * run mode strings, read from JSON by the serialized names and passed between components in a
 * Parcel.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.google.gson.annotations.SerializedName

data class WarmUpDeviceModel(
        @SerializedName("roomName") val roomName: String,
        @SerializedName("currentTemp") val currentTemp: Int,
        @SerializedName("fixedTemp") val fixedTemp: Int,
        @SerializedName("systemPower") val systemPower: String,
        @SerializedName("systemType") val systemType: String,
        @SerializedName("runMode") val runMode: String) : KParcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarmUpDeviceModel> = object : Parcelable.Creator<WarmUpDeviceModel> {
            override fun createFromParcel(source: Parcel): WarmUpDeviceModel {
                return WarmUpDeviceModel(source)
            }

            override fun newArray(size: Int): Array<WarmUpDeviceModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Must mirror writeToParcel field for field: reordering either side shifts every later value,
     * and each !! throws if a string comes back null.
     */
    constructor(p: Parcel) : this(p.readString()!!, p.readInt(), p.readInt(), p.readString()!!, p.readString()!!,
        p.readString()!!)

    /**
     * Order is roomName, currentTemp, fixedTemp, then systemPower, systemType and runMode.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomName)
        dest.writeInt(currentTemp)
        dest.writeInt(fixedTemp)
        dest.writeString(systemPower)
        dest.writeString(systemType)
        dest.writeString(runMode)
    }
    
}
