/*
 * Configures a REST client for warm-up requests to a fixed base path. JSON and form bodies pass
 * through unchanged, and no error is ever reported from a response body or an HTTP status. No
 * certificate pins or extra headers are supplied. Full request and response bodies are logged, and
 * the timeout is one minute, formed by pairing getTimeOutTime with getTimeoutTimeUnit.
 */
package com.syvolio.android.rointeconnect.data.repository.rest.configuration

import com.syvolio.android.rointeconnect.app.util.HostSettings
import com.google.gson.JsonElement
import com.midatix.zappwebservices.ConfigurationRestClient
import com.midatix.zappwebservices.exception.BaseException
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class ConfigurationRestWarmUp() : ConfigurationRestClient {
    override fun bodyTreatment(jsonElement: JsonElement): JsonElement {
        return jsonElement
    }

    override fun bodyTreatment(map: MutableMap<String, String>): MutableMap<String, String> {
        return map
    }

    override fun checkErrorGeneric(
        jsonElement: JsonElement,
        isSuccess: Boolean
    ): BaseException? {
        // Returning null means no response body is treated as an error, whatever isSuccess is.
        return null
    }

    override fun checkHttpError(code: Int, message: String?): BaseException? {
        return null
    }

    override fun extractBodyJsonElement(
        jsonElement: JsonElement,
        isSuccess: Boolean
    ): JsonElement {
        return jsonElement
    }

    override fun getBasepath(): String {
        return HostSettings.url(WARM_UP_BASEPATH)
    }

    override fun getCertificatePinner(): Map<String, String>? {
        return null
    }

    override fun getHeadersInterception(): MutableMap<String, String>? {
        return null
    }

    override fun getLevelLog(): HttpLoggingInterceptor.Level {
        return HttpLoggingInterceptor.Level.BODY
    }

    override fun getTimeOutTime(): Int {
        return 1
    }

    override fun getTimeoutTimeUnit(): TimeUnit {
        return TimeUnit.MINUTES
    }
}
