// Stand-in for firebase-database's DatabaseReference: a location of the in-memory tree, read and written.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.firebase.completedVoidTask

class DatabaseReference internal constructor(
    database: FirebaseDatabase,
    path: List<String>
) : Query(database, path, QuerySpec()) {

    override val ref: DatabaseReference
        get() = this

    val key: String?
        get() = path.lastOrNull()

    val parent: DatabaseReference?
        get() = if (path.isEmpty()) null else DatabaseReference(database, path.dropLast(1))

    fun child(pathString: String): DatabaseReference = DatabaseReference(database, path + pathSegments(pathString))

    fun push(): DatabaseReference = child(PushIds.next())

    /** Replaces the data here with [value] (maps, lists, primitives or objects with properties); null removes. */
    fun setValue(value: Any?): Task<Void> {
        database.store.write(listOf(path to ClassMapper.toNode(value)))
        return completedVoidTask()
    }

    /** Writes each key (a relative path) of [update] at once; a null value removes that key. */
    fun updateChildren(update: Map<String, Any?>): Task<Void> {
        database.store.write(update.map { (k, v) -> (path + pathSegments(k)) to ClassMapper.toNode(v) })
        return completedVoidTask()
    }

    fun removeValue(): Task<Void> = setValue(null)

    override fun equals(other: Any?): Boolean =
        other is DatabaseReference && other.database === database && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = "/" + path.joinToString("/")
}
