/*
 * Registers a Koin module with one shared HttpClient and the two JSON mappers; the HttpClient is
 * built from a ConfigurationRestClient that must already be resolvable in the Koin graph.
 */
package com.midatix.kmmwebservices.di

import com.midatix.kmmwebservices.ConfigurationRestClient
import com.midatix.kmmwebservices.HttpClientFactory
import com.midatix.kmmwebservices.mapper.ExceptionMapper
import com.midatix.kmmwebservices.mapper.WrapperResponseMapper
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module

fun getKmmWebserviceModule(): Module = module {
    single<HttpClient> {
        return@single HttpClientFactory.getFactory(get<ConfigurationRestClient>()).client
    }
    single { WrapperResponseMapper() }
    // get() resolves the WrapperResponseMapper singleton declared above, so both mappers share one
    // instance.
    single { ExceptionMapper(get()) }
}

@JvmField
val kmmWebserviceModule: Module = getKmmWebserviceModule()
