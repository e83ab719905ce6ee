/*
 * Copies the six time-zone fields between entity and domain model one to one; unlike the
 * temperature mappers it has no snapshot conversion.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.TimeZoneEntity
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel

class TimeZoneMapper: IMapper<TimeZoneEntity,TimeZoneModel> {
    override fun mapToModel(entity: TimeZoneEntity): TimeZoneModel {
        return TimeZoneModel(
            value = entity.value,
            abbr = entity.abbr,
            offset = entity.offset,
            isdst = entity.isdst,
            text = entity.text,
            utc = entity.utc,
            path = null
        )
    }

    override fun mapToEntity(model: TimeZoneModel): TimeZoneEntity {
        return TimeZoneEntity(
            value = model.value,
            abbr = model.abbr,
            offset = model.offset,
            isdst = model.isdst,
            text = model.text,
            utc = model.utc
        )
    }
}
