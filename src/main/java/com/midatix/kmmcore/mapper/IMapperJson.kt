package com.midatix.kmmcore.mapper

import com.midatix.kmmcore.data.exception.MapperException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

/**
 * Interface for converting between `Entity` and `JSON` (JsonObject) representations,
 * and between `Entity` and `Model` objects.
 *
 * This interface extends the functionality of [IMapper] and provides additional
 * methods for working with JSON data using the `kotlinx.serialization` library.
 *
 * Implementers of this interface should provide a [serializer] used to convert the `Entity`
 * to and from JSON, and implement methods for converting between `Entity` and `Model` objects.
 *
 * ## Example:
 *
 * ```kotlin
 * @Serializable
 * data class UserEntity(
 *     val id: String,
 *     val name: String,
 *     val age: Int
 * )
 *
 * data class UserModel(
 *     val id: String,
 *     val name: String,
 *     val age: Int
 * )
 *
 * object UserMapper : IMapperJson<UserEntity, UserModel> {
 *     override val serializer: KSerializer<UserEntity> = UserEntity.serializer()
 *
 *     override fun toModel(entity: UserEntity): UserModel {
 *         return UserModel(entity.id, entity.name, entity.age)
 *     }
 *
 *     override fun toEntity(model: UserModel): UserEntity {
 *         return UserEntity(model.id, model.name, model.age)
 *     }
 * }
 * ```
 */
interface IMapperJson<Entity, Model> : IMapper<Entity, Model>, KoinComponent {
    /**
     * The [KSerializer] used to convert the `Entity` to and from JSON.
     * Implementing classes must provide a serializer for the specific `Entity` type.
     */
    val serializer: KSerializer<Entity>

    /**
     * The [KSerializer] for a list of `Entity` objects.
     * By default, this creates a list serializer based on the [serializer].
     */
    val serializerList: KSerializer<List<Entity>> get() = ListSerializer(serializer)

    /**
     * The [Json] configuration used to parse JSON data.
     * It is resolved from Koin, using the component's own scope if it is a [KoinScopeComponent]
     * or the root scope otherwise.
     */
    val jsonConfig: Json
        @OptIn(KoinInternalApi::class)
        get() {
            // Resolved on every access and not cached. A KoinScopeComponent mapper reads the Json
            // from its own scope, so one scope can supply a different configuration. All other
            // mappers share the root scope's Json.
            val jsonConfigScope = if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope
            // Koin throws when no Json is registered. Inside toEntity(JsonObject) this lookup runs
            // within the try, so the failure arrives there as a MapperException.
            return jsonConfigScope.get<Json>()
        }

    /**
     * Converts a [JsonObject] to a `Model` object.
     * The JSON is first decoded into an `Entity`, which is then mapped with [toModel].
     *
     * @param json The [JsonObject] to be converted.
     * @return The corresponding `Model` object.
     */
    fun toModel(json: JsonObject): Model {
        // Calls the JsonObject overload of toEntity, so a decoding failure reaches the caller as a
        // MapperException before toModel runs.
        return toModel(toEntity(json))
    }

    /**
     * Converts a `Model` object to a [JsonObject].
     * The model is first mapped to an `Entity` with [toEntity], which is then serialized.
     *
     * @param model The `Model` object to be converted.
     * @return A [JsonObject] representing the serialized `Entity`.
     */
    fun modelToJson(model: Model): JsonObject {
        // Needs toEntity(model) to be overridden; otherwise IMapper's default throws
        // NotImplementedError before any serialization.
        return entityToJson(toEntity(model))
    }

    /**
     * Models are all mapped first, then the whole list is encoded once with serializerList. An
     * empty list gives an empty JsonArray and never calls toEntity.
     */
    fun modelToJsonArray(models: List<Model>): JsonArray {
        return entityToJsonArray(toListEntity(models))
    }

    /**
     * Converts an `Entity` object to a [JsonObject].
     * This method uses the designated `serializer` to serialize the `Entity` into a [JsonElement].
     *
     * @param entity The `Entity` object to be converted to `JSON`.
     * @return A [JsonObject] representing the serialized `Entity`.
     */
    fun entityToJson(entity: Entity): JsonObject {
        // jsonObject throws IllegalArgumentException when the serializer produces something other
        // than an object, such as a primitive string.
        return jsonConfig.encodeToJsonElement(serializer, entity).jsonObject
    }
    /**
     * Converts a list of `Entity` objects to a [JsonArray].
     * This method uses the `serializerList` to serialize the list into a [JsonElement].
     *
     * @param entities The list of `Entity` objects to be converted to `JSON`.
     * @return A [JsonArray] representing the serialized list.
     */
    fun entityToJsonArray(entities: List<Entity>): JsonArray {
        // jsonArray throws IllegalArgumentException if serializerList is overridden with one that
        // does not encode to an array.
        return jsonConfig.encodeToJsonElement(serializerList, entities).jsonArray
    }

    /**
     * Converts a [JsonObject] to an `Entity` object.
     * This method decodes the `JSON` into an `Entity` using the provided `serializer`.
     * If an error occurs during decoding, a [MapperException] is thrown.
     *
     * @param json The [JsonObject] representing the `Entity`.
     * @return The corresponding `Entity` object.
     * @throws MapperException If the decoding process fails.
     */
    fun toEntity(json: JsonObject): Entity {
        // Everything thrown while decoding, including the jsonConfig lookup, is rethrown as
        // MapperException with the original error kept as its cause.
        return try {
            jsonConfig.decodeFromJsonElement(serializer, json)
        } catch (e: Throwable) {
            throw MapperException(e)
        }
    }

    /**
     * Converts a [JsonArray] to a list of `Entity` objects.
     * This method decodes the [JsonArray] into a list of `Entity` objects using the `serializerList`.
     *
     * @param jsonArray The [JsonArray] representing the list of `Entity` objects.
     * @return A list of corresponding `Entity` objects.
     */
    fun toListEntity(jsonArray: JsonArray): List<Entity> {
        // This decode is not wrapped, unlike toEntity(JsonObject), so errors propagate as thrown
        // by kotlinx.serialization. One malformed element fails the whole list.
        return jsonConfig.decodeFromJsonElement(serializerList, jsonArray)
    }

    /**
     * Converts a [JsonArray] to a list of `Model` objects.
     * This method decodes the [JsonArray] into a list of `Entity` objects using the `serializerList`,
     * and then converts the `Entity` objects into `Model` objects using the [IMapper.toListModel] method.
     *
     * @param jsonArray The [JsonArray] representing the list of `Entity` objects.
     * @return A list of corresponding `Model` objects.
     */
    fun toListModel(jsonArray: JsonArray): List<Model> {
        // Resolves to the JsonArray overload of toListEntity, then to IMapper.toListModel(List).
        // Any decode failure surfaces before toModel is called on any element.
        return toListModel(toListEntity(jsonArray))
    }
}
