/*
 * Supplies the web-service client's settings: responses pass through unchanged and received tokens
 * are ignored.
 */
package com.renrarex.repairdevice.data

import com.midatix.kmmwebservices.ConfigurationRestClient
import com.syvolio.android.rointeconnect.app.util.HostSettings
import io.ktor.client.plugins.auth.providers.BearerTokens
import kotlinx.serialization.json.JsonElement

class ConfigurationRestClientImpl:
    ConfigurationRestClient {
    override fun handleResponse(response: JsonElement): JsonElement {
        return response
    }
    override fun saveTokens(tokens: BearerTokens?) {
    }

    /**
     * Custom getter, so HostSettings.url is called on every read rather than once.
     */
    override val basepath: String
        get() =  HostSettings.url("http://203.0.113.10/")
}
