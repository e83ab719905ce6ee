package model.pairing.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * T must be serializable; it is written under "data" beside "pairing_version".
 */
@Serializable
data class PairingRequestModel<T>(
    @SerialName("data") val params: T,
    @SerialName("pairing_version") val id: Int
) {
    override fun toString(): String = Json.encodeToString(this)
}
