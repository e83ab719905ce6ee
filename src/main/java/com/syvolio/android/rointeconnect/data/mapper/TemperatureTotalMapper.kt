/*
 * Copies a day's calendar and six temperatures between entity and domain model, and deserialises
 * one day node from a Firebase snapshot.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.TemperatureTotalEntity
import com.syvolio.android.rointeconnect.domain.model.TemperatureTotalModel
import com.google.firebase.database.DataSnapshot

class TemperatureTotalMapper : IReactiveMapper<TemperatureTotalEntity, TemperatureTotalModel> {
    override fun mapToModel(entity: TemperatureTotalEntity): TemperatureTotalModel {
        return entity.run { TemperatureTotalModel(calendar, temp_calc_max, temp_calc_min, temp_max, temp_min, temp_probe_max, temp_probe_min, null, null) }
    }

    override fun mapToEntity(totalModel: TemperatureTotalModel): TemperatureTotalEntity {
        return totalModel.run { TemperatureTotalEntity(calendar, tempCalcMax, tempCalcMin, tempMax, tempMin, tempProbeMax, tempProbeMin) }
    }

    override fun mapFromSnapshot(data: DataSnapshot): TemperatureTotalEntity {
        // A node with no value makes getValue return null and the !! throw; the calendar is not
        // read here, and TemperatureMonthMapper stamps it afterwards.
        return data.getValue(TemperatureTotalEntity::class.java)!!
    }

}
