/*
 * Converts devices between the Firebase entity and the domain model, handing the nested data,
 * firmware and stats parts to their own mappers. Entities come from mapFromSnapshot, which
 * deserializes the node and fills the id from the node's key. mapToModel then needs data and
 * firmware to be present, while stats may be absent in either direction.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.DeviceDataEntity
import com.syvolio.android.rointeconnect.data.entity.DeviceEntity
import com.syvolio.android.rointeconnect.domain.model.DeviceDataModel
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.google.firebase.database.DataSnapshot

class DeviceMapper(
    private val deviceDataMapper: IReactiveMapper<DeviceDataEntity, DeviceDataModel>,
    private val firmwareMapper: FirmwareMapper,
    private val deviceStatsMapper: DeviceStatsMapper
) : IReactiveMapper<DeviceEntity, DeviceModel> {

    /**
     * Throws NullPointerException when data or firmware is null; a null stats stays null instead
     * of being mapped.
     */
    override fun mapToModel(entity: DeviceEntity): DeviceModel =
            DeviceModel(
                id = entity.id,
                deviceData = deviceDataMapper.mapToModel(entity.data!!),
                firmware = firmwareMapper.mapToModel(entity.firmware!!),
                installation = entity.installation,
                serialnumber = entity.serialnumber,
                stats = if (entity.stats != null) deviceStatsMapper.mapToModel(entity.stats!!) else null,
                null,
                null
            )

    override fun mapToEntity(model: DeviceModel): DeviceEntity =
        DeviceEntity(
            id = model.id,
            data = deviceDataMapper.mapToEntity(model.deviceData),
            firmware = firmwareMapper.mapToEntity(model.firmware!!),
            installation = model.installation,
            serialnumber = model.serialnumber,
            stats = if (model.stats != null) deviceStatsMapper.mapToEntity(model.stats) else null
        )

    override fun mapFromSnapshot(data: DataSnapshot): DeviceEntity {
        // getValue returns null for an absent node, so the !! makes a missing device throw; the id
        // always comes from the snapshot key.
        val entity = data.getValue(DeviceEntity::class.java)!!
        entity.id = data.key!!
        return entity
    }
}
