package com.midatix.kmmcore.mapper

/**
 * Interface for mapping between `Entity` and `Model` objects.
 *
 * This interface provides a contract for converting between different types of objects, specifically between
 * `Entity` (representing database or network objects) and `Model` (representing the domain objects).
 * Implementers of this interface should define the logic for converting between these types and can optionally override
 * the `toEntity` method if needed.
 *
 * ## Example:
 * ```kotlin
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
 * object UserMapper : IMapper<UserEntity, UserModel> {
 *     override fun toModel(entity: UserEntity): UserModel {
 *         return UserModel(entity.id, entity.name, entity.age)
 *     }
 *
 *     override fun toEntity(model: UserModel): UserEntity {
 *         return UserEntity(model.id, model.name, model.age)
 *     }
 * }
 * ```
 *
 * ## Notes:
 * - The `toEntity` method is optional and will throw a `NotImplementedError` if it's not overridden.
 * - Implementers of this interface should ensure that both mapping methods are bi-directional and consistent with each other.
 */
interface IMapper<Entity, Model> {

    /**
     * Converts a `Model` object to an `Entity` object.
     *
     * This method is optional to implement. If not overridden, it will throw a `NotImplementedError`.
     *
     * @param model The model object to be converted.
     * @return The corresponding `Entity` object.
     * @throws NotImplementedError If the `toEntity` method is not implemented.
     */
    fun toEntity(model: Model): Entity {
        // Throwing by default lets a read-only mapper implement only toModel. Any path that
        // reaches this, such as modelToJson, fails only at run time. toListEntity on an empty list
        // never calls it, so that returns an empty list without throwing.
        throw NotImplementedError("Method not implemented")
    }

    /**
     * Converts a list of `Model` objects to a list of `Entity` objects.
     *
     * This method provides a default implementation for converting multiple `Model` objects to `Entity` objects.
     * It uses the `toEntity` method internally to perform the conversion for each object.
     *
     * @param entities The list of model objects to be converted.
     * @return A list of corresponding `Entity` objects.
     */
    fun toListEntity(entities: List<Model>): List<Entity> = entities.map { toEntity(it) }

    /**
     * Converts a list of `Entity` objects to a list of `Model` objects.
     *
     * This method provides a default implementation for converting multiple `Entity` objects to `Model` objects.
     * It uses the `toModel` method internally to perform the conversion for each object.
     *
     * @param entities The list of entity objects to be converted.
     * @return A list of corresponding `Model` objects.
     */
    fun toListModel(entities: List<Entity>): List<Model> = entities.map { toModel(it) }

    /**
     * The only abstract member. toListModel here, and toModel(JsonObject) and
     * toListModel(JsonArray) in IMapperJson, all route every element through this method.
     */
    fun toModel(entity: Entity): Model
}
