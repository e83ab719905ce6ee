/*
 * Copies total time and total working time between the device stats entity and model, and
 * deserializes the entity directly from a Firebase node.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.DeviceStatsEntity
import com.syvolio.android.rointeconnect.domain.model.DeviceStatsModel
import com.google.firebase.database.DataSnapshot

class DeviceStatsMapper : IReactiveMapper<DeviceStatsEntity, DeviceStatsModel> {
    override fun mapToModel(entity: DeviceStatsEntity): DeviceStatsModel =
            DeviceStatsModel(
                totalTime = entity.totalTime,
                totalWorkingTime = entity.totalWorkingTime,
                null,
                null
            )


    override fun mapToEntity(model: DeviceStatsModel): DeviceStatsEntity =
        DeviceStatsEntity(
            totalTime = model.totalTime,
            totalWorkingTime = model.totalWorkingTime
        )


    /**
     * Throws NullPointerException through the !! when the node holds no value.
     */
    override fun mapFromSnapshot(data: DataSnapshot): DeviceStatsEntity =
        data.getValue(DeviceStatsEntity::class.java)!!
}
