/*
 * Passes the version name through from InfoAppModel and keeps the accepted privacy-policy version
 * as one preferences string, written and read under a single key.
 */
package com.midatix.zappbase.data.repository.device

import android.content.Context
import android.content.SharedPreferences
import com.midatix.zappbase.domain.model.InfoAppModel

/**
 * App version info and the privacy-policy version the user accepted, kept in the encrypted
 * preferences.
 */
class DeviceInfoRepository(
    private val context: Context,
    private val encryptedSharedPreferences: SharedPreferences,
    private val infoApp: InfoAppModel
) {

    fun getVersionName(): String = infoApp.versionName

    /**
     * Returns null until a version has been set, since null is the default passed.
     */
    fun getPrivacyPolicyAccepted(): String? =
        encryptedSharedPreferences.getString(PREF_KEY_LAST_VERSION_PRIVACY_POLICY_ACCEPTED, null)

    fun setPrivacyPolicyAccepted(version: String) {
        // apply saves in the background, but the new value can be read at once.
        encryptedSharedPreferences.edit()
            .putString(PREF_KEY_LAST_VERSION_PRIVACY_POLICY_ACCEPTED, version)
            .apply()
    }

    companion object {
        private const val PREF_KEY_LAST_VERSION_PRIVACY_POLICY_ACCEPTED =
            "PREF_KEY_LAST_VERSION_PRIVACY_POLICY_ACCEPTED"
    }
}
