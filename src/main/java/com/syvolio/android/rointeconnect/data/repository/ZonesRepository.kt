package com.syvolio.android.rointeconnect.data.repository

import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Repository to manage data
 */
interface ZonesRepository {

    /**
     * Observe zone
     */
    fun observeZone(
        zoneModel: ParentZoneModel,
        installation: InstallationModel
    ): Flowable<ParentZoneModel>

    /**
     * Update zone
     */
    fun updateZone(zone: ParentZoneModel, installation: InstallationModel): Completable

    /**
     * Delete zone
     */
    fun deleteZone(zoneModel: ParentZoneModel, installation: InstallationModel): Completable

    /**
     * Save zones in zones
     */
    fun saveZoneInZone(
        newZ: ParentZoneModel,
        parentZ: ParentZoneModel, installation: InstallationModel
    ): Completable

    /**
     * Save zone in installation
     */
    fun saveZoneInInstallation(zones: ParentZoneModel, installation: InstallationModel): Completable

    /**
     * Update scheduleType
     */
    fun updateScheduleType(roomModel: RoomModel, installationModel: InstallationModel): Completable

    /**
     * Update Local
     */
    fun updateLocalBlock(
        installation: InstallationModel, roomModel:
        RoomModel, value: Boolean
    ): Completable

    /**
     * Delete device
     */
    fun deleteDevice(id: String, installationModel: InstallationModel, zone: RoomModel): Completable
}
