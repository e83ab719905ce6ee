/*
 * Supplies the defaults for a Ktor HTTP client's settings, with the shared services taken from
 * Koin. An implementer must give only basepath and can override anything else. The defaults are a
 * 30-second timeout applied three ways, accept-all cookie storage, full logging through the simple
 * logger, and a header map built from device details. Errors are checked in two places:
 * hasHttpError looks at status codes and hasResponseError looks at a parsed body. handleResponse
 * unwraps the payload through the exception mapper, and logPetition copies request and response
 * details into crash reports.
 */
package com.midatix.kmmwebservices

import com.midatix.kmmcore.data.DeviceInfoRepository
import com.midatix.kmmcore.data.exception.BaseException
import com.midatix.kmmcore.data.exception.ErrorLoginException
import com.midatix.kmmcore.util.CrashReports
import com.midatix.kmmwebservices.mapper.ExceptionMapper

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface ConfigurationRestClient : KoinComponent {
    val basepath: String

    /**
     * Value in milliseconds, so 30000L is 30 seconds; timeoutConfig reads it for all three limits.
     */
    val timeout: Long
        get() = 30000L

    /**
     * Each read of this and the other Koin-backed properties asks the container again, so Koin
     * must be started before any of them is touched.
     */
    val jsonConfig: Json
        get() = get<Json>() ?: throw IllegalStateException("Init koin")

    /**
     * Null by default, meaning the client holds no bearer tokens unless an implementer overrides
     * this.
     */
    val tokens: BearerTokens?
        get() = null

    val crashReports: CrashReports
        get() = get<CrashReports>() ?: throw IllegalStateException("Init koin")

    val deviceInfoRepository: DeviceInfoRepository
        get() = get<DeviceInfoRepository>() ?: throw IllegalStateException("Init koin")

    val exceptionMapper: ExceptionMapper
        get() = get<ExceptionMapper>() ?: throw IllegalStateException("Init koin")

    val cookiesConfig: HttpCookies.Config.() -> Unit
        get() = {
            storage = AcceptAllCookiesStorage()
        }

    /**
     * Rebuilt on every read, so values such as the available network reflect the moment of access;
     * linkedMapOf keeps the seven entries in the order they are put.
     */
    val headers: Map<String, String>
        get() = linkedMapOf<String, String>().apply {
            put(PARAM_HEADER_DEVICE_ID, deviceInfoRepository.getDeviceId())
            put(PARAM_HEADER_DEVICE_TYPE, deviceInfoRepository.getDeviceType())
            put(PARAM_HEADER_DEVICE_MODEL, deviceInfoRepository.getDeviceModel())
            put(PARAM_HEADER_DEVICE_OS, deviceInfoRepository.getOsVersion())
            put(PARAM_HEADER_DEVICE_VERSION, deviceInfoRepository.getVersionName())
            put(PARAM_HEADER_KEY_WIFI_OR_NETWORK_DATA, deviceInfoRepository.getAvailableNetwork())
            put(PARAM_HEADER_LOCALE, deviceInfoRepository.getOSLanguage())
        }

    val log: Logging.Config.() -> Unit
        get() = {
            logger = Logger.SIMPLE
            level = LogLevel.ALL
        }

    /**
     * All three limits share timeout, so overriding only timeout changes each of them; with the
     * default they are each 30000 ms.
     */
    val timeoutConfig: HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit
        get() = {
            requestTimeoutMillis = timeout
            connectTimeoutMillis = timeout
            socketTimeoutMillis = timeout
        }

    val hasAuthenticatorProtocol get() = true

    /**
     * The default returns null, which means no new tokens; saveTokens likewise does nothing unless
     * overridden.
     */
    suspend fun refreshToken(markAsRefreshRequest: (HttpRequestBuilder) -> Unit): BearerTokens? = null
    fun saveTokens(tokens: BearerTokens?) {}
    /**
     * A null result means the body carries no error.
     */
    fun hasResponseError(body: JsonElement): BaseException? = null
    /**
     * The default passes the body to the mapper's wrapperResponseMapper and returns the data
     * element it yields.
     */
    fun handleResponse(response: JsonElement): JsonElement =
        exceptionMapper.wrapperResponseMapper.getData(response)

    suspend fun hasHttpError(
        response: HttpResponse,
        body: String?
    ): BaseException? {
        // Only two statuses produce an exception: for example, 401 yields ErrorLoginException,
        // while 500 or 404 fall to else and return null.
        return when (response.status.value) {
            // 418 carries a message meant to be shown to the user
            418 -> exceptionMapper.getShowMessageException(
                jsonConfig.parseToJsonElement(
                    body ?: ""
                )
            )
            401 -> ErrorLoginException()
            else -> null
        }
    }

    /**
     * Stores five request and response details under the fixed crash keys from the companion,
     * passing nulls through as given.
     */
    suspend fun logPetition(
        requestHeaders: String?,
        requestContent: String?,
        requestUrl: String?,
        method: String?,
        bodyResponse: String?
    ) {
        crashReports.setString(
            PARAM_CRASH_KEY_HEADERS,
            requestHeaders
        )

        crashReports.setString(
            PARAM_CRASH_KEY_BODY_PARAM,
            requestContent
        )

        crashReports.setString(
            PARAM_CRASH_KEY_PATH,
            requestUrl
        )

        crashReports.setString(
            PARAM_CRASH_KEY_RESPONSE,
            bodyResponse
        )

        crashReports.setString(
            PARAM_CRASH_KEY_METHOD,
            method
        )
    }

    /**
     * The header constants name the entries of headers, and the crash constants name the keys
     * written by logPetition.
     */
    companion object {
        const val PARAM_HEADER_DEVICE_ID = "deviceId"
        const val PARAM_HEADER_DEVICE_TYPE = "deviceType"
        const val PARAM_HEADER_DEVICE_MODEL = "deviceModel"
        const val PARAM_HEADER_DEVICE_OS = "deviceOs"
        const val PARAM_HEADER_DEVICE_VERSION = "deviceVersion"
        const val PARAM_HEADER_KEY_WIFI_OR_NETWORK_DATA = "deviceNetwork"
        const val PARAM_HEADER_LOCALE = "locale"

        const val PARAM_CRASH_KEY_RESPONSE = "response"
        const val PARAM_CRASH_KEY_PATH = "path"
        const val PARAM_CRASH_KEY_HEADERS = "headers"
        const val PARAM_CRASH_KEY_BODY_PARAM = "bodyParam"
        const val PARAM_CRASH_KEY_METHOD = "method"
    }
}
