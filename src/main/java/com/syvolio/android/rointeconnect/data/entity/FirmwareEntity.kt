/*
 * Maps a firmware node of the Firebase Realtime Database onto Kotlin properties, each read and
 * written under the snake_case name given on both its getter and its setter, so reads and writes
 * use the same key. The defaults give the no-argument constructor that the mapper needs, and the
 * last two fields stay null when absent.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Child keys with no matching property are skipped instead of producing warnings.
 */
@IgnoreExtraProperties
data class FirmwareEntity(
    @get:PropertyName("firmware_collective_device") @set:PropertyName("firmware_collective_device")
    var firmwareCollectiveDevice: String = "",
    @get:PropertyName("firmware_datetime_device") @set:PropertyName("firmware_datetime_device")
    var firmwareDatetimeDevice: Long = 0,
    @get:PropertyName("firmware_version_device") @set:PropertyName("firmware_version_device")
    var firmwareVersionDevice: String = "",
    @get:PropertyName("manufacture_date") @set:PropertyName("manufacture_date")
    var manufactureDate: Long = 0,
    @get:PropertyName("firmware_version") @set:PropertyName("firmware_version")
    var firmwareVersion: Long? = null,
    @get:PropertyName("hardware_version") @set:PropertyName("hardware_version")
    var hardwareVersion: String? = null
)
