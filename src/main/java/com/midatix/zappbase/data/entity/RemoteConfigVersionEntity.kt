/*
 * Holds the Android app version and store URL read from the remote config JSON.
 */
package com.midatix.zappbase.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigVersionEntity(
    @Json(name = "version_android") val versionAndroid: String,
    @Json(name = "url_store_android") val urlStoreAndroid: String
)
