/*
 * Filter strategy for a parent zone, with the zone's id (empty when null) and a fixed type value.
 * Unlike the device and installation filters, it stores the zone with writeParcelable, which
 * records the class name before the data.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter

import android.os.Parcel
import android.os.Parcelable

import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel

class StatisticGraphsFilterZoneStrategy(private val zoneModel: ParentZoneModel): StatisticGraphsFilterStrategy {

    override val id: String
        get() = zoneModel.id.orEmpty()

    override val type: Int
        get() = 2

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(zoneModel as Parcelable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticGraphsFilterZoneStrategy> {
        override fun createFromParcel(parcel: Parcel): StatisticGraphsFilterZoneStrategy {
            // readParcelable looks up the recorded class through this class's class loader, and
            // the result is cast back to ParentZoneModel, so any other stored class would fail the
            // cast.
            return StatisticGraphsFilterZoneStrategy(
                parcel.readParcelable<Parcelable>(StatisticGraphsFilterZoneStrategy::class.java.classLoader) as ParentZoneModel
            )
        }

        override fun newArray(size: Int): Array<StatisticGraphsFilterZoneStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
