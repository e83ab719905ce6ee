/*
 * Maps saving statistics to the domain model, turning a null energy or percentage into 0.0 and
 * mapping each advice in order through the injected AdviceAiMapper.
 */
package com.syvolio.android.rointeconnect.v3.data.mapper

import com.syvolio.android.rointeconnect.v3.data.entity.SavingStatsEntity
import com.syvolio.android.rointeconnect.v3.domain.model.SavingStatsModel
import com.midatix.zappbase.data.mapper.IMapper

class SavingStatsMapper(
    private val adviceAiMapper: AdviceAiMapper
) : IMapper<SavingStatsEntity, SavingStatsModel> {

    override fun toModel(entity: SavingStatsEntity) = SavingStatsModel(
        energy = entity.energy ?: 0.0,
        percentage = entity.percentage ?: 0.0,
        advices = entity.advices.map { adviceAiMapper.toModel(it) }
    )
}
