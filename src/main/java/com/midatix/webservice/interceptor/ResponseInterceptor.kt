package com.midatix.webservice.interceptor

import com.midatix.webservice.exception.WrapperIOException
import com.midatix.webservice.model.ConfigurationRestClient
import com.midatix.zappbase.data.exception.ErrorLoginException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Maps the error statuses to the library's exceptions and passes successful bodies through the
 * configuration's handleResponse. Exceptions travel wrapped in WrapperIOException, the only kind
 * OkHttp hands back to the caller.
 */
class ResponseInterceptor(private val configuration: ConfigurationRestClient) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        when (response.code) {
            // 418 carries a message meant for the user
            418 -> throw WrapperIOException(
                configuration.exceptionMapper.getShowMessageException(response.body?.string() ?: "")
            )
            // Reached only once the authenticator could not renew the session.
            401 -> {
                response.close()
                throw WrapperIOException(ErrorLoginException())
            }
        }
        if (!response.isSuccessful) return response
        val body = response.body ?: return response
        val contentType = body.contentType()
        val handled = try {
            configuration.handleResponse(body.string())
        } catch (e: Exception) {
            throw WrapperIOException(e)
        }
        return response.newBuilder().body(handled.toResponseBody(contentType)).build()
    }
}
