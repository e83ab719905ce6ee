// Stand-in for RxWifi: Wi-Fi scans and connections through Android's WifiManager, as Rx streams.
package rx.wifi.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
object RxWifi {
    private const val SCANS_FOR_SSID = 3
    private const val CONNECT_TIMEOUT_SECONDS = 30L

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** Starts a scan and emits the scan results each time Android reports new ones. */
    @JvmStatic
    fun scan(context: Context): Observable<List<ScanResult>> = Observable.create { emitter ->
        val app = context.applicationContext
        val wifi = wifiManager(app)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                emitter.onNext(wifi.scanResults ?: emptyList())
            }
        }
        app.registerReceiver(receiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        emitter.setCancellable { app.unregisterReceiver(receiver) }
        if (!wifi.isWifiEnabled) wifi.isWifiEnabled = true
        wifi.startScan()
    }

    /** The scan result of the network named ssid, or empty when a few scans don't see it. */
    @JvmStatic
    fun scanFor(context: Context, ssid: String): Maybe<ScanResult> =
        scan(context)
            .take(SCANS_FOR_SSID.toLong())
            .concatMap { results -> Observable.fromIterable(results.filter { it.SSID == ssid }) }
            .firstElement()

    /**
     * Joins the network (WPA with the password, open without one) and emits its ssid once Android
     * reports the connection; empty when it doesn't connect in time.
     */
    @JvmStatic
    fun connects(context: Context, ssid: String, password: String?): Maybe<String> = Observable.create<String> { emitter ->
        val app = context.applicationContext
        val wifi = wifiManager(app)
        val quoted = "\"$ssid\""
        fun connected() = wifi.connectionInfo?.ssid == quoted
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                if (info?.isConnected == true && connected()) emitter.onNext(ssid)
            }
        }
        app.registerReceiver(receiver, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        emitter.setCancellable { app.unregisterReceiver(receiver) }
        if (connected()) {
            emitter.onNext(ssid)
            return@create
        }
        val config = WifiConfiguration().apply {
            SSID = quoted
            if (password.isNullOrEmpty()) {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            } else {
                preSharedKey = "\"$password\""
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            }
        }
        val existing = wifi.configuredNetworks?.firstOrNull { it.SSID == quoted }
        val networkId = existing?.networkId ?: wifi.addNetwork(config)
        if (networkId == -1) {
            emitter.onError(IllegalStateException("Android refused the network $ssid"))
            return@create
        }
        wifi.disconnect()
        wifi.enableNetwork(networkId, true)
        wifi.reconnect()
    }
        .take(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .firstElement()
}
