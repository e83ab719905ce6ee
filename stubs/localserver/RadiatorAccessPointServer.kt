// Stand-in for a radiator's own HTTP server in Wi-Fi access-point mode (PUT configuration/): joins a network it can see.
package localserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.norlenex.kable.sim.SimulatedWifiNetwork

/** One configuration as the app sent it. */
data class AccessPointConfiguration(val networkName: String?, val securityType: String?, val passphrase: String?,
                                    val dhcp: Int?, val installation: String?)

class RadiatorAccessPointServer(val serialNumber: String, networks: List<SimulatedWifiNetwork>) : LocalServer() {
    /** Networks the radiator's Wi-Fi finds. */
    val networks = networks.toMutableList()
    /** Every configuration received, accepted or not, oldest first. */
    val received = mutableListOf<AccessPointConfiguration>()
    /** The last configuration accepted: the network the radiator joined and the installation it belongs to. */
    var joined: AccessPointConfiguration? = null
        private set
    /** Called with each configuration accepted, once the radiator is on that network. */
    @Volatile var onJoined: ((AccessPointConfiguration) -> Unit)? = null

    override fun handle(request: Request): Response {
        if ("${request.method} ${request.path}" != "PUT configuration/") return Response(404, null)
        val body = request.json().asJsonObject
        val configuration = AccessPointConfiguration(body.text("networkName"), body.text("securityType"),
            body.text("passphrase"), body.number("dhcp"), body.text("installation"))
        received += configuration
        val missing = listOf("networkName", "securityType", "installation").firstOrNull { body.text(it).isNullOrBlank() }
            ?: "passphrase".takeIf { configuration.passphrase == null }
            ?: "dhcp".takeIf { configuration.dhcp != 0 && configuration.dhcp != 1 }
        if (missing != null) return failure("invalid $missing")
        val network = networks.firstOrNull { it.ssid == configuration.networkName } ?: return failure("network not found")
        if (network.passphrase != configuration.passphrase) return failure("wrong passphrase")
        joined = configuration
        onJoined?.invoke(configuration)
        return Response(200, mapOf("status" to "ok", "serial_number" to serialNumber))
    }

    private fun failure(reason: String) = Response(200, mapOf("status" to "error", "reason" to reason))

    private fun JsonObject.text(key: String): String? = (get(key) as? JsonPrimitive)?.takeIf { it.isString }?.asString
    private fun JsonObject.number(key: String): Int? = (get(key) as? JsonPrimitive)?.takeIf { it.isNumber }?.asInt
}
