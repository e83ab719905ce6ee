/*
 * Supplies statistics for a single device. It holds the device, its parent zone and its
 * installation, and sends all three through a Parcel. Its device list holds only this device's id,
 * its zone list is empty, and its title is the device's name.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.data

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel

class DeviceDataStatsStrategy(
    val parentZoneModel: ParentZoneModel,
    val deviceModel: DeviceModel,
    override val installationModel: InstallationModel,
) : DataStatsStrategy(installationModel) {

    /**
     * The getter builds a new one-element list on each read, so changes made to the returned list
     * are not kept.
     */
    override val devicesContains: MutableList<String> get() = mutableListOf(deviceModel.id)
    override val allZones: MutableList<ParentZoneModel> get() = mutableListOf()
    override val titleActivity: String get() = deviceModel.deviceData.name
    override val currency: CurrencyModel get() = installationModel.rate.currencyModel
    /**
     * Returns filterDevices, which this class inherits from DataStatsStrategy.
     */
    override val filterDevicesTemp: (deviceModel: DeviceModel) -> Boolean get() = filterDevices

    override fun describeContents(): Int = 0

    /**
     * The write order is parent zone, then device, then installation. createFromParcel reads the
     * fields back in this same order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(parentZoneModel, flags)
        deviceModel.writeToParcel(parcel, flags)
        installationModel.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeviceDataStatsStrategy> {
        override fun createFromParcel(parcel: Parcel): DeviceDataStatsStrategy =
            DeviceDataStatsStrategy(
                parcel.readParcelable(DeviceDataStatsStrategy::class.java.classLoader)!!,
                DeviceModel.createFromParcel(parcel),
                InstallationModel.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<DeviceDataStatsStrategy?> = arrayOfNulls(size)
    }
}
