/*
 * Android implementation that reads device facts from Build, Locale and the connectivity system
 * service. The connectivity manager is fetched only when the first network query runs.
 */
package com.midatix.kmmcore.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import java.util.Locale

class DeviceInfoManagerImpl(private val context: Context) : DeviceInfoManager {
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * An active network without Wi-Fi transport counts as data, including Ethernet or VPN. No
     * active network, missing capabilities or any thrown error give the unrecognized key.
     */
    override fun getAvailableNetwork(): String {
        try {
            val network = connectivityManager.activeNetwork ?: return KEY_DATA_UNRECOGNIZED
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return KEY_DATA_UNRECOGNIZED
            val value =
                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> KEY_WIFI_NETWORK
                    else -> KEY_DATA_NETWORK
                }
            return value
        } catch (ex: Throwable) {
            Log.e(javaClass.simpleName, "getAvailableNetwork", ex)
            return KEY_DATA_UNRECOGNIZED
        }
    }

    /**
     * Avoids repeating the brand when the model already starts with it, ignoring case.
     * Manufacturer "abc" with model "Abc Z1" gives "Abc Z1", and with model "Z1" it gives "Abc
     * Z1".
     */
    override fun getDeviceModel(): String = Build.MANUFACTURER.let { manufacturer ->
        Build.MODEL.let { model ->
            if (model.lowercase().startsWith(manufacturer.lowercase())) model.replaceFirstChar {
                it.uppercase()
            } else {
                "${manufacturer.replaceFirstChar { it.uppercase() }} $model"
            }
        }
    }

    override fun getOsVersion(): String =
        "${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"

    override fun getOSLanguage(): String {
        return Locale.getDefault().language
    }

    override fun getDeviceType(): String = "0"
}
