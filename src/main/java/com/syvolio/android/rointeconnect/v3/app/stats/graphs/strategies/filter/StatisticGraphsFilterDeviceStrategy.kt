/*
 * Filter strategy that narrows statistics to one device. It exposes the device's id as the filter
 * id and a fixed type value, and parcels itself by handing off to DeviceModel's own Parcelable
 * methods.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter

import android.os.Parcel
import android.os.Parcelable

import com.syvolio.android.rointeconnect.domain.model.DeviceModel

class StatisticGraphsFilterDeviceStrategy(private val deviceModel: DeviceModel): StatisticGraphsFilterStrategy {

    override val id: String
        get() = deviceModel.id

    override val type: Int
        get() = 3

    /**
     * Writes nothing of its own, so createFromParcel must read exactly what DeviceModel writes. No
     * class tag is stored, so the reader has to know this concrete type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        deviceModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticGraphsFilterDeviceStrategy> {
        override fun createFromParcel(parcel: Parcel): StatisticGraphsFilterDeviceStrategy {
            return StatisticGraphsFilterDeviceStrategy(DeviceModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StatisticGraphsFilterDeviceStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
