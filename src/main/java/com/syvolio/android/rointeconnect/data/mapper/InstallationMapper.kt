/*
 * Converts installations between Firebase entities and domain models, handing the zones to
 * ZonesMapper in both directions. The snapshot key becomes the entity id, and the model groups
 * currency and cost limit into a RateModel.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.InstallationEntity
import com.syvolio.android.rointeconnect.domain.model.CurrencyModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RateModel
import com.google.firebase.database.DataSnapshot

class InstallationMapper(val mapperZones: ZonesMapper) : IReactiveMapper<InstallationEntity, InstallationModel> {

    /**
     * Throws NullPointerException if the entity lacks gmt, latitude or longitude, so a stored
     * installation needs all three to load.
     */
    override fun mapToModel(entity: InstallationEntity) = InstallationModel(
            id = entity.id,
            rate = RateModel(
                    currencyModel = CurrencyModel.parseFromUnit(entity.currency),
                    costLimit = entity.cost_limit),
            gmt = entity.gmt!!,
            timeZoneId = entity.timeZoneId,
            null,
            location = UtilMapper.parseLocation(entity.latitude!!, entity.longitude!!),
            place = entity.location,
            name = entity.name,
            power = entity.power,
            userId = entity.userId,
            imagePath = entity.imagePath.run { if (isNullOrEmpty()) null else entity.imagePath },
            zones = mapperZones.run { mapListToModel(mapHashMapKeysToList(entity.zones)).toMutableList() },
            null,
            null)

    override fun mapToEntity(model: InstallationModel) = InstallationEntity(
            id = model.id,
            currency = model.rate.currencyModel.unit,
            gmt = model.gmt,
            cost_limit = model.rate.costLimit,
            timeZoneId = model.timeZoneId,
            latitude = model.location?.latitude,
            longitude = model.location?.longitude,
            location = model.place,
            name = model.name,
            power = model.power,
            userId = model.userId,
            imagePath = model.imagePath,
            zones = mapperZones.run { mapListToHashMapGenerateKeyIfNeed(mapListToEntity(model.zones)) })

    /**
     * Throws if the snapshot holds no value; the id always comes from the node key.
     */
    override fun mapFromSnapshot(data: DataSnapshot) = data.getValue(InstallationEntity::class.java)!!.also { it.id = data.key }
}
