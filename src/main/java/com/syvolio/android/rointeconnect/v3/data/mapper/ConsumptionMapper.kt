package com.syvolio.android.rointeconnect.v3.data.mapper

import com.syvolio.android.rointeconnect.v3.data.entity.ConsumptionDataEntity
import com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel
import com.syvolio.android.rointeconnect.v3.domain.model.DeviceType
import com.midatix.zappbase.data.mapper.IMapper

class ConsumptionMapper : IMapper<ConsumptionDataEntity, ConsumptionModel> {

    /**
     * Each device cost comes from the first type with a matching id, and is 0.0 if none matches.
     * History, projected and savingWithThermometer are always 0.0.
     */
    override fun toModel(entity: ConsumptionDataEntity) = with(entity) {
        ConsumptionModel(
            energy = energy,
            cost = cost,
            radiator = types.find { it.id == DeviceType.RADIATOR.id }?.cost ?: 0.0,
            thermometer = types.find { it.id == DeviceType.THERM.id }?.cost ?: 0.0,
            waterHeater = types.find { it.id == DeviceType.ACS.id }?.cost ?: 0.0,
            towelDryer = types.find { it.id == DeviceType.TOWEL.id }?.cost ?: 0.0,
            saving = savingPercentage,
            history = 0.0,
            projected = 0.0,
            savingWithThermometer = 0.0
        )
    }
}
