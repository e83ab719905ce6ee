/*
 * Copies warm-up device readings one-to-one between the web-service entity and the domain model,
 * in both directions, with no conversion of any field.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.WarmUpDeviceEntity
import com.syvolio.android.rointeconnect.domain.model.WarmUpDeviceModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class WarmUpDeviceMapper : IMapperWebService<WarmUpDeviceEntity, WarmUpDeviceModel> {

    override val classEntity: Class<WarmUpDeviceEntity>
        get() = WarmUpDeviceEntity::class.java

    /**
     * A TypeToken subclass keeps the generic List<WarmUpDeviceEntity> type at runtime, which a
     * plain class literal would lose to erasure.
     */
    override val classListEntity: Type
        get() = object : TypeToken<List<WarmUpDeviceEntity>>() {}.type

    override fun mapToModel(entity: WarmUpDeviceEntity): WarmUpDeviceModel {
        return with(entity) {
            // Arguments are positional; if either constructor reorders its parameters, values such
            // as currentTemp and fixedTemp would silently swap.
            WarmUpDeviceModel(
                roomName,
                currentTemp,
                fixedTemp,
                systemPower,
                systemType,
                runMode
            )
        }
    }

    override fun mapToEntity(model: WarmUpDeviceModel): WarmUpDeviceEntity {
        return with(model) {
            WarmUpDeviceEntity(
                roomName,
                currentTemp,
                fixedTemp,
                systemPower,
                systemType,
                runMode
            )
        }
    }
}
