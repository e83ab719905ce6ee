/*
 * Holds one pairing reply: an integer response code and pairing version plus a result of any type
 * T, with snake_case JSON keys.
 */
package model.pairing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class PairingResponseModel<T>(
    @SerialName("response_code") val responseCode: Int,
    val result: T,
    @SerialName("pairing_version") val pairingVersion: Int
) {
    override fun toString(): String = Json.encodeToString(this)
}
