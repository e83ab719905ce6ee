/*
 * Copies firmware and hardware version fields one-to-one between FirmwareEntity and FirmwareModel,
 * and reads a FirmwareEntity directly from a Realtime Database snapshot.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.FirmwareEntity
import com.syvolio.android.rointeconnect.domain.model.FirmwareModel
import com.google.firebase.database.DataSnapshot

class FirmwareMapper : IReactiveMapper<FirmwareEntity, FirmwareModel> {

    override fun mapToModel(entity: FirmwareEntity): FirmwareModel {
        // The two trailing constructor arguments are always null here.
        return FirmwareModel(
                entity.firmwareCollectiveDevice,
                entity.firmwareDatetimeDevice,
                entity.firmwareVersionDevice,
                entity.manufactureDate,
                entity.firmwareVersion,
                entity.hardwareVersion,
                null,
                null)
    }

    override fun mapToEntity(model: FirmwareModel): FirmwareEntity {
        return FirmwareEntity(model.firmwareCollectiveDevice,
                model.firmwareDatetimeDevice,
                model.firmwareVersionDevice,
                model.manufactureDate,
                model.firmwareVersion,
                model.hardwareVersion)
    }

    override fun mapFromSnapshot(data: DataSnapshot): FirmwareEntity {
        // Throws NullPointerException through the non-null assertion when the snapshot is empty,
        // because getValue then returns null.
        return data.getValue(FirmwareEntity::class.java)!!
    }
}
