/*
 * Wraps RxWifi calls around one Context. Scans come back as a Flowable that drops lists a slow
 * subscriber cannot take yet. A lookup for one SSID and a connect attempt each come back as a
 * Maybe. The WifiManager is fetched from the context again on every read.
 */
package com.syvolio.android.rointeconnect.app.util

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe

import rx.wifi.android.RxWifi

class RenrarexRxWifi(val context: Context) {

    fun scan(): Flowable<List<ScanResult>> {
        return RxWifi.scan(context).toFlowable(BackpressureStrategy.DROP)
    }

    fun scanFor(ssid: String): Maybe<ScanResult> {
        return RxWifi.scanFor(context, ssid)
    }

    val wifiManager: WifiManager get() {
        return context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    fun connect(ssid: String, password: String?): Maybe<String> {
        return RxWifi.connects(context, ssid, password)
    }

}
