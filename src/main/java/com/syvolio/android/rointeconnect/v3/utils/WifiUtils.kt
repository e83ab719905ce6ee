/*
 * Reads the current Wi-Fi connection and scan-result SSIDs across Android versions. From Android
 * 12 the connection info arrives through a one-shot network callback, and before that it is read
 * directly from WifiManager.
 */
package com.syvolio.android.rointeconnect.v3.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Context.getWifiInfoCompat(): WifiInfo? = suspendCancellableCoroutine { continuation ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        // The location-info flag lets the Wi-Fi transport info carry location-sensitive fields
        // instead of redacted ones.
        val callback = object : ConnectivityManager.NetworkCallback(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO) {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Capabilities can change many times, so only the first delivery resumes and
                // unregisters, and later calls do nothing.
                if (continuation.isActive) {
                    runCatching { cm.unregisterNetworkCallback(this) }
                    continuation.resume(networkCapabilities.transportInfo as WifiInfo) { continuation.resume(null) }
                }
            }
        }
        // Set up before registering, so a cancellation that happens before the first delivery
        // still removes the callback.
        continuation.invokeOnCancellation { runCatching { cm.unregisterNetworkCallback(callback) } }
        cm.registerNetworkCallback(request, callback)
    } else {
        @Suppress("DEPRECATION")
        val wifiInfo = (getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        if (continuation.isActive) continuation.resume(wifiInfo) { continuation.resume(null) }
    }
}

@Suppress("DEPRECATION")
val ScanResult.ssidCompat: String?
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // decodeToString reads the raw SSID bytes as UTF-8 and turns invalid sequences into
        // replacement characters.
        wifiSsid?.bytes?.decodeToString()
    } else {
        SSID
    }

/** Function form of [ssidCompat]. */
@JvmName("ssidCompatOf")
fun ScanResult.getSsidCompat(): String? = ssidCompat
