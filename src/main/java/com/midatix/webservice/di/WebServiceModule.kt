/*
 * Koin module that registers the web service stack as singletons, each created on first lookup and
 * then shared. A Retrofit instance is built from the ConfigurationRestClient, the header and
 * response interceptors, the Authenticator and a Moshi converter factory. BaseRequestFactory then
 * turns that Retrofit and the configuration into the BaseRequest. ConfigurationRestClient and
 * Moshi are not defined here, so another loaded module must provide them.
 */
package com.midatix.webservice.di

import com.squareup.moshi.Moshi
import com.midatix.webservice.BaseRequest
import com.midatix.webservice.factory.BaseRequestFactory
import com.midatix.webservice.factory.RetrofitFactory
import com.midatix.webservice.interceptor.AccessTokenAuthenticator
import com.midatix.webservice.interceptor.HeaderInterceptor
import com.midatix.webservice.interceptor.ResponseInterceptor
import com.midatix.webservice.mapper.ExceptionMapper
import com.midatix.webservice.mapper.WrapperResponseMapper
import com.midatix.webservice.model.ConfigurationRestClient
import okhttp3.Authenticator
import org.koin.dsl.module
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val webServiceModule = module {
    single<BaseRequest> {
        val webServiceClient = get<ConfigurationRestClient>()
        val retrofit = get<Retrofit>()
        BaseRequestFactory.getFactory(retrofit, webServiceClient).getBaseRequest()
    }

    single<Converter.Factory> {
        val moshi = get<Moshi>()
        // withNullSerialization makes Moshi write null properties into request JSON instead of
        // leaving them out.
        MoshiConverterFactory.create(moshi).withNullSerialization()
    }

    single<Retrofit> {
        val webServiceClient = get<ConfigurationRestClient>()
        val headerInterceptor = get<HeaderInterceptor>()
        val responseInterceptor = get<ResponseInterceptor>()
        val authenticator = get<Authenticator>()

        RetrofitFactory.getFactory(
            configuration = webServiceClient,
            headerInterceptor = headerInterceptor,
            responseInterceptor = responseInterceptor,
            authenticator = authenticator,
            converterFactory = get<Converter.Factory>()
        ).getRetrofit()
    }

    single {
        WrapperResponseMapper()
    }

    single {
        ExceptionMapper(get<WrapperResponseMapper>())
    }

    single {
        HeaderInterceptor(get<ConfigurationRestClient>())
    }

    single {
        ResponseInterceptor(get<ConfigurationRestClient>())
    }

    // Bound to the okhttp3 Authenticator type so the Retrofit definition's lookup resolves to
    // AccessTokenAuthenticator.
    single<Authenticator> {
        AccessTokenAuthenticator(get<ConfigurationRestClient>())
    }
}
