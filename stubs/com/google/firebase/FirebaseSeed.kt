// Loader for the Firebase stand-ins (no Firebase counterpart): fills auth, database and remote config from one JSON file.
package com.google.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File

/**
 * The file holds up to three sections:
 * ```
 * {
 *   "auth": { "users": [ { "uid": "u1", "email": "ana@example.com", "password": "secret1" } ] },
 *   "database": { "users": { "u1": { ... } }, "installations2": { ... } },
 *   "remoteConfig": { "schedules_4": [[ "OOO…", … ]], "min_version_renrarex_connect": "{…}" }
 * }
 * ```
 * Loading replaces the accounts (everyone signed out), the whole database tree (listeners see the
 * change) and the published remote config values, which are then fetched and activated as if an
 * earlier session had done it. A remote config value that is not a string is stored as its JSON
 * text.
 */
object FirebaseSeed {

    @JvmStatic
    fun load(file: File) = load(file.readText())

    @JvmStatic
    fun load(json: String) {
        val root = JsonParser.parseString(json).asJsonObject

        val users = root.getAsJsonObject("auth")?.getAsJsonArray("users")
        FirebaseAuth.getInstance().replaceAccounts(users?.map {
            val user = it.asJsonObject
            Triple(user["uid"].asString, user["email"].asString, user["password"].asString)
        } ?: emptyList())

        FirebaseDatabase.getInstance().reference.setValue(root["database"]?.let { plain(it) })

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setRemoteValues(root.getAsJsonObject("remoteConfig")?.entrySet()?.associate { (key, value) ->
            key to if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else value.toString()
        } ?: emptyMap())
        remoteConfig.fetchAndActivate()
    }

    /** JSON as maps, lists, String, Long, Double and Boolean. */
    private fun plain(element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonObject -> element.asJsonObject.entrySet().associate { (k, v) -> k to plain(v) }
        element.isJsonArray -> element.asJsonArray.map { plain(it) }
        element.asJsonPrimitive.isBoolean -> element.asBoolean
        element.asJsonPrimitive.isNumber -> element.asBigDecimal.let { n ->
            if (n.stripTrailingZeros().scale() <= 0) n.toLong() else n.toDouble()
        }
        else -> element.asString
    }
}
