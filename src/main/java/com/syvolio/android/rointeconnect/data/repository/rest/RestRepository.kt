/*
 * Declares REST calls that return the JSON response as a Single: a GET with query parameters and a
 * cache value, and a JSON POST, each using the given client configuration.
 */
package com.syvolio.android.rointeconnect.data.repository.rest

import com.google.gson.JsonElement
import com.midatix.zappwebservices.ConfigurationRestClient

import io.reactivex.Single

interface RestRepository {
  fun getPetition(endpoint: String, params: Map<String, String>, configurationRestClient: ConfigurationRestClient, cache: Long = 0): Single<JsonElement>
  fun postJson(endpoint: String, params: JsonElement, configurationRestClient: ConfigurationRestClient): Single<JsonElement>
}
