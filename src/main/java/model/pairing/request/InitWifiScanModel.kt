/*
 * Encodes one boolean flag as JSON under the key init_wifi_scan; toString returns that JSON text.
 */
package model.pairing.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class InitWifiScanModel(
    @SerialName("init_wifi_scan") val active: Boolean
) {
    override fun toString(): String = Json.encodeToString(this)
}
