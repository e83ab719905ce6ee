/*
 * Configures a REST client for the Open-Meteo weather service. Request and response bodies pass
 * through untouched, and error detection, certificate pinning and extra headers are left out.
 * Logging is at body level and the timeout is one minute.
 */
package com.syvolio.android.rointeconnect.data.repository.rest.configuration

import com.syvolio.android.rointeconnect.app.util.HostSettings
import com.google.gson.JsonElement
import com.midatix.zappwebservices.ConfigurationRestClient
import com.midatix.zappwebservices.exception.BaseException
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class ConfigurationWeather() : ConfigurationRestClient {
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
        return null
    }

    /**
     * Returns null for every code and message, so this client supplies no exception for any HTTP
     * status.
     */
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
        // The base path is written inline here rather than taken from WEATHER_BASEPATH, and it is
        // passed through HostSettings.url before use.
        return HostSettings.url(" https://api.open-meteo.com/")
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
