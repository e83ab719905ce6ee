/*
 * Supplies device and app facts to callers from three injected sources. A per-install identifier
 * and the accepted privacy-policy version are read from and written to `settings`. Device type,
 * model, OS version, network and language are forwarded unchanged from `deviceInfoManager`.
 * Version code and name are read from `appInfo`.
 */
package com.midatix.kmmcore.data

import com.russhwolf.settings.Settings
import com.midatix.kmmcore.domain.InfoAppModel
import com.midatix.kmmcore.util.DeviceInfoManager
import java.util.UUID

class DeviceInfoRepository(
    private val settings: Settings,
    private val deviceInfoManager: DeviceInfoManager,
    private val appInfo: InfoAppModel,
) {

    /**
     * The identifier is created lazily: the first call with no stored value makes a random UUID
     * string and saves it. Later calls return the saved value for as long as `settings` keeps the
     * `device_id` key.
     */
    fun getDeviceId() : String {
        var deviceId = settings.getStringOrNull(KEY_DEVICE_ID)
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            settings.putString(KEY_DEVICE_ID, deviceId)
        }
        return deviceId
    }

    fun getDeviceType() : String {
        return deviceInfoManager.getDeviceType()
    }

    fun getDeviceModel() : String {
        return deviceInfoManager.getDeviceModel()
    }

    fun getOsVersion() : String {
        return deviceInfoManager.getOsVersion()
    }

    fun getAvailableNetwork() : String {
        return deviceInfoManager.getAvailableNetwork()
    }

    fun getVersionCode() : Int {
        return appInfo.versionCode
    }

    fun getVersionName() : String {
        return appInfo.versionName
    }

    /**
     * Returns null until `setPrivacyPolicyAccepted` has stored a version. After that it returns
     * exactly the string that was stored.
     */
    fun getPrivacyPolicyAccepted() : String? {
        return settings.getStringOrNull(PREF_KEY_LAST_VERSION_PRIVACY_POLICY_ACCEPTED)
    }

    fun setPrivacyPolicyAccepted(version: String) {
        settings.putString(PREF_KEY_LAST_VERSION_PRIVACY_POLICY_ACCEPTED, version)
    }

    fun getOSLanguage(): String {
        return deviceInfoManager.getOSLanguage()
    }

    companion object {
        private const val PREF_KEY_LAST_VERSION_PRIVACY_POLICY_ACCEPTED = "PREF_KEY_LAST_VERSION_PRIVACY_POLICY_ACCEPTED"
        private const val KEY_DEVICE_ID = "device_id"
    }
}
