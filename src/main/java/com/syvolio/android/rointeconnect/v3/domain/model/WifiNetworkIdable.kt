/*
 * Wraps a pairing WifiNetwork so it can be shown as a list item, with its ssid as the label. It
 * also rates the network's signal strength into one of four levels, each with its own icon.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.syvolio.android.rointeconnect.R
import com.midatix.zappbase.domain.model.Listable

import model.pairing.WifiNetwork

data class WifiNetworkIdable(override val id: String, val wifiNetWork : WifiNetwork) : Listable {
    /**
     * Uses the network's mac as the list id.
     */
    constructor(wifiNetWork: WifiNetwork) : this(wifiNetWork.mac, wifiNetWork)

    /**
     * Computed once, when the object is built, from the wrapped network.
     */
    val wifiSignal = WifiSignalTypeModel.getWifiSignalTypeModel(wifiNetWork)

    override fun getString(context: Context) = wifiNetWork.ssid

    enum class WifiSignalTypeModel(val icon: Int) {
        EXCELENT(R.drawable.icn_signal_excelent),
        GOOD(R.drawable.icn_signal_good),
        REGULAR(R.drawable.icn_wifi_33),
        BAD(R.drawable.icn_signal_bad);

        fun getIcon(context: Context): Drawable? {
            return ContextCompat.getDrawable(context, this.icon)
        }

        companion object {
            fun getWifiSignalTypeModel(wifiNetwork: WifiNetwork): WifiSignalTypeModel {
                // Thresholds are checked from strongest down with strict greater-than, so -60
                // gives GOOD, -75 gives REGULAR, and -90 or lower gives BAD.
                return when {
                    wifiNetwork.signalStrength > -60 -> EXCELENT
                    wifiNetwork.signalStrength > -75 -> GOOD
                    wifiNetwork.signalStrength > -90 -> REGULAR
                    else -> BAD
                }
            }
        }
    }
}
