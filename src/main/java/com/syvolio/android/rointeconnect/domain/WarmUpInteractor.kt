/*
 * Forwards warm-up device operations to WarmUpRepository. It fetches the warm-up record for a
 * device and user, registers a device with its location and settings, and copies a warm-up record
 * onto an existing device. Each call returns the repository's Single or Completable with no added
 * scheduling or error handling.
 */
package com.syvolio.android.rointeconnect.domain

import android.content.Context
import android.location.Location

import com.syvolio.android.rointeconnect.data.repository.rest.WarmUpRepository
import com.syvolio.android.rointeconnect.domain.model.WarmUpDeviceModel

import io.reactivex.Completable
import io.reactivex.Single

class WarmUpInteractor(val context: Context,
                       val warmUpRepository: WarmUpRepository) {

    fun getWarmUpDevice(device: String, userId: String): Single<WarmUpDeviceModel> =
            warmUpRepository.getWarmUpDevice(device, userId)

    /**
     * All seven arguments pass through in the same order, and the Location is handed over whole.
     */
    fun registerDeviceWarmup(userId: String,
                             currency: String,
                             timezone: String,
                             location: Location,
                             locName: String,
                             deviceNumber: String,
                             systemPower: String): Completable =
            warmUpRepository.registerDeviceWarmup(userId, currency, timezone, location, locName, deviceNumber, systemPower)

    fun updateDeviceWithWarmUpDevice(idDevice: String, warmUpDeviceModel: WarmUpDeviceModel): Completable =
            warmUpRepository.updateDeviceWithWarmUpDevice(idDevice, warmUpDeviceModel)
}
