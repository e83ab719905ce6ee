/*
 * Filter strategy for a whole installation. Its id is the installation's id, or an empty string
 * when that id is null, and its type is a fixed value.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter

import android.os.Parcel
import android.os.Parcelable

import com.syvolio.android.rointeconnect.domain.model.InstallationModel

class StatisticGraphsFilterInstallationStrategy(private val installationModel: InstallationModel): StatisticGraphsFilterStrategy {

    override val id: String
        get() = installationModel.id.orEmpty()

    override val type: Int
        get() = 1

    /**
     * Parcels only the wrapped model through its own writeToParcel, which
     * InstallationModel.CREATOR mirrors in createFromParcel, so both sides must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        installationModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatisticGraphsFilterInstallationStrategy> {
        override fun createFromParcel(parcel: Parcel): StatisticGraphsFilterInstallationStrategy {
            return StatisticGraphsFilterInstallationStrategy(InstallationModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StatisticGraphsFilterInstallationStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
