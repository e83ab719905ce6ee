package com.midatix.kmmcore.domain

/**
 * Data class that contains the app information of a concrete flavor.
 */
data class InfoAppModel(
    val versionCode: Int,
    val versionName: String,
    val environmentFlavor: String,
    val remoteConfigKey: String,
    val remoteConfigPrivacyPolicyKey: String,
)
