/*
 * Builds a Retrofit client from a ConfigurationRestClient. It sets timeouts, optional header and
 * response interceptors, an optional authenticator, a logging interceptor, optional certificate
 * pinning, the base URL and the converter factory. Interceptors run in the order they are added:
 * header, then response, then logging, so the logger sees headers the earlier ones added. Each
 * getRetrofit call builds a new OkHttp client and Retrofit instance.
 */
package com.midatix.webservice.factory

import com.midatix.webservice.model.ConfigurationRestClient

import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory(
	private val configuration: ConfigurationRestClient,
	private val headerInterceptor: Interceptor? = null,
	private val responseInterceptor: Interceptor? = null,
	private val authenticator: Authenticator? = null,
	private val converterFactory : Converter.Factory? = GsonConverterFactory.create()
) {
	companion object {
		fun getFactory(configuration: ConfigurationRestClient, headerInterceptor: Interceptor? = null, responseInterceptor: Interceptor? = null, authenticator: Authenticator? = null, converterFactory: Converter.Factory? = GsonConverterFactory.create()): RetrofitFactory {
			return RetrofitFactory(configuration, headerInterceptor, responseInterceptor, authenticator, converterFactory)

		}
	}
	fun getRetrofit(): Retrofit {
		val okHttpBuilder = OkHttpClient.Builder()
		// One configuration.timeout value, in seconds, limits read, connect and write alike; for
		// example, 30 gives each a 30-second limit.
		okHttpBuilder.readTimeout(configuration.timeout, TimeUnit.SECONDS)
		okHttpBuilder.connectTimeout(configuration.timeout, TimeUnit.SECONDS)
		okHttpBuilder.writeTimeout(configuration.timeout, TimeUnit.SECONDS)
		val cookieManager = CookieManager()
		cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

		if (headerInterceptor != null) {
			okHttpBuilder.addInterceptor(headerInterceptor)
		}
		if (responseInterceptor != null) {
			okHttpBuilder.addInterceptor(responseInterceptor)
		}
		// The authenticator is installed only when the configuration enables it and one was
		// supplied; OkHttp consults it on 401 responses.
		if(configuration.hasAuthenticatorProtocol){
			if (authenticator != null) {
				okHttpBuilder.authenticator(authenticator)
			}
		}
		val loggingInterceptor = HttpLoggingInterceptor()
		loggingInterceptor.level = configuration.logLevel
		okHttpBuilder.addInterceptor(loggingInterceptor)
		// certificatePinner() yields an optional block that fills a CertificatePinner.Builder;
		// when it is null, no pinning is set.
		configuration.certificatePinner()?.let { it->
			val builder = CertificatePinner.Builder()
			it.invoke(builder)
			okHttpBuilder.certificatePinner(builder.build())
		}

		val okHttpClient = okHttpBuilder.build()
		val retrofitBuilder = Retrofit.Builder().baseUrl(configuration.basepath)

		// converterFactory must be non-null here, or the !! throws NullPointerException.
		return retrofitBuilder
			.addConverterFactory(converterFactory!!)
			.client(okHttpClient)
			.build()

	}
}
