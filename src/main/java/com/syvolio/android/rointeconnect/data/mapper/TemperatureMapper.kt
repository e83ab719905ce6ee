/*
 * Converts hourly temperature readings between Firebase snapshots, entities and domain models,
 * mapping temp_calc and temp_probe to camelCase model fields. TemperatureDailyMapper calls it for
 * every hour of a day.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.TemperatureEntity
import com.syvolio.android.rointeconnect.domain.model.TemperatureModel
import com.google.firebase.database.DataSnapshot

class TemperatureMapper (
): IReactiveMapper<TemperatureEntity, TemperatureModel> {

    override fun mapToModel(entity: TemperatureEntity): TemperatureModel {
        // The entity has no eventType or path, so both are null here and are dropped again by
        // mapToEntity.
        return TemperatureModel(
                calendar = entity.calendar,
                temp = entity.temp,
                tempCalc = entity.temp_calc,
                tempProbe = entity.temp_probe,
                eventType = null,
                path = null
        )
    }

    override fun mapToEntity(model: TemperatureModel): TemperatureEntity {
        return TemperatureEntity(
                calendar = model.calendar,
                temp = model.temp,
                temp_calc = model.tempCalc,
                temp_probe = model.tempProbe
        )
    }

    override fun mapFromSnapshot(data: DataSnapshot): TemperatureEntity {
        // The calendar is not derived from the key here; callers such as TemperatureDailyMapper
        // assign it. The !! throws when the node is empty.
        return data.getValue(TemperatureEntity::class.java)!!
    }

}
