/*
 * Realtime Database record for a device. The nested data, firmware and stats objects are nullable
 * and remain null when their child nodes are missing. The excluded id is never read or written by
 * the mapper.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName

data class DeviceEntity (
    @get:Exclude @set:Exclude var id: String = "",
    @get:PropertyName("data") @set:PropertyName("data") var data: DeviceDataEntity? = null,
    @get:PropertyName("firmware") @set:PropertyName("firmware") var firmware: FirmwareEntity? = null,
    @get:PropertyName("installation") @set:PropertyName("installation") var installation: String = "",
    @get:PropertyName("serialnumber") @set:PropertyName("serialnumber") var serialnumber: String = "",
    @get:PropertyName("stats") @set:PropertyName("stats") var stats: DeviceStatsEntity? = null
)
