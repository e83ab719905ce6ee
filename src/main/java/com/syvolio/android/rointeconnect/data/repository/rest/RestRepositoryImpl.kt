/*
 * Wraps the callback-based request builders of the zappwebservices client in RxJava Singles. Each
 * method builds its request inside Single.create, so nothing is sent until subscription, and each
 * subscription sends a request of its own. The callback's success and error are forwarded to the
 * emitter as the Single's one result or failure.
 */
package com.syvolio.android.rointeconnect.data.repository.rest

import android.content.Context
import com.google.gson.JsonElement
import com.midatix.zappwebservices.ConfigurationRestClient
import com.midatix.zappwebservices.restclient.CallbackGeneric
import com.midatix.zappwebservices.restclient.PetitionGet
import com.midatix.zappwebservices.restclient.PetitionJson
import io.reactivex.Single

internal class RestRepositoryImpl(val context: Context) : RestRepository {
    override fun postJson(
        endpoint: String,
        params: JsonElement,
        configurationRestClient: ConfigurationRestClient
    ): Single<JsonElement> {
        return Single.create { emitter ->
            PetitionJson
                .Builder(endpoint, object : CallbackGeneric {
                    override fun success(json: JsonElement) {
                        emitter.onSuccess(json)
                    }

                    override fun error(ex: Exception) {
                        emitter.onError(ex)
                    }
                }, context, configurationRestClient, params)
                .build().makePetition()
        }
    }

    override fun getPetition(
        endpoint: String,
        params: Map<String, String>,
        configurationRestClient: ConfigurationRestClient,
        cache: Long
    ): Single<JsonElement> {
        return Single.create { emitter ->
            val builderGet =
                PetitionGet.Builder(endpoint, object : CallbackGeneric {
                    override fun success(jsonElement: JsonElement) {
                        emitter.onSuccess(jsonElement)
                    }

                    override fun error(exception: Exception) {
                        emitter.onError(exception)
                    }
                }, context, configurationRestClient, params)

            // A cache value of zero leaves the builder's own cache setting alone. Any other value,
            // such as the 480000 ms the weather lookup passes, is handed to cache before the
            // request is built.
            if (cache != 0L) {
                builderGet.cache(cache)
            }
            builderGet.build().makePetition()
        }
    }

}
