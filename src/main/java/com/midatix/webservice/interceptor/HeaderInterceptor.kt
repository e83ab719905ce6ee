/*
 * Adds every header from ConfigurationRestClient.getHeaders to each outgoing request before
 * passing it down the chain; the lookup runs inside runBlocking on the calling thread.
 */
package com.midatix.webservice.interceptor

import com.midatix.webservice.model.ConfigurationRestClient

import kotlinx.coroutines.runBlocking

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(private val configurationRestClient: ConfigurationRestClient) :
	Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		var request: Request = chain.request()
		// Builder
		val builder = request.newBuilder()
		return runBlocking {
			val headers = configurationRestClient.getHeaders().toHeaders()
			for ((key, value) in headers) {
				// addHeader appends, so a name already on the request ends up with two values.
				builder.addHeader(key, value)
			}
			request = builder.build()
			return@runBlocking chain.proceed(request)
		}

	}
}
