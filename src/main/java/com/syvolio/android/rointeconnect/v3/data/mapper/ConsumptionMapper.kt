package com.syvolio.android.rointeconnect.v3.data.mapper

import com.syvolio.android.rointeconnect.v3.data.entity.ConsumptionDataEntity
import com.syvolio.android.rointeconnect.v3.domain.model.ConsumptionModel
import com.syvolio.android.rointeconnect.v3.domain.model.DeviceType
import com.midatix.zappbase.data.mapper.IMapper

class ConsumptionMapper : IMapper<ConsumptionDataEntity, ConsumptionModel> {

    /**
     * Each device cost comes from the first type with a matching id, and is 0.0 if none matches.
     * Nominal power, effective power and limit cost are always 0.0.
     */
    override fun toModel(entity: ConsumptionDataEntity) = with(entity) {
        ConsumptionModel(
            consumption = energy,
            spent = cost,
            radiatorConsumption = types.find { it.id == DeviceType.RADIATOR.id }?.cost ?: 0.0,
            thermConsumption = types.find { it.id == DeviceType.THERM.id }?.cost ?: 0.0,
            acsConsumption = types.find { it.id == DeviceType.ACS.id }?.cost ?: 0.0,
            towelRailConsumption = types.find { it.id == DeviceType.TOWEL.id }?.cost ?: 0.0,
            percentageSpent = savingPercentage,
            nominalPower = 0.0,
            effectivePower = 0.0,
            limitCost = 0.0
        )
    }
}
