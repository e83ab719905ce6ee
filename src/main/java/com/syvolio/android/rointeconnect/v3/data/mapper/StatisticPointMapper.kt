/*
 * Maps one statistic point entity to a model with the same time and value; StatisticsMapper hands
 * it whole series through toListModel.
 */
package com.syvolio.android.rointeconnect.v3.data.mapper

import com.syvolio.android.rointeconnect.v3.data.entity.StatisticPointEntity
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticPointModel
import com.midatix.zappbase.data.mapper.IMapper

class StatisticPointMapper : IMapper<StatisticPointEntity, StatisticPointModel> {

    /**
     * Copies one point field by field.
     */
    override fun toModel(entity: StatisticPointEntity) = StatisticPointModel(
        time = entity.time,
        value = entity.value
    )
}
