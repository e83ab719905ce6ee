/*
 * Carries a network count and a list of WifiNetwork entries as JSON under networks_found and
 * networks_list; nothing here ties the count to the list size.
 */
package model.pairing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class WifiNetworksResponse(
    @SerialName("networks_found")
    val networksFound: Int,
    @SerialName("networks_list")
    val networkList: List<WifiNetwork>
) {
    // Rendered as its JSON form
    override fun toString(): String = Json.encodeToString(this)
}
