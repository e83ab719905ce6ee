/*
 * Holds the Android privacy policy version and URL read from the remote config JSON.
 */
package com.midatix.zappbase.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConfigPrivacyPolicyEntity(
    @Json(name = "version_android") val version: String,
    @Json(name = "url_android") val url: String
)
