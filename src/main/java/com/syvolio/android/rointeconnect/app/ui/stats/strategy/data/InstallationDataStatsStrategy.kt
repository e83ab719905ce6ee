/*
 * Supplies statistics for a whole installation, and reads its device ids, zones, title and
 * currency straight from the InstallationModel. Only that model is written to a Parcel, and the
 * creator rebuilds the strategy from it alone.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.data

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel

class InstallationDataStatsStrategy(
    override val installationModel: InstallationModel,
) : DataStatsStrategy(installationModel) {

    /**
     * Returns whatever installationModel.devicesContains gives, with no filtering.
     */
    override val devicesContains: MutableList<String> get() = installationModel.devicesContains
    override val allZones: List<ParentZoneModel> get() = installationModel.allZones
    /**
     * Throws a NullPointerException when the installation has no name.
     */
    override val titleActivity: String get() = installationModel.name!!
    override val currency: CurrencyModel get() = installationModel.rate.currencyModel

    /**
     * Only one model is written here, and createFromParcel reads back exactly that one model.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        installationModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstallationDataStatsStrategy> {
        override fun createFromParcel(parcel: Parcel): InstallationDataStatsStrategy {
            return InstallationDataStatsStrategy(InstallationModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<InstallationDataStatsStrategy?> {
            return arrayOfNulls(size)
        }
    }

}
