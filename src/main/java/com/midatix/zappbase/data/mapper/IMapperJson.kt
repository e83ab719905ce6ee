package com.midatix.zappbase.data.mapper

import com.midatix.zappbase.app.di.BaseInjector
import com.midatix.zappbase.data.exception.MapperException
import com.squareup.moshi.JsonAdapter

/**
 * A mapper whose entity is read from and written to JSON text with the shared Moshi setup.
 */
interface IMapperJson<Entity, Model> : IMapper<Entity, Model> {

    fun getClassEntity(): Class<Entity>

    fun getJsonAdapter(): JsonAdapter<Entity> =
        BaseInjector.moshiSingleton.build().adapter(getClassEntity())

    /**
     * Parses the JSON into the entity and maps it; unreadable JSON throws MapperException.
     */
    fun toModel(json: String): Model {
        val entity = try {
            getJsonAdapter().fromJson(json)
        } catch (e: Exception) {
            throw MapperException(e)
        } ?: throw MapperException(NullPointerException("Null entity for $json"))
        return toModel(entity)
    }

    fun modelToJson(model: Model): String = getJsonAdapter().toJson(toEntity(model))
}
