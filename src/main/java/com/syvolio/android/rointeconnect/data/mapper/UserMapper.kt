/*
 * Converts user records between the storage entity and the domain model, and reads an entity
 * straight out of a Firebase Realtime Database snapshot. The two type properties give
 * deserialisers the target type for one entity or for a list of them.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.UserEntity
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.google.firebase.database.DataSnapshot
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class UserMapper : IReactiveMapper<UserEntity, UserModel>,
    IMapperWebService<UserEntity, UserModel> {

    override val classEntity: Class<UserEntity>
        get() = UserEntity::class.java

    override val classListEntity: Type
        get() = object : TypeToken<List<UserEntity>>() {}.type

    /**
     * Throws a NullPointerException when the snapshot holds no value, so callers must pass only
     * snapshots that exist.
     */
    override fun mapFromSnapshot(data: DataSnapshot): UserEntity =
        data.getValue(UserEntity::class.java)!!

    override fun mapToModel(entity: UserEntity): UserModel {
        return with(entity) {
            // Arguments are positional, so their order must follow the UserModel constructor; the
            // two null slots are never filled by this mapper.
            UserModel(
                entity.id,
                entity.name,
                entity.lastname,
                entity.email,
                entity.fb_version,
                entity.pushActive,
                entity.tokens,
                entity.language,
                null,
                null,
                entity.brand,
                entity.reindustrialization
            )
        }
    }

    override fun mapToEntity(model: UserModel): UserEntity =
        with(model) {
            // The model carries no mode or provider, so every entity built here gets the
            // UserEntity defaults for them.
            UserEntity(
                model.id,
                model.name,
                model.lastname,
                model.email,
                UserEntity.DEFAULT_MODE,
                UserEntity.DEFAULT_PROVIDER,
                model.pushActive,
                model.fbVersion,
                model.tokens,
                model.language,
                model.brand,
                reindustrialization = model.reindustrializar,
            )
        }

}
