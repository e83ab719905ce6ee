/*
 * Lets a type supply its own JSON form to toJsonElement.
 */
package com.midatix.kmmcore.util

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

interface JsonMappeable {
    fun toJsonElement(value: Any, json: Json): JsonElement
}
