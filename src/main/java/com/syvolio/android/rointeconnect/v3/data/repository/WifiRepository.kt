/*
 * Watches Wi-Fi scan results and connection state through the platform WifiManager. scan turns
 * scan-result broadcasts into a Flow, scanFor narrows that Flow to a single network matching an
 * SSID, and isConnected checks the current connection. Both scanFor and isConnected match SSIDs
 * with compareSsid, so quoted and unquoted forms count as equal.
 */
package com.syvolio.android.rointeconnect.v3.data.repository

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager

import com.syvolio.android.rointeconnect.v3.utils.getSsidCompat
import com.syvolio.android.rointeconnect.v3.utils.getWifiInfoCompat

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class WifiRepository(private val context: Context) {

    val manager: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @SuppressLint("MissingPermission")
    suspend fun scan(): Flow<List<ScanResult>> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                    trySend(manager.scanResults)
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION)
        context.registerReceiver(receiver, filter)
        // Emits the cached results right away so a collector has data before the next broadcast
        // arrives.
        trySend(manager.scanResults)
        // Unregisters the receiver when the collector cancels, so it does not outlive the Flow.
        awaitClose { context.unregisterReceiver(receiver) }
    }

    /**
     * Lists without a match are dropped before the map step, so the firstOrNull in map does not
     * return null for lists that reach it.
     */
    suspend fun scanFor(ssid: String): Flow<ScanResult?> = scan()
        .filter { networks ->
            networks.any {
                    val myScanResultSsid = it.getSsidCompat()
                    myScanResultSsid != null && compareSsid(ssid, myScanResultSsid)
                }
        }
        .map {
            it.firstOrNull { scanResult ->
                val myScanResultSsid = scanResult.getSsidCompat()
                myScanResultSsid != null && compareSsid(ssid, myScanResultSsid)
            }
        }

    suspend fun isConnected(ssid: String): Boolean {

        val wifiInfo: android.net.wifi.WifiInfo = context.getWifiInfoCompat() ?: return false
        val myScanResultSsid = wifiInfo.ssid
        // Matching the SSID is not enough; the supplicant must also have finished association.
        return compareSsid(ssid, myScanResultSsid)
                && wifiInfo.supplicantState == SupplicantState.COMPLETED
    }

    // Compares both SSIDs after stripping their double quotes
    private fun compareSsid(mySsid: String, ssid: String): Boolean {
        // Every double quote is removed, so "\"Home\"" and "Home" both become Home and compare
        // equal.
        val s1 = ssid.replace("\"$", "").replace("^\"", "")
            .replace("\"", "")
        val s2 = mySsid.replace("\"$", "").replace("^\"", "")
            .replace("\"", "")
        return s1 == s2
    }
}
