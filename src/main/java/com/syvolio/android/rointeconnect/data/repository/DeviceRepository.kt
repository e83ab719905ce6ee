/*
 * Declares the device data contract in RxJava types. One-shot reads return Single or Maybe, and a
 * Maybe may complete without a device. Writes return Completable and carry no value. The two
 * observeDevice overloads and observeDevices return Flowable streams that can emit more than once.
 */
package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Repository to manage data
 */
interface DeviceRepository {

    /**
     * Get device
     */
    fun getDevice(devices: String): Maybe<DeviceModel>

    /**
     * Update power device
     */
    fun updatePowerDevice(id: String, power: Boolean): Completable

    /**
     * Update temperature
     */
    fun updateTemp(id: String, temp: Double): Completable

    /**
     * Save device
     */
    fun saveDevice(deviceModel: DeviceModel): Completable

    /**
     * Observe device
     */
    fun observeDevice(deviceId: String): Flowable<DeviceModel>

    /**
     * Observe changes in device
     */
    fun observeDevice(device: DeviceModel): Flowable<DeviceModel>

    /**
     * Get devices
     */
    fun getDevices(room: List<String>): Single<List<DeviceModel>>

    /**
     * Returns exactly one schedule model for the numeric and string type, or an error, since a
     * Single cannot complete empty.
     */
    fun getDeviceScheduleModel(type: Int, typeString: String): Single<DeviceScheduleModel>

    /**
     * Get device imageLogo value
     */
    fun getDeviceImgLogoValue(deviceId: String): Maybe<Int>

    /**
     * Takes network credentials, an installation id and a dhcp setting held as an Int, and emits
     * one String or an error.
     */
    fun sendRadiator(
        ip: String,
        networkName: String,
        password: String,
        installationId: String,
        securityType: String,
        dhcp: Int
    ): Single<String>

    /**
     * Each emission is a whole list of DeviceOrError items for the room in the installation, and
     * the Flowable may emit many such lists.
     */
    fun observeDevices(room: RoomModel, installationModel: InstallationModel): Flowable<List<DeviceOrError>>
}
