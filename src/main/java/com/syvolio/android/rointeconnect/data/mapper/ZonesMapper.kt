/*
 * Converts a tree of zones between Firebase entities and domain models in both directions. An
 * entity whose final flag is true becomes a RoomModel leaf, with its schedule handled by the
 * injected DeviceScheduleMapper. Any other entity becomes a ZoneModel, and its child map is turned
 * into a list and mapped recursively through the mapper's list helpers. Mapping back rebuilds the
 * child maps keyed by id.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.ZoneEntity
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import com.google.firebase.database.DataSnapshot

class ZonesMapper(
    val deviceScheduleMapper: DeviceScheduleMapper
) : IReactiveMapper<ZoneEntity, ParentZoneModel> {

    override fun mapToModel(entity: ZoneEntity): ParentZoneModel {
        // A final flag that is null or false both take the zone branch.
        return if (entity.final == true) { // Room
            // Every room setting read with !! must be present, or a NullPointerException is
            // thrown; a missing last_device_id_update becomes an empty string.
            RoomModel(
                entity.id, entity.name, entity.power, entity.temp, entity.meters, null,
                entity.path, entity.last_device_id_update?:"", entity.comfort!!,entity.eco!!, ModeModel.parseFromChild(entity.mode!!),StatusModel.parseFromChild(entity.status!!),
                entity.enableWindowsOpened!!,entity.enablePresenceMode!!,entity.hilopilotEnabled!!,entity.iceMode!!,
                entity.twoHours!!, TypeModel.parseFromZoneChild(entity.type),UtilMapper.parseHashMapUID(entity.devices),
                deviceScheduleMapper.mapToModel(entity.schedule),
                entity.legionella_conf, entity.blockLocal, entity.blockRemote,
                entity.adelantoEnable, entity.buzzer, entity.schuduleType, entity.userMode, entity.statusWarming
                )
        } else {
            // A zone with no child map gets an empty list, never null.
            var zonesList: MutableList<ParentZoneModel> = mutableListOf()
            if (entity.zones != null) {
                // The Firebase keys become the child ids, and the children are ordered by name
                // before they are mapped.
                val entityList = mapHashMapKeysToList(entity.zones!!)
                zonesList = mapListToModel(entityList).toMutableList()
            }

            ZoneModel(
                entity.id,entity.name,entity.power, entity.temp,
                entity.meters,null, entity.path,entity.last_device_id_update?:"", ModeModel.parseFromChild(entity.mode?:""), zonesList
            )
        }
    }

    override fun mapToEntity(model: ParentZoneModel): ZoneEntity {
        if (model is RoomModel) {
            // The path must be non-null, or the !! throws.
            return  ZoneEntity(
                model.id, model.tempComfort, model.tempEco,
                model.final, model.mode.child, model.name, model.power, model.status.child, model.temp, model.squareMeters, model.path!!,
                model.enableWindowsOpened,model.enablePresenceMode, model.hilopilotEnabled,TypeModel.parseToChildZone(model.type), model.iceMode,
                model.twoHours, null, UtilMapper.parseListToHashMapUID(model.devices?: mutableListOf()),
                deviceScheduleMapper.mapToEntity(model.schedule),
                model.legionellaConf, model.lastDeviceUpdate, model.blockLocal,
                model.blockRemote, model.adelantoEnable, model.buzzer, model.scheduleType
                , model.userMode, model.statusWarming  )
        } else {
            if (model is ZoneModel) {
                val entityList = mapListToEntity(model.zones)
                // Room-only fields stay null, and the child map comes from the children mapped
                // back to entities.
                return  ZoneEntity(
                    model.id, null,null,
                    model.final, model.mode.child, model.name, model.power, null,model.temp, model.squareMeters, model.path!!,
                    null,null, null, null,
                    null, null,
                    mapListToHashMapGenerateKeyIfNeed(entityList) , null,
                    last_device_id_update = model.lastDeviceUpdate  )
            }

            // Reached for any ParentZoneModel that is neither a RoomModel nor a ZoneModel.
            throw IllegalStateException("ParentZone model must be abstract")
        }
    }

    override fun mapFromSnapshot(data: DataSnapshot): ZoneEntity {
        // The node key is not part of the stored value, so it is copied into id afterwards; a null
        // value throws.
        val entity:  ZoneEntity = data.getValue(ZoneEntity::class.java)!!
        entity.id = data.key
        return entity
    }

    fun mapHashMapKeysToList(entityList: Map<String, ZoneEntity>): MutableList<ZoneEntity> {
        val list = mutableListOf<ZoneEntity>()
        for ((key,  value) in entityList) {
            // This writes into the caller's entities, so the map values also gain their ids.
            value.id = key
            list.add(value)
        }
        // For example, keys a→"Kitchen" and b→"Bedroom" come out as Bedroom, then Kitchen.
        return list.sortedBy { it.name }.toMutableList()
    }

    fun mapListToHashMapGenerateKeyIfNeed(entityList: List<ZoneEntity>): MutableMap<String, ZoneEntity> {
        val map = hashMapOf<String, ZoneEntity>()
        for (value in entityList) {
            // The generated key is written back to the entity so it keeps its id; entities with
            // equal ids overwrite each other, and the last one wins.
            if (value.id==null) value.id = UtilMapper.generateRandomKey()
            map[value.id!!] = value
        }
        return map
    }
}
