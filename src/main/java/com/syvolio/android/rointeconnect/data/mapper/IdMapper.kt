/*
 * Converts between a snapshot key, an IDEntity and an IdModel that holds only that id.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.data.entity.IDEntity
import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.google.firebase.database.DataSnapshot

class IdMapper : IReactiveMapper<IDEntity, IdModel> {

    override fun mapToModel(entity: IDEntity) = IdModel(
            id = entity.key,
            eventType = null,
            path = null)

    /**
     * Entities built from a model are always marked deleted.
     */
    override fun mapToEntity(model: IdModel) = IDEntity(
            key = model.id,
            deleted = true)

    /**
     * Uses only the key, and throws if the snapshot has none.
     */
    override fun mapFromSnapshot(data: DataSnapshot) = IDEntity(data.key!!)
}
