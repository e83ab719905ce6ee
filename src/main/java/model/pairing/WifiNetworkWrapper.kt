/*
 * Wraps one WifiNetwork so that its JSON sits under a wifi_network key, and toString returns that
 * JSON text.
 */
package model.pairing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class WifiNetworkWrapper(
    @SerialName("wifi_network")
    val wifiNetwork: WifiNetwork
) {
    // Rendered as its JSON form
    override fun toString(): String = Json.encodeToString(this)
}
