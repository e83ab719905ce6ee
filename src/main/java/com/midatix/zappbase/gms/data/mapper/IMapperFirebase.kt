/*
 * Adds Firebase Realtime Database snapshot handling to a mapper: a snapshot is deserialized into
 * the entity class the implementer returns, then passed to the inherited entity-to-model mapping,
 * singly or over the snapshot's direct children.
 */
package com.midatix.zappbase.gms.data.mapper

import com.google.firebase.database.DataSnapshot
import com.midatix.zappbase.data.mapper.IMapper

interface IMapperFirebase<Entity : Any, Model> : IMapper<Entity, Model> {
    fun getClassEntity(): Class<Entity>
    fun toEntity(data: DataSnapshot): Entity {
        return data.getValue(getClassEntity())!!
    }

    fun toEntityList(dataSnapshot: DataSnapshot): List<Entity> {
        val entityList = ArrayList<Entity>()
        // Children are converted in snapshot order, and a snapshot without children yields an
        // empty list.
        for (postSnapshot in dataSnapshot.children) {
            entityList.add(toEntity(postSnapshot))
        }
        return entityList
    }

    fun toModel(dat: DataSnapshot): Model {
        return toModel(toEntity(dat))
    }

    fun toModelList(dataSnapshot: DataSnapshot): List<Model> {
        return toListModel(toEntityList(dataSnapshot))
    }

}
