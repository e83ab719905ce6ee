package com.midatix.webservice.model

import android.os.Build
import com.midatix.webservice.mapper.ExceptionMapper
import com.midatix.zappbase.data.repository.device.DeviceInfoRepository
import okhttp3.CertificatePinner
import okhttp3.Headers
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

/**
 * Settings of a Retrofit REST service. Members with bodies are defaults an implementation may
 * override; the Koin-backed ones need Koin started.
 */
interface ConfigurationRestClient : KoinComponent {
    val basepath: String

    /** In seconds, for read, connect and write alike. */
    val timeout: Long
        get() = 30L

    val hasAuthenticatorProtocol: Boolean
        get() = true

    val logLevel: HttpLoggingInterceptor.Level
        get() = HttpLoggingInterceptor.Level.BODY

    val exceptionMapper: ExceptionMapper
        get() = get()

    /** A block that fills the pinner, or null for no certificate pinning. */
    fun certificatePinner(): ((CertificatePinner.Builder) -> Unit)? = null

    fun isRefreshTokenCall(url: String): Boolean = false

    /** Whether the request carried a bearer token that a refresh could renew. */
    fun isPetitionAuth(url: String, headers: Headers): Boolean =
        headers[PARAM_HEADER_AUTHORIZATION]?.startsWith("Bearer ") == true

    suspend fun refreshToken() {}

    /**
     * Unwraps the payload ("data") of the wrapper response; the result is the body Retrofit
     * converts.
     */
    fun handleResponse(response: String): String =
        exceptionMapper.wrapperResponseMapper.getData(response)

    /**
     * Headers sent with every request; a new map on each call so values are fresh.
     */
    suspend fun getHeaders(): MutableMap<String, String> = linkedMapOf(
        PARAM_HEADER_DEVICE_TYPE to DEVICE_TYPE,
        PARAM_HEADER_DEVICE_MODEL to Build.MODEL,
        PARAM_HEADER_DEVICE_OS to Build.VERSION.RELEASE,
        PARAM_HEADER_DEVICE_VERSION to get<DeviceInfoRepository>().getVersionName(),
        PARAM_HEADER_LOCALE to Locale.getDefault().language
    )

    companion object {
        const val PARAM_HEADER_AUTHORIZATION = "Authorization"
        const val PARAM_HEADER_DEVICE_TYPE = "deviceType"
        const val PARAM_HEADER_DEVICE_MODEL = "deviceModel"
        const val PARAM_HEADER_DEVICE_OS = "deviceOs"
        const val PARAM_HEADER_DEVICE_VERSION = "deviceVersion"
        const val PARAM_HEADER_LOCALE = "locale"
        const val DEVICE_TYPE = "android"
    }
}
