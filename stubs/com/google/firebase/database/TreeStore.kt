// Part of the firebase-database stand-in: holds the tree, applies writes and tells the listeners on the main looper.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

internal class TreeStore {

    private val lock = Any()
    private var root: Any? = null
    private val registrations = ArrayList<Registration>()

    /** Applies each (path, node) in turn as one change, then notifies every listener whose data changed. */
    fun write(changes: List<Pair<List<String>, Any?>>) = synchronized(lock) {
        var newRoot = root
        for ((path, node) in changes) newRoot = putAt(newRoot, path, node)
        root = newRoot
        for (registration in registrations.toList()) registration.update(registration.query.view(newRoot))
    }

    fun register(registration: Registration) = synchronized(lock) {
        registration.start(registration.query.view(root))
        if (!registration.once) registrations.add(registration)
    }

    fun unregister(listener: Any) = synchronized(lock) {
        registrations.filter { it.listener === listener }.forEach {
            it.cancelled = true
            registrations.remove(it)
        }
    }
}

internal abstract class Registration(val query: Query, val listener: Any, val once: Boolean) {

    @Volatile
    var cancelled = false

    abstract fun start(view: Any?)

    abstract fun update(view: Any?)

    /** Events reach listeners on the main thread, in order, and stop once the listener is removed. */
    protected fun post(event: () -> Unit) {
        Handler(Looper.getMainLooper()).post { if (!cancelled) event() }
    }
}

internal class ValueRegistration(query: Query, private val valueListener: ValueEventListener, once: Boolean) :
    Registration(query, valueListener, once) {

    private var last: Any? = null

    override fun start(view: Any?) {
        last = view
        post { valueListener.onDataChange(DataSnapshot(query.ref, view)) }
    }

    override fun update(view: Any?) {
        if (view == last) return
        last = view
        post { valueListener.onDataChange(DataSnapshot(query.ref, view)) }
    }
}

internal class ChildRegistration(query: Query, private val childListener: ChildEventListener) :
    Registration(query, childListener, false) {

    private var last: Map<String, Any> = emptyMap()

    override fun start(view: Any?) {
        val children = childrenOf(view)
        last = children
        var previous: String? = null
        for ((key, node) in children) {
            val prev = previous
            post { childListener.onChildAdded(snapshot(key, node), prev) }
            previous = key
        }
    }

    override fun update(view: Any?) {
        val children = childrenOf(view)
        val old = last
        if (children == old) return
        last = children
        for ((key, node) in old) {
            if (key !in children) post { childListener.onChildRemoved(snapshot(key, node)) }
        }
        val oldOrder = old.keys.filter { it in children }
        val newOrder = children.keys.filter { it in old }
        var previous: String? = null
        for ((key, node) in children) {
            val prev = previous
            when {
                key !in old -> post { childListener.onChildAdded(snapshot(key, node), prev) }
                else -> {
                    // Moved: its order value changed and so did the sibling before it.
                    val moved = query.orderValue(key, old[key]!!) != query.orderValue(key, node) &&
                        oldOrder.indexOf(key).let { if (it > 0) oldOrder[it - 1] else null } !=
                        newOrder.indexOf(key).let { if (it > 0) newOrder[it - 1] else null }
                    if (old[key] != node) post { childListener.onChildChanged(snapshot(key, node), prev) }
                    if (moved) post { childListener.onChildMoved(snapshot(key, node), prev) }
                }
            }
            previous = key
        }
    }

    private fun snapshot(key: String, node: Any) = DataSnapshot(query.ref.child(key), node)

    private fun childrenOf(view: Any?): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        (view as? Map<*, *>)?.forEach { (k, v) -> map[k as String] = v!! }
        return map
    }
}
