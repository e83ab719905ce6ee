// Part of the firebase-database stand-in: the stored JSON tree (immutable nodes), key order and push ids.
package com.google.firebase.database

import java.security.SecureRandom
import java.util.TreeMap

/*
 * A node is null (absent), a leaf (String, Long, Double or Boolean) or a TreeMap of non-null
 * children sorted in key order. Nodes are never changed once built: a write copies the maps on
 * its path, so snapshots keep the data they were taken from.
 */

internal fun pathSegments(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

/** Keys that are 32-bit integers come first, in numeric order; the others follow as strings. */
internal val KEY_ORDER: Comparator<String> = Comparator { a, b ->
    val ia = intKey(a)
    val ib = intKey(b)
    when {
        ia != null && ib != null -> ia.compareTo(ib)
        ia != null -> -1
        ib != null -> 1
        else -> a.compareTo(b)
    }
}

internal fun intKey(key: String): Int? {
    val n = key.toIntOrNull() ?: return null
    return if (n.toString() == key) n else null
}

internal fun newMapNode(): TreeMap<String, Any> = TreeMap(KEY_ORDER)

internal fun nodeAt(node: Any?, path: List<String>): Any? {
    var current = node
    for (segment in path) {
        current = (current as? Map<*, *>)?.get(segment) ?: return null
    }
    return current
}

/** Returns a copy of [node] with [value] (already a node) at [path]; null removes. */
internal fun putAt(node: Any?, path: List<String>, value: Any?): Any? {
    if (path.isEmpty()) return value
    val map = newMapNode()
    (node as? Map<*, *>)?.forEach { (k, v) -> map[k as String] = v!! }
    val child = putAt(map[path[0]], path.subList(1, path.size), value)
    if (child == null) map.remove(path[0]) else map[path[0]] = child
    return if (map.isEmpty()) null else map
}

/**
 * The value a snapshot hands out: maps become HashMaps, and a map whose keys are all integers
 * (0 to less than twice the number of children) becomes a List with nulls in the gaps.
 */
internal fun plainValue(node: Any?): Any? {
    if (node !is Map<*, *>) return node
    val keys = node.keys.map { intKey(it as String) }
    if (keys.all { it != null && it >= 0 }) {
        val max = keys.maxOf { it!! }
        if (max < 2 * node.size) {
            val list = ArrayList<Any?>(max + 1)
            repeat(max + 1) { list.add(null) }
            node.forEach { (k, v) -> list[intKey(k as String)!!] = plainValue(v) }
            return list
        }
    }
    val map = HashMap<String, Any?>()
    node.forEach { (k, v) -> map[k as String] = plainValue(v) }
    return map
}

/** Push ids: 8 characters of the time in ms, then 12 random ones that grow within one ms. */
internal object PushIds {
    private const val CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
    private val random = SecureRandom()
    private var lastTime = 0L
    private val lastRandom = IntArray(12)

    @Synchronized
    fun next(): String {
        var now = System.currentTimeMillis()
        val sameTime = now == lastTime
        lastTime = now
        val id = CharArray(20)
        for (i in 7 downTo 0) {
            id[i] = CHARS[(now % 64).toInt()]
            now /= 64
        }
        if (!sameTime) {
            for (i in 0 until 12) lastRandom[i] = random.nextInt(64)
        } else {
            var i = 11
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i] = 0
                i--
            }
            if (i >= 0) lastRandom[i]++
        }
        for (i in 0 until 12) id[8 + i] = CHARS[lastRandom[i]]
        return String(id)
    }
}
