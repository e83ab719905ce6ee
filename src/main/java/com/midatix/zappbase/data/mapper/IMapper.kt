/*
 * Two-way conversion contract between Entity and Model types: implementers must supply toModel,
 * while toEntity throws NotImplementedError unless overridden. Each list helper converts element
 * by element, keeping input order, and returns an empty list for empty input.
 */
package com.midatix.zappbase.data.mapper

interface IMapper<Entity, Model> {

    fun toEntity(model: Model): Entity {
        throw NotImplementedError("Method not implemented")
    }

    fun toListEntity(entities: List<Model>): List<Entity> = ArrayList<Entity>().apply {
        for (entity in entities) {
            add(toEntity(entity))
        }
    }

    fun toModel(entity: Entity) : Model

    fun toListModel(entities: List<Entity>): List<Model> = ArrayList<Model>().apply {
        for (entity in entities) {
            add(toModel(entity))
        }
    }

}
