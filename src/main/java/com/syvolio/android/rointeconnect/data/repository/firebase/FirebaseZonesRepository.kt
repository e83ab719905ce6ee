/*
 * Reads and writes zone and room data for one installation in the Firebase Realtime Database,
 * returning each operation as an Rx type through the injected RxFirebaseRepository. Every method
 * builds a reference that starts at "installations2" and the installation id. It then appends
 * either a fresh "zones"/id chain or the model's stored path, so stored paths are relative to the
 * installation node. Writes convert models with ZonesMapper.mapToEntity, and observation maps
 * snapshots back with mapDataSnapshotToModel. Ids and paths are force-unwrapped while the
 * reference is built, so a null one throws when the method is called, before any subscription.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

import com.syvolio.android.rointeconnect.data.mapper.ZonesMapper
import com.syvolio.android.rointeconnect.data.repository.ZonesRepository
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.google.firebase.database.FirebaseDatabase

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

class FirebaseZonesRepository(
    private val mapperZones: ZonesMapper,
    private val rxFirebaseRepository: RxFirebaseRepository
) : ZonesRepository {

    /**
     * Places a top-level zone at installations2/{installationId}/zones/{zoneId}, keyed by the
     * zone's own id.
     */
    override fun saveZoneInInstallation(
        zones: ParentZoneModel,
        installation: InstallationModel
    ): Completable {
        return rxFirebaseRepository.setValue(
            FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installation.id!!).child("zones").child(zones.id!!),
            mapperZones.mapToEntity(zones)
        )
    }

    /**
     * Nests the new zone inside the parent's node. For example, a parent path "zones/a" and a new
     * id "b" give installations2/{installationId}/zones/a/zones/b.
     */
    override fun saveZoneInZone(
        newZ: ParentZoneModel,
        parentZ: ParentZoneModel,
        installation: InstallationModel
    ): Completable {
        return rxFirebaseRepository.setValue(
            FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installation.id!!).child(parentZ.path!!).child("zones").child(newZ.id!!),
            mapperZones.mapToEntity(newZ)
        )
    }

    /**
     * Emits one mapped ParentZoneModel per data change at the zone's path. DROP discards events
     * while downstream is still busy, so a slow consumer sees only some of the updates.
     */
    override fun observeZone(
        zoneModel: ParentZoneModel,
        installation: InstallationModel
    ): Flowable<ParentZoneModel> {

        return rxFirebaseRepository.dataChanges(
            FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installation.id!!).child(zoneModel.path!!),
            BackpressureStrategy.DROP
        )
            .map { response ->
                mapperZones.mapDataSnapshotToModel(response.dataSnapshot)
            }

    }

    /**
     * Writes to the zone's stored path rather than deriving the path from its id, unlike
     * saveZoneInInstallation.
     */
    override fun updateZone(
        zone: ParentZoneModel,
        installation: InstallationModel
    ): Completable {
        return rxFirebaseRepository.setValue(
            FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installation.id!!).child(zone.path!!),
            mapperZones.mapToEntity(zone)
        )
    }

    override fun deleteZone(zoneModel: ParentZoneModel, installation: InstallationModel): Completable {
        return rxFirebaseRepository.removeNode(
            FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installation.id!!)
                .child(zoneModel.path!!)
        )
    }

    /**
     * The device id is appended without checks under the room's "devices" child.
     */
    override fun deleteDevice(id: String, installation: InstallationModel, roomModel: RoomModel): Completable {
        return rxFirebaseRepository.removeNode(
            FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installation.id!!)
                .child(roomModel.path!!)
                .child("devices")
                .child(id)
        )
    }

    /**
     * Stores the boolean directly as the room's "block_local" value, without going through the
     * mapper.
     */
    override fun updateLocalBlock(installation: InstallationModel, roomModel: RoomModel, value: Boolean): Completable {
        return rxFirebaseRepository.setValue(
            FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installation.id!!)
                .child(roomModel.path!!)
                .child("block_local"),
            value
        )
    }

    /**
     * A null scheduleType completes at once without touching the database, so callers can invoke
     * this whether or not a type is set.
     */
    override fun updateScheduleType(roomModel: RoomModel, installationModel: InstallationModel): Completable = when {
        roomModel.scheduleType == null -> Completable.complete()
        else -> rxFirebaseRepository.setValue(
            FirebaseDatabase.getInstance().reference.child("installations2")
                .child(installationModel.id!!)
                .child(roomModel.path!!)
                .child("schedule_type"),
            roomModel.scheduleType
        )
    }

}
