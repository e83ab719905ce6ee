package com.midatix.webservice

import com.midatix.webservice.exception.BodyNullException
import com.midatix.webservice.exception.WrapperIOException
import com.midatix.webservice.model.ConfigurationRestClient
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Runs Retrofit calls and returns their bodies, turning failures into the library's exceptions.
 */
class BaseRequest(private val configuration: ConfigurationRestClient, val retrofit: Retrofit) {

    /**
     * Throws the exception a WrapperIOException carries, the mapper's unexpected error for an
     * unsuccessful status and BodyNullException for an empty body.
     */
    suspend fun <T> request(block: suspend () -> Response<T>): T {
        val response = try {
            block()
        } catch (e: WrapperIOException) {
            throw e.cause ?: e
        }
        if (!response.isSuccessful) {
            throw configuration.exceptionMapper.getUnexpectedMessageException()
        }
        return response.body() ?: throw BodyNullException()
    }
}
