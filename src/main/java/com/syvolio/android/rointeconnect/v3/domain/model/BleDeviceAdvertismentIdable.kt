/*
 * Wraps a BLE advertisement as a list item whose id comes from the advertisement's identifier and
 * whose display text is its name.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

import android.content.Context

import com.midatix.zappbase.domain.model.Listable

import model.BleDeviceAdvertisement

data class BleDeviceAdvertismentIdable(
    override val id: String,
    val ble: BleDeviceAdvertisement
) : Listable {

    constructor(ble: BleDeviceAdvertisement):this(
        id = ble.identifier,
        ble = ble
    )

    override fun getString(context: Context): String {
        // A null name is shown as an empty string.
        return ble.name.orEmpty()
    }


}
