package com.midatix.webservice.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Reads the parts of the `{"commons": …, "data": …}` wrapper the services answer with.
 */
open class WrapperResponseMapper {
    open fun getCommons(response: String): JsonObject? {
        val json = JsonParser.parseString(response).asJsonObject.get("commons")
        return if (json == null || json.isJsonNull) null else json.asJsonObject
    }

    /**
     * The "data" entry as JSON text; a missing entry gives "null". A body that is not a JSON
     * object throws.
     */
    open fun getData(response: String): String =
        getDataElement(response).toString()

    open fun getDataElement(response: String): JsonElement =
        JsonParser.parseString(response).asJsonObject.get("data") ?: JsonNull.INSTANCE
}
