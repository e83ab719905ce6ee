/*
 * Converts a single energy reading between the database entity, whose fields use snake_case names,
 * and the domain model. It also reads one entity straight from a Realtime Database snapshot;
 * EnergyMonthMapper uses these calls for each day of a month.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.EnergyEntity
import com.syvolio.android.rointeconnect.domain.model.EnergyModel
import com.google.firebase.database.DataSnapshot
import timber.log.Timber

class EnergyMapper : IReactiveMapper<EnergyEntity, EnergyModel> {

    override fun mapToModel(entity: EnergyEntity): EnergyModel {
        // Fields are copied one-to-one in constructor order, and the two trailing arguments are
        // always passed as null.
        return EnergyModel(
                entity.calendar,
                entity.cost,
                entity.effective_power,
                entity.kw_h,
                entity.nominal_power,
                entity.saving,
                entity.total_time,
                entity.total_working_time,
                null,
                null
        )
    }

    override fun mapToEntity(model: EnergyModel): EnergyEntity {
        Timber.v(model.toString())
        return EnergyEntity(
                model.calendar,
                model.cost,
                model.effectivePower,
                model.kwh,
                model.nominalPower,
                model.saving,
                model.totalTime,
                model.totalWorkingTime
        )
    }

    override fun mapFromSnapshot(data: DataSnapshot): EnergyEntity {
        // getValue returns null when the snapshot holds no data, so the non-null assertion throws
        // instead of yielding an empty entity.
        return data.getValue(EnergyEntity::class.java)!!
    }
}
