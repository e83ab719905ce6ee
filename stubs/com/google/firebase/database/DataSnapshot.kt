// Stand-in for firebase-database's DataSnapshot: an unchanging view of one location of the stored tree.
package com.google.firebase.database

class DataSnapshot internal constructor(
    val ref: DatabaseReference,
    private val node: Any?
) {

    val key: String?
        get() = ref.key

    /** The stored value as maps, lists, String, Long, Double or Boolean; null when absent. */
    val value: Any?
        get() = plainValue(node)

    /** Children in the order of the query that produced this snapshot (key order otherwise). */
    val children: Iterable<DataSnapshot>
        get() = (node as? Map<*, *>)?.map { (k, v) -> DataSnapshot(ref.child(k as String), v) } ?: emptyList()

    fun exists(): Boolean = node != null

    fun child(path: String): DataSnapshot = DataSnapshot(ref.child(path), nodeAt(node, pathSegments(path)))

    fun hasChild(path: String): Boolean = nodeAt(node, pathSegments(path)) != null

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(valueType: Class<T>): T? = ClassMapper.convert(plainValue(node), valueType) as T?

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(typeIndicator: GenericTypeIndicator<T>): T? =
        ClassMapper.convert(plainValue(node), typeIndicator.type) as T?

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}
