/*
 * Converts plain Kotlin values into a kotlinx JsonElement tree, recursing through arrays, lists
 * and maps.
 */
package com.midatix.kmmcore.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * An existing JsonElement is returned unchanged. Map keys become strings via toString, so keys 1
 * and "1" collide and the later entry wins. Any other type throws IllegalArgumentException.
 */
fun toJsonElement(value: Any?, json: Json): JsonElement = when {
    value == null -> JsonNull
    value is JsonElement -> value
    value is Number -> JsonPrimitive(value)
    value is Boolean -> JsonPrimitive(value)
    value is String -> JsonPrimitive(value)
    value is Array<*> -> JsonArray(value.map { toJsonElement(it, json) })
    value is List<*> -> JsonArray(value.map { toJsonElement(it, json) })
    value is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value, json) })
    value is JsonMappeable -> value.toJsonElement(value, json)
    else -> throw IllegalArgumentException("Cannot convert $value to JsonElement")
}
