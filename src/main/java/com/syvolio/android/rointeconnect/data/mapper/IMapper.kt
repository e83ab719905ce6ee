package com.syvolio.android.rointeconnect.data.mapper

/**
 * Interface contract mapper from a model to a entity and vice versa.
 */
interface IMapper<Entity, Model> {
    fun mapToModel(entity: Entity): Model

    fun mapToEntity(model: Model): Entity

    /**
     * Maps each element in order; an empty list yields an empty list.
     */
    fun mapListToEntity(entities: List<Model>): List<Entity>  = entities.map { mapToEntity(it) }

    fun mapListToModel(entities: List<Entity>): List<Model>  = entities.map { mapToModel(it) }
}
