// Stand-in for firebase-database's Query: a location with an optional order and equalTo filter, and its listeners.
package com.google.firebase.database

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    internal val spec: QuerySpec
) {

    open val ref: DatabaseReference
        get() = DatabaseReference(database, path)

    fun orderByChild(path: String): Query = Query(database, this.path, spec.copy(order = QuerySpec.Order.CHILD, orderPath = pathSegments(path)))

    fun orderByKey(): Query = Query(database, path, spec.copy(order = QuerySpec.Order.KEY, orderPath = emptyList()))

    fun equalTo(value: String?): Query = Query(database, path, spec.copy(filtered = true, equalTo = value))

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.store.register(ValueRegistration(this, listener, once = false))
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        database.store.register(ValueRegistration(this, listener, once = true))
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.store.register(ChildRegistration(this, listener))
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) = database.store.unregister(listener)

    fun removeEventListener(listener: ChildEventListener) = database.store.unregister(listener)

    /** The data this query sees in [root]: the node itself, or its children ordered and filtered. */
    internal fun view(root: Any?): Any? {
        val node = nodeAt(root, path)
        if (spec.order == QuerySpec.Order.NONE && !spec.filtered) return node
        val children = (node as? Map<*, *>)?.entries?.map { it.key as String to it.value!! } ?: return null
        val selected = children
            .filter { (key, child) -> !spec.filtered || spec.equalTo == orderValue(key, child) }
            .sortedWith { a, b -> compareChildren(a, b) }
        if (selected.isEmpty()) return null
        return LinkedHashMap<String, Any>().apply { selected.forEach { (k, v) -> put(k, v) } }
    }

    internal fun orderValue(key: String, child: Any): Any? = when (spec.order) {
        QuerySpec.Order.CHILD -> nodeAt(child, spec.orderPath)
        else -> key
    }

    private fun compareChildren(a: Pair<String, Any>, b: Pair<String, Any>): Int {
        if (spec.order == QuerySpec.Order.CHILD) {
            val byValue = compareValues(nodeAt(a.second, spec.orderPath), nodeAt(b.second, spec.orderPath))
            if (byValue != 0) return byValue
        }
        return KEY_ORDER.compare(a.first, b.first)
    }

    /** null, false, true, numbers, strings, then objects. */
    private fun compareValues(a: Any?, b: Any?): Int {
        val rank = rank(a).compareTo(rank(b))
        if (rank != 0) return rank
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is String -> a.compareTo(b as String)
            else -> 0
        }
    }

    private fun rank(v: Any?): Int = when (v) {
        null -> 0
        false -> 1
        true -> 2
        is Number -> 3
        is String -> 4
        else -> 5
    }
}

internal data class QuerySpec(
    val order: Order = Order.NONE,
    val orderPath: List<String> = emptyList(),
    val filtered: Boolean = false,
    val equalTo: String? = null
) {
    enum class Order { NONE, KEY, CHILD }
}
