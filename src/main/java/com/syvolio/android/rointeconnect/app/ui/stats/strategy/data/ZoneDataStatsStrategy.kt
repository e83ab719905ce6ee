/*
 * Supplies statistics data for a single parent zone. The title, zones and device list come from
 * the ParentZoneModel, the currency comes from the installation's rate, and everything else comes
 * from DataStatsStrategy. It moves between screens as a Parcel that holds the zone followed by the
 * installation's own fields.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.data

import android.os.Parcel
import android.os.Parcelable

import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel

open class ZoneDataStatsStrategy(val parentZoneModel: ParentZoneModel, override val installationModel: InstallationModel) : DataStatsStrategy(installationModel) {

    /**
     * Returns the same predicate as filterDevices, so both filters pick the same devices for a
     * zone.
     */
    override val filterDevicesTemp: (DeviceModel) -> Boolean
        get() = filterDevices

    override val devicesContains: List<String>
        get() = parentZoneModel.devicesContains

    override val allZones: List<ParentZoneModel>
        get() = parentZoneModel.allZones

    override val titleActivity: String
        get() = parentZoneModel.name

    override val currency: CurrencyModel
        get() = installationModel.rate.currencyModel

    override fun describeContents() = 0

    /**
     * The zone is written first and the installation's fields follow it inline, and
     * createFromParcel reads them back in this exact order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(parentZoneModel, flags)
        installationModel.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ZoneDataStatsStrategy> = object : Parcelable.Creator<ZoneDataStatsStrategy> {
            // Throws if the parcel holds no zone, because of the !! on readParcelable.
            override fun createFromParcel(parcel: Parcel): ZoneDataStatsStrategy =
                ZoneDataStatsStrategy(parcel.readParcelable<ParentZoneModel>(ZoneDataStatsStrategy::class.java.classLoader)!!,
                    InstallationModel.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ZoneDataStatsStrategy?> = arrayOfNulls(size)
        }
    }
}
