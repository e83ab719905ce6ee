/*
 * Converts rate configurations between Firebase snapshots, entities and domain models. The
 * snapshot key becomes the country id, and the entity stores the currency as its unit value.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.RateConfigEntity
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.RateConfigModel
import com.google.firebase.database.DataSnapshot

class RateConfigMapper: IReactiveMapper<RateConfigEntity, RateConfigModel> {

    override fun mapFromSnapshot(data: DataSnapshot): RateConfigEntity {
        val entity: RateConfigEntity =  data.getValue(RateConfigEntity::class.java)!!
        // The country id comes from the node key, not from the stored fields.
        entity.countryId = data.key!!
        return entity
    }

    override fun mapToModel(entity: RateConfigEntity): RateConfigModel {
            // parseFromUnit rebuilds the currency from the stored unit, and mapToEntity writes
            // currencyModel.unit back, so the two directions must stay in step.
            return RateConfigModel(entity.countryId,
                    CurrencyModel.parseFromUnit(entity.currencyModel),
                    entity.kwhPrice,
                    entity.symbol)
    }

    override fun mapToEntity(model: RateConfigModel): RateConfigEntity {
        return  RateConfigEntity(model.countryId,
                model.currencyModel.unit,
                model.kwhPrice,
                model.symbol)
    }
}
