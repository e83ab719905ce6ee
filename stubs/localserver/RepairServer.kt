// Stand-in for the repair (re-industrialization) REST server: hands a device it knows its factory data and fresh tokens.
package localserver

import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom

/** A device as the factory recorded it, under the names the answer carries (check_updates_time holds a Long). */
data class RepairDevice(val product_model: Int, val product_brand: Int, val product_type: Int, val nominal_power: Int,
                        val check_updates_time: String, val check_updates_day: Int, val manufacture_date: Long)

/** Tokens issued to a device; [issuedAt] in epoch milliseconds. */
data class IssuedTokens(val idToken: String, val refreshToken: String, val issuedAt: Long)

class RepairServer : LocalServer() {
    /** Devices by serial number (the id_hardware the app reads over BLE). */
    val devices = mutableMapOf<String, RepairDevice>()
    /** The current tokens of each device it answered, by serial number; each call replaces them. */
    val issued = mutableMapOf<String, IssuedTokens>()
    /** Serial numbers asked for, in order, known or not. */
    val asked = mutableListOf<String>()

    private val random = SecureRandom()

    /** The Firebase API key every device gets, and how long (seconds) an ID token lasts. */
    var apiKey = newToken(39)
    var expiresIn = 3600L

    /** Loads {"apiKey": String?, "devices": {serialNumber: RepairDevice}}. */
    fun load(file: File): RepairServer {
        val root = JsonParser.parseString(file.readText()).asJsonObject
        root["apiKey"]?.let { apiKey = it.asString }
        root.getAsJsonObject("devices")?.entrySet()?.forEach { (serial, device) ->
            devices[serial] = gson.fromJson(device, RepairDevice::class.java)
        }
        return this
    }

    override fun handle(request: Request): Response {
        if ("${request.method} ${request.path}" != "POST industrialization-refresh-open") return Response(404, null)
        // The call is open; a token, if one is sent, must be a live one this server issued.
        val token = request.headers["token"]
        if (token != null && issued.values.none { it.idToken == token && !expired(it) }) {
            return Response(401, mapOf("error" to "token"))
        }
        val serial = request.query["serial_number"] ?: return Response(400, mapOf("error" to "serial_number"))
        asked += serial
        val device = devices[serial] ?: return Response(404, mapOf("error" to "unknown device"))
        val tokens = IssuedTokens(newToken(40), newToken(40), System.currentTimeMillis())
        issued[serial] = tokens
        return Response(200, mapOf(
            "idToken" to tokens.idToken,
            "refreshToken" to tokens.refreshToken,
            "expiresIn" to expiresIn.toString(),
            "apiKey" to apiKey,
            "product_model" to device.product_model,
            "product_brand" to device.product_brand,
            "product_type" to device.product_type,
            "nominal_power" to device.nominal_power,
            "check_updates_time" to device.check_updates_time,
            "check_updates_day" to device.check_updates_day,
            "manufacture_date" to device.manufacture_date))
    }

    private fun expired(tokens: IssuedTokens) = System.currentTimeMillis() - tokens.issuedAt > expiresIn * 1000

    private fun newToken(length: Int): String =
        String(CharArray(length) { TOKEN_CHARS[random.nextInt(TOKEN_CHARS.length)] })

    companion object {
        private const val TOKEN_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}
