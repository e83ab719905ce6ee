/*
 * Converts notifications between Firebase snapshots, database entities and domain models.
 * mapFromSnapshot deserialises the stored entity and takes its id from the node key. mapToModel
 * and mapToEntity then move the date between epoch milliseconds and a Calendar.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.NotificationEntity
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.google.firebase.database.DataSnapshot
import java.util.Calendar

class NotificationMapper:
        IReactiveMapper<NotificationEntity, NotificationModel> {

    override fun mapToModel(entity: NotificationEntity): NotificationModel {
        val calendar : Calendar = Calendar.getInstance()
        // The entity stores the date as epoch milliseconds; mapToEntity turns it back with
        // getTime().time.
        calendar.timeInMillis = entity.date
        // The two trailing positional arguments are passed as null because the entity has no
        // fields for them.
        return NotificationModel(
                id = entity.id,
                body = entity.body,
                date = calendar,
                title = entity.title,
                type = entity.type,
                null,
                null
        )
    }

    override fun mapToEntity(model: NotificationModel): NotificationEntity {
        return NotificationEntity(
                id = model.id,
                body = model.body,
                date = model.date.getTime().time,
                title = model.title,
                type = model.type
        )
    }

    override fun mapFromSnapshot(data: DataSnapshot): NotificationEntity {
        // The !! throws if the node has no value.
        val entity: NotificationEntity =  data.getValue(NotificationEntity::class.java)!!
        // The id is not part of the stored fields; it comes from the snapshot key.
        entity.id = data.key!!
        return entity
    }
}
