/*
 * Reads the two top-level sections of a wrapped JSON response, "commons" and "data", either of
 * which may be absent.
 */
package com.midatix.kmmwebservices.mapper

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

open class WrapperResponseMapper {
    open fun getCommons(response: JsonElement): JsonObject?{
        val json = response.jsonObject["commons"]
        // An absent key and an explicit JSON null both map to Kotlin null.
        return if(json==null || json is JsonNull) null else json.jsonObject
    }
    open fun getData(response: JsonElement): JsonElement{
        return response.jsonObject["data"] ?: JsonNull
    }
}
