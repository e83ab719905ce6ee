/*
 * Version, flavor and remote-config keys of the running app, as plain values.
 */
package com.midatix.zappbase.domain.model

data class InfoAppModel(
    val versionCode: Int,
    val versionName: String,
    val environmentFlavor: String,
    val remoteConfigKey: String,
    val remoteConfigPrivacyPolicyKey: String
)
