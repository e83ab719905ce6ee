/*
 * Copies username, password and token field by field between the session entity and the model. It
 * also gives the web-service layer the Class and the list Type it needs to deserialise responses.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.SessionEntity
import com.syvolio.android.rointeconnect.domain.model.SessionModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SessionMapper: IMapperWebService<SessionEntity, SessionModel> {
    override fun mapToEntity(model: SessionModel): SessionEntity {
        return SessionEntity(
                model.username,
                model.password,
                model.token)
    }

    override fun mapToModel(entity: SessionEntity): SessionModel {
        return SessionModel(
                entity.username,
                entity.password,
                entity.token)
    }

    override val classEntity: Class<SessionEntity>
        get() = SessionEntity::class.java

    override val classListEntity: Type get() {
        // An anonymous TypeToken subclass keeps the generic List<SessionEntity?> argument, which a
        // plain class literal would lose to erasure.
        val listType: Type = object : TypeToken<List<SessionEntity?>?>() {}.type
        return listType
    }

}
