/*
 * Describes one Wi-Fi network by SSID, MAC address, signal strength and security type.
 */
package model.pairing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class WifiNetwork(
    val ssid: String,
    @SerialName("MAC") val mac: String,
    @SerialName("signal_strength") val signalStrength: Int,
    @SerialName("wifi_security_type") val wifiSecurityType: String
) {
    /**
     * Encodes with the generated serializer, so the JSON uses the keys MAC, signal_strength and
     * wifi_security_type rather than the property names.
     */
    override fun toString(): String = Json.encodeToString(serializer(), this)
}
