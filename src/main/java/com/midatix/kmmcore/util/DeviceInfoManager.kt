/*
 * Contract for describing the device; the Android implementation reports network type as one of
 * these three keys.
 */
package com.midatix.kmmcore.util

const val KEY_DATA_NETWORK = "data"
const val KEY_WIFI_NETWORK = "wifi"
const val KEY_DATA_UNRECOGNIZED = "unrecognized"

interface DeviceInfoManager {
    fun getDeviceModel(): String
    fun getDeviceType(): String
    fun getOSLanguage(): String
    fun getOsVersion(): String

    fun getAvailableNetwork(): String
}
