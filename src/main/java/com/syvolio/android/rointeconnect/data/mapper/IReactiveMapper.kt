/*
 * Maps Firebase Realtime Database snapshots to entities with mapFromSnapshot, the one method
 * implementers must add, and then to models tagged with a ReactiveEvent type.
 */
package com.syvolio.android.rointeconnect.data.mapper

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.google.firebase.database.DataSnapshot

interface IReactiveMapper<E, M : ReactiveEvent> : IMapper<E, M> {

    fun mapFromSnapshot(data: DataSnapshot): E

    fun mapToModelEvent(entity: E, event: ReactiveEvent.TYPE): M = mapToModel(entity)
            .apply { eventType = event }

    fun mapDataSnapshotToModel(dat: DataSnapshot): M = mapToModel(mapFromSnapshot(dat))

    /**
     * Makes one entity per direct child, in the snapshot's child order.
     */
    fun mapDataSnapshotToListEntity(dat: DataSnapshot): List<E> = mutableListOf<E>().apply { for (child in dat.children) add(mapFromSnapshot(child)) }

    fun mapDataSnapshotToModelEvent(dat: DataSnapshot, event: ReactiveEvent.TYPE): M = mapDataSnapshotToModel(dat).apply { eventType = event }
}
