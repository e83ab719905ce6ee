/*
 * Declares the warm-up operations, each returning a Single or a Completable: fetching a device's
 * state by device number and user, registering a device with its location and settings, and
 * updating a stored device from a fetched model.
 */
package com.syvolio.android.rointeconnect.data.repository.rest

import android.location.Location
import com.syvolio.android.rointeconnect.domain.model.WarmUpDeviceModel
import io.reactivex.Completable
import io.reactivex.Single

interface WarmUpRepository {
    fun getWarmUpDevice(device: String, userId: String): Single<WarmUpDeviceModel>
    fun registerDeviceWarmup(
        userId: String,
        currency: String,
        timezone: String,
        location: Location,
        locName: String,
        deviceNumber: String,
        systemPower: String
    ): Completable

    fun updateDeviceWithWarmUpDevice(
        idDevice: String,
        warmUpDeviceModel: WarmUpDeviceModel
    ): Completable
}
