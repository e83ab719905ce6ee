package com.renrarex.repairdevice.data

import com.midatix.kmmwebservices.ConfigurationRestClient
import io.ktor.client.plugins.auth.providers.BearerTokens
import kotlinx.serialization.json.JsonElement

class ConfigurationRestClientImpl:
    ConfigurationRestClient {
    override fun handleResponse(response: JsonElement): JsonElement {
        return response
    }
    override fun saveTokens(tokens: BearerTokens?) {
    }

    // Runs and tests point the repair server elsewhere with -Drointeconnect.repair.basepath=...
    override val basepath: String
        get() =  System.getProperty("rointeconnect.repair.basepath", "http://203.0.113.10/")
}
