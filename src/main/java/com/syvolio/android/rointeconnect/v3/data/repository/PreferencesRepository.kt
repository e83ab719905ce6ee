/*
 * Keeps app settings in SharedPreferences; the shown code persists only the last connected Wi-Fi
 * network. The mapper turns that record into JSON, which is stored in the encrypted preferences
 * under PREF_KEY_WIFI and read back from the same key.
 */
package com.syvolio.android.rointeconnect.v3.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.syvolio.android.rointeconnect.v3.data.mapper.WifiMapper
import com.syvolio.android.rointeconnect.v3.domain.model.WifiModel

/**
 * SharedPreferences.
 *
 * @property unencryptedPreferences
 * @property encryptedPreferences
 * @property context
 * @property wifiMapper
 */
class PreferencesRepository(
    private val unencryptedPreferences: SharedPreferences,
    private val encryptedPreferences: SharedPreferences,
    private val context: Context,
    private val wifiMapper: WifiMapper
) {

    /**
     * Preference key names; each string equals its constant's name.
     */
    companion object {
        const val PREF_KEY_TOKEN: String = "PREF_KEY_TOKEN"
        const val PREF_KEY_REFRESH_TOKEN: String = "PREF_KEY_REFRESH_TOKEN"
        const val PREF_KEY_USER: String = "PREF_KEY_USER"
        const val PREF_KEY_WIFI: String = "PREF_KEY_WIFI"
        const val PREF_KEY_LOCALE_SELECTED: String =
            "PREF_KEY_LOCALE_SELECTED"

        const val PREF_PUSH_TOKEN: String = "PREF_PUSH_TOKEN"


    }



    /**
     * Returns null when nothing has been saved under PREF_KEY_WIFI; otherwise the stored string is
     * passed to the mapper's toModel.
     */
    fun getLLastWifiConnected(): WifiModel? {
        return encryptedPreferences.getString(PREF_KEY_WIFI, null)?.let { data ->
            wifiMapper.toModel(data)
        }
    }

    fun setLastWifiConnected(wifi: WifiModel) {
        encryptedPreferences.edit().apply {
            // Each call overwrites the previously saved network.
            putString(PREF_KEY_WIFI, wifiMapper.modelToJson(wifi))
            // This is Editor.apply(), which writes asynchronously: the new value is readable at
            // once, but the write to disk may finish later.
            apply()
        }
    }


}
