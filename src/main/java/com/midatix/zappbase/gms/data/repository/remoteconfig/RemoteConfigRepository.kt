/*
 * Reads app-version and privacy-policy data from Firebase Remote Config and compares it with the
 * installed app's values. Each getter fetches and activates the config, then reads the string
 * stored under a key from the injected app info. It maps that string to a model and resumes its
 * coroutine with the model, or with null on an empty value, a mapping error or a failed fetch. The
 * two checks call these getters and compare the results as Maven-style versions.
 */
package com.midatix.zappbase.gms.data.repository.remoteconfig

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.midatix.zappbase.data.mapper.RemoteConfigPrivacyPolicyMapper
import com.midatix.zappbase.data.mapper.RemoteConfigVersionMapper
import com.midatix.zappbase.data.repository.device.DeviceInfoRepository
import com.midatix.zappbase.domain.model.InfoAppModel
import com.midatix.zappbase.domain.model.RemoteConfigVersionModel
import com.midatix.zappbase.domain.model.RemotePrivacyPolicy
import org.apache.maven.artifact.versioning.DefaultArtifactVersion
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteConfigRepository(
    private val deviceInfo: DeviceInfoRepository,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val remoteConfigVersionMapper: RemoteConfigVersionMapper,
    private val remoteConfigPrivacyPolicyMapper: RemoteConfigPrivacyPolicyMapper,
    private val infoAppModel: InfoAppModel
) {
    /***
     * The function use deviceInfo to get current app version and compare
     * with the app version stored at remote config
     */
    suspend fun isAppVersionOutDate(): Boolean {
        val currentVersion = DefaultArtifactVersion(deviceInfo.getVersionName())
        val versionInfo = getVersionInfo()
        // Maven ordering compares numerically, so "1.10.0" is newer than "1.9.2"; with no remote
        // model the app counts as up to date.
        return versionInfo != null && versionInfo.versionAndroid > currentVersion
    }

    /**
     * Turns the Task callbacks into a suspend call; only one of the two listeners fires, so the
     * coroutine is resumed once.
     */
    suspend fun getVersionInfo(): RemoteConfigVersionModel? = suspendCoroutine { continuation ->
        firebaseRemoteConfig
            .fetchAndActivate()
            .addOnSuccessListener {
                Log.d(
                    firebaseRemoteConfig.javaClass.simpleName,
                    "fetch remote config data was successfully fetched"
                )
                // An empty string yields null without calling the mapper, and a mapper exception
                // is caught so the continuation is still resumed.
                val model = try {
                    firebaseRemoteConfig
                        .getString(infoAppModel.remoteConfigKey)
                        .takeIf { it.isNotEmpty() }?.let { remoteConfigVersionMapper.toModel(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                continuation.resume(model)
            }
            .addOnFailureListener {
                Log.e(
                    firebaseRemoteConfig.javaClass.simpleName,
                    "fetch remote config data was wrong fetched",
                    it
                )
                continuation.resume(null)
            }
    }

    suspend fun haveToAcceptPrivacyPolicy(minVersionToCheck: String): Boolean {
        val minVersion = DefaultArtifactVersion(minVersionToCheck)
        // A device with no accepted policy counts as having accepted version "1", and a missing
        // remote policy also counts as "1".
        val currentVersion = DefaultArtifactVersion(deviceInfo.getPrivacyPolicyAccepted() ?: "1")
        val currentRemoteVersion =
            DefaultArtifactVersion(getPrivacyVersion()?.version ?: "1")
        Log.d(
            "RemoteConfigRepository",
            "currentVersion: $currentVersion, currentRemoteVersion: $currentRemoteVersion, minVersionToCheck: $minVersion"
        )
        // Acceptance is required only when the remote version is at least the minimum and newer
        // than the accepted one: accepted "1", remote "2", minimum "2" gives true, while a minimum
        // of "3" gives false.
        return !(currentRemoteVersion < minVersion || currentVersion >= currentRemoteVersion)
    }

    suspend fun getPrivacyVersion(): RemotePrivacyPolicy? = suspendCoroutine { continuation ->
        firebaseRemoteConfig
            .fetchAndActivate()
            .addOnSuccessListener {
                Log.d(
                    firebaseRemoteConfig.javaClass.simpleName,
                    "fetch remote config data was successfully fetched"
                )
                // A mapping error is caught here and resolves the call with null, as an empty
                // value does.
                try {
                    val model = firebaseRemoteConfig
                        .getString(infoAppModel.remoteConfigPrivacyPolicyKey)
                        .takeIf { it.isNotEmpty() }
                        ?.let { remoteConfigPrivacyPolicyMapper.toModel(it) }
                    continuation.resume(model)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resume(null)
                }
            }
            .addOnFailureListener {
                Log.e(
                    firebaseRemoteConfig.javaClass.simpleName,
                    "fetch remote config data was wrong fetched",
                    it
                )
                continuation.resume(null)
            }
    }
}
