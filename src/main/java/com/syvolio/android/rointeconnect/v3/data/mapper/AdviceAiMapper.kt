/*
 * Builds an AdviceAiModel from an advice statistics entity, passing its title as both of the first
 * two arguments and its text as the third.
 */
package com.syvolio.android.rointeconnect.v3.data.mapper

import com.syvolio.android.rointeconnect.v3.data.entity.AdviceStatisticsEntity
import com.syvolio.android.rointeconnect.v3.domain.model.AdviceAiModel
import com.midatix.zappbase.data.mapper.IMapper

class AdviceAiMapper : IMapper<AdviceStatisticsEntity, AdviceAiModel> {

    override fun toModel(entity: AdviceStatisticsEntity): AdviceAiModel = AdviceAiModel(
        entity.title,
        entity.title,
        entity.text
    )
}
