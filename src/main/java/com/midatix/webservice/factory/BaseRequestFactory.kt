/*
 * Keeps one Retrofit instance and one client configuration and passes both into a new BaseRequest
 * on each getBaseRequest call, so every BaseRequest shares them. getFactory is only a shortcut for
 * the constructor.
 */
package com.midatix.webservice.factory

import com.midatix.webservice.BaseRequest
import com.midatix.webservice.model.ConfigurationRestClient

import retrofit2.Retrofit

class BaseRequestFactory(private val retrofit: Retrofit,private val configuration : ConfigurationRestClient) {
	companion object {
		fun getFactory(retrofit: Retrofit,configuration: ConfigurationRestClient): BaseRequestFactory {
			return BaseRequestFactory(retrofit,configuration)
		}
	}

	fun getBaseRequest(): BaseRequest {
		return BaseRequest(configuration,retrofit)
	}

}
