/*
 * Maps a statistics entity holding five point series (cost, temperature, temperature probe,
 * consumption and saving) to a model, sending each series through the injected
 * StatisticPointMapper's toListModel.
 */
package com.syvolio.android.rointeconnect.v3.data.mapper

import com.syvolio.android.rointeconnect.v3.data.entity.StatisticsEntity
import com.syvolio.android.rointeconnect.v3.domain.model.StatisticsModel
import com.midatix.zappbase.data.mapper.IMapper

class StatisticsMapper(
    private val statisticsPointMapper: StatisticPointMapper
) : IMapper<StatisticsEntity, StatisticsModel> {

    /**
     * Every null series becomes an empty list, so no model list is ever null.
     */
    override fun toModel(entity: StatisticsEntity) = with(entity) {
        // Each non-null series is first copied with toMutableList, so the entity's own list object
        // is never handed to toListModel.
        StatisticsModel(
            cost = statisticsPointMapper.toListModel(cost?.toMutableList() ?: mutableListOf()),
            temperature = statisticsPointMapper.toListModel(
                temperature?.toMutableList() ?: mutableListOf()
            ),
            temperatureProbe = statisticsPointMapper.toListModel(
                temperatureProbe?.toMutableList() ?: mutableListOf()
            ),
            consumption = statisticsPointMapper.toListModel(
                consumption?.toMutableList() ?: mutableListOf()
            ),
            saving = statisticsPointMapper.toListModel(
                saving?.toMutableList() ?: mutableListOf()
            )
        )
    }
}
