/*
 * Registers the Koin network bindings: one shared ConfigurationRestClient, and a StatsApi built
 * from the Retrofit held by BaseRequest.
 */
package com.syvolio.android.rointeconnect.app.di

import com.syvolio.android.rointeconnect.v3.data.repository.network.ConfigurationRestClientImpl
import com.syvolio.android.rointeconnect.v3.data.repository.network.api.StatsApi
import com.midatix.webservice.BaseRequest
import com.midatix.webservice.model.ConfigurationRestClient
import org.koin.dsl.module

val apiModule = module {

    single<ConfigurationRestClient> {
        ConfigurationRestClientImpl()
    }

    // A factory, so each injection creates a new StatsApi; BaseRequest must be bound elsewhere in
    // the graph or resolution fails.
    factory<StatsApi> { get<BaseRequest>().retrofit.create(StatsApi::class.java) }

}
