// Stand-in for a radiator's BLE firmware: advertises IRT…, serves the pairing and industrialization GATT services.
package com.norlenex.kable.sim

import com.norlenex.kable.GattStatusException
import com.norlenex.kable.PlatformAdvertisement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.UUID

/** A Wi-Fi network the radiator can see (and join with [passphrase]). */
data class SimulatedWifiNetwork(
    val ssid: String,
    val mac: String,
    val signalStrength: Int,
    val securityType: String = "WPA2_PERSONAL",
    val passphrase: String = "",
)

/** One complete request (the JSON before the 0x00 terminator) written to a characteristic. */
data class ReceivedRequest(val characteristic: UUID, val json: String)

/**
 * A radiator in Bluetooth range. Its state changes with what the app writes: a successful Wi-Fi
 * configuration sets [wifiSsid], [installation] and [completeTopic]; successful factory settings
 * replace the product data and are kept in [factorySettings].
 */
class SimulatedRadiator(
    val identifier: String,
    val name: String,
    @Volatile var idHardware: String,
    @Volatile var hardwareVersion: String = "1.0",
    @Volatile var firmwareVersion: Int = 1,
    @Volatile var productBrand: Int = 1,
    @Volatile var productType: Int = 1,
    @Volatile var productModel: Int = 1,
    @Volatile var nominalPower: Int = 1000,
    @Volatile var industrializationProcessDate: Long = 0L,
    @Volatile var wifiSsid: String = "",
    networks: List<SimulatedWifiNetwork> = emptyList(),
    @Volatile var rssi: Int = -60,
    @Volatile var txPower: Int? = null,
) {
    /** Networks the radiator's Wi-Fi scan finds. */
    val networks: MutableList<SimulatedWifiNetwork> = java.util.concurrent.CopyOnWriteArrayList(networks)

    /** False: the radiator neither advertises nor accepts connections. */
    @Volatile var inRange: Boolean = true

    /** False: the radiator reaches the Wi-Fi but not its cloud platform. */
    @Volatile var platformReachable: Boolean = true

    @Volatile var installation: String? = null
        private set
    @Volatile var completeTopic: String? = null
        private set
    @Volatile var factorySettings: JsonObject? = null
        private set

    /** Called after a successful Wi-Fi configuration (ConnectWifi), e.g. to publish the device in the cloud. */
    @Volatile var onWifiConfigured: ((SimulatedRadiator) -> Unit)? = null

    private val requests = mutableListOf<ReceivedRequest>()
    private val links = mutableListOf<Link>()

    val received: List<ReceivedRequest> get() = synchronized(this) { requests.toList() }

    /** Requests written to one characteristic, e.g. [CONNECT_WIFI]. */
    fun receivedOn(characteristic: UUID): List<String> = received.filter { it.characteristic == characteristic }.map { it.json }

    val connected: Boolean get() = synchronized(this) { links.isNotEmpty() }

    internal fun advertisement(): PlatformAdvertisement = Advertising(name, identifier, txPower, rssi)

    private data class Advertising(
        override val name: String?,
        override val identifier: String,
        override val txPower: Int?,
        override val rssi: Int,
    ) : PlatformAdvertisement

    internal fun open(): Link = synchronized(this) { Link().also { links += it } }

    /** One GATT connection: its MTU, notification subscriptions and partial writes. */
    internal inner class Link {
        @Volatile var isOpen = true
            private set
        private var mtu = DEFAULT_MTU
        private val subscriptions = mutableListOf<Pair<UUID, (ByteArray) -> Unit>>()
        private val pending = mutableMapOf<UUID, ByteArrayOutputStream>()

        fun close() = synchronized(this@SimulatedRadiator) {
            isOpen = false
            subscriptions.clear()
            links -= this
        }

        fun requestMtu(requested: Int): Int = synchronized(this@SimulatedRadiator) {
            mtu = requested.coerceIn(DEFAULT_MTU, MAX_MTU)
            mtu
        }

        fun read(service: UUID, characteristic: UUID): ByteArray = synchronized(this@SimulatedRadiator) {
            check(service, characteristic)
            val answer = when (characteristic) {
                GET_INFORMATION_DEVICE -> pairingAnswer(0, deviceInformation())
                GET_HARDWARE_INDUSTRIALIZATION -> factoryAnswer(0, hardwareInformation())
                else -> throw GattStatusException("Read not permitted on $characteristic")
            }
            encode(answer)
        }

        fun subscribe(service: UUID, characteristic: UUID, listener: (ByteArray) -> Unit): Any =
            synchronized(this@SimulatedRadiator) {
                check(service, characteristic)
                if (characteristic !in WRITE_NOTIFY) throw GattStatusException("Notify not permitted on $characteristic")
                (characteristic to listener).also { subscriptions += it }
            }

        fun unsubscribe(subscription: Any) = synchronized(this@SimulatedRadiator) {
            subscriptions.remove(subscription)
        }

        fun write(service: UUID, characteristic: UUID, data: ByteArray) = synchronized(this@SimulatedRadiator) {
            check(service, characteristic)
            if (characteristic !in WRITE_NOTIFY) throw GattStatusException("Write not permitted on $characteristic")
            val buffer = pending.getOrPut(characteristic) { ByteArrayOutputStream() }
            for (byte in data) {
                if (byte == 0.toByte()) {
                    val request = buffer.toByteArray().decodeToString()
                    buffer.reset()
                    requests += ReceivedRequest(characteristic, request)
                    notify(characteristic, answer(characteristic, request))
                } else {
                    buffer.write(byte.toInt())
                }
            }
        }

        /** Sends json + 0x00 in notifications of MTU - 3 bytes. */
        private fun notify(characteristic: UUID, answer: JsonObject) {
            val bytes = encode(answer) + 0.toByte()
            val size = mtu - 3
            val listeners = subscriptions.filter { it.first == characteristic }.map { it.second }
            var start = 0
            while (start < bytes.size) {
                val chunk = bytes.copyOfRange(start, minOf(start + size, bytes.size))
                listeners.forEach { it(chunk) }
                start += size
            }
        }
    }

    private fun check(service: UUID, characteristic: UUID) {
        if (SERVICES[characteristic] != service) {
            throw GattStatusException("Characteristic $characteristic not found in service $service")
        }
    }

    private fun answer(characteristic: UUID, request: String): JsonObject = when (characteristic) {
        SCAN_WIFI -> pairingRequest(request) { scanWifi(it) }
        CONNECT_WIFI -> pairingRequest(request) { connectWifi(it) }
        else -> setFactorySettings(request)
    }

    private fun deviceInformation() = buildJsonObject {
        put("id_hardware", idHardware)
        put("hardware_version", hardwareVersion)
        put("product_brand", productBrand)
        put("product_type", productType)
        put("product_model", productModel)
        put("nominal_power", nominalPower)
        put("industrialization_process_date", industrializationProcessDate)
        put("wifi_ssid", wifiSsid)
    }

    private fun hardwareInformation() = buildJsonObject {
        put("id_hardware", idHardware)
        put("hardware_version", hardwareVersion)
        put("firmware_version", firmwareVersion)
    }

    private class Refused(val text: String) : Exception(text)

    private fun pairingRequest(request: String, handle: (JsonObject) -> JsonObject): JsonObject = try {
        val data = parse(request)?.get("data") as? JsonObject ?: throw Refused("Internal error")
        pairingAnswer(0, handle(data))
    } catch (e: Refused) {
        pairingAnswer(1, message(e.text))
    }

    private fun scanWifi(data: JsonObject): JsonObject {
        val active = (data["init_wifi_scan"] as? JsonPrimitive)?.takeUnless { it.isString }?.booleanOrNull
            ?: throw Refused("Invalid value in field init_wifi_scan")
        val found = if (active) networks.toList() else emptyList()
        if (active && found.isEmpty()) throw Refused("No Wi-Fi network found")
        return buildJsonObject {
            put("networks_found", found.size)
            put("networks_list", buildJsonArray {
                found.forEach { network ->
                    add(buildJsonObject {
                        put("ssid", network.ssid)
                        put("MAC", network.mac)
                        put("signal_strength", network.signalStrength)
                        put("wifi_security_type", network.securityType)
                    })
                }
            })
        }
    }

    private fun connectWifi(data: JsonObject): JsonObject {
        val invalid = Refused("Network Configuration failed")
        val ssid = data.string("wifi_ssid") ?: throw invalid
        val passphrase = data.string("wifi_passphrase") ?: throw invalid
        val securityType = data.string("wifi_security_type") ?: throw invalid
        val dhcp = data.boolean("wifi_dhcp") ?: throw invalid
        val installation = data.string("installation")?.takeIf { it.isNotBlank() } ?: throw invalid
        val topic = data.string("complete_topic")?.takeIf { it.isNotBlank() } ?: throw invalid
        if (!dhcp && listOf("wifi_device_ip", "wifi_subnet_mask", "wifi_gateway").any { data.string(it).isNullOrBlank() }) {
            throw invalid
        }
        val network = networks.firstOrNull { it.ssid == ssid } ?: throw Refused("No Wi-Fi network found")
        if (network.securityType != securityType) throw Refused("Network Configuration failed. No retry.")
        if (network.passphrase != passphrase) throw Refused("Network Configuration failed. Retry.")
        if (!platformReachable) throw Refused("Update data model failed")
        wifiSsid = ssid
        this.installation = installation
        completeTopic = topic
        onWifiConfigured?.invoke(this)
        return message("Network Configuration succeeded")
    }

    private fun setFactorySettings(request: String): JsonObject = try {
        val body = parse(request) ?: throw Refused("Invalid json")
        val data = body["data"] as? JsonObject ?: throw Refused("Invalid value in field data")
        val crc = body.string("crc") ?: throw Refused("Invalid value in field crc")
        if (!crc.equals(sha1Hex(data.toString()), ignoreCase = true)) throw Refused("Checksum failed")
        val invalidField = FACTORY_FIELDS.entries.firstOrNull { (key, kind) -> !kind.accepts(data[key]) }
        if (invalidField != null) throw Refused("Invalid value in field ${invalidField.key}")
        if (listOf("product_brand", "product_type", "product_model", "nominal_power").any { data.int(it)!! <= 0 }) {
            throw Refused("Product Configuration failed")
        }
        if (listOf("idToken", "refreshToken", "expiresIn", "apiKey").any { data.string(it)!!.isBlank() }) {
            throw Refused("Secure login credentials failed")
        }
        if (PLATFORM_PATHS.any { data.string(it)!!.isBlank() }) throw Refused("Platform configuration invalid")
        val ssid = data.string("factory_wifi_ssid")!!
        val network = networks.firstOrNull { it.ssid == ssid }
        val staticIpMissing = data.boolean("factory_wifi_dhcp") == false &&
            listOf("factory_wifi_device_ip", "factory_wifi_subnet_mask", "factory_wifi_gateway").any { data.string(it).isNullOrBlank() }
        if (network == null || staticIpMissing ||
            network.securityType != data.string("factory_wifi_security_type") ||
            network.passphrase != data.string("factory_wifi_passphrase")
        ) {
            throw Refused("Wi-Fi network access failed")
        }
        if (!platformReachable) throw Refused("Platform access failed")
        idHardware = data.string("id_hardware")!!
        productBrand = data.int("product_brand")!!
        productType = data.int("product_type")!!
        productModel = data.int("product_model")!!
        nominalPower = data.int("nominal_power")!!
        industrializationProcessDate = (data["industrialization_process_date"] as JsonPrimitive).longOrNull!!
        wifiSsid = ssid
        factorySettings = data
        factoryAnswer(0, message("Factory settings stored"))
    } catch (e: Refused) {
        factoryAnswer(1, message(e.text))
    }

    private enum class Kind {
        TEXT, NUMBER, BOOLEAN;

        fun accepts(element: JsonElement?): Boolean {
            val value = element as? JsonPrimitive ?: return false
            return when (this) {
                TEXT -> value.isString
                NUMBER -> !value.isString && value.longOrNull != null
                BOOLEAN -> !value.isString && value.booleanOrNull != null
            }
        }
    }

    companion object {
        val INDUSTRIALIZATION_SERVICE: UUID = UUID.fromString("4F4A4554-4520-4341-4C4F-520001000000")
        val GET_HARDWARE_INDUSTRIALIZATION: UUID = UUID.fromString("4F4A4554-4520-4341-4C4F-520001000001")
        val SET_FACTORY_SETTING: UUID = UUID.fromString("4F4A4554-4520-4341-4C4F-520001000002")
        val PAIRING_SERVICE: UUID = UUID.fromString("4F4A4554-4520-4341-4C4F-520002000000")
        val GET_INFORMATION_DEVICE: UUID = UUID.fromString("4F4A4554-4520-4341-4C4F-520002000001")
        val SCAN_WIFI: UUID = UUID.fromString("4F4A4554-4520-4341-4C4F-520002000002")
        val CONNECT_WIFI: UUID = UUID.fromString("4F4A4554-4520-4341-4C4F-520002000003")

        private const val DEFAULT_MTU = 23
        private const val MAX_MTU = 247
        private const val PAIRING_VERSION = 1
        private const val FACTORY_VERSION = 1

        private val SERVICES = mapOf(
            GET_HARDWARE_INDUSTRIALIZATION to INDUSTRIALIZATION_SERVICE,
            SET_FACTORY_SETTING to INDUSTRIALIZATION_SERVICE,
            GET_INFORMATION_DEVICE to PAIRING_SERVICE,
            SCAN_WIFI to PAIRING_SERVICE,
            CONNECT_WIFI to PAIRING_SERVICE,
        )
        private val WRITE_NOTIFY = setOf(SET_FACTORY_SETTING, SCAN_WIFI, CONNECT_WIFI)

        private val PLATFORM_PATHS = listOf(
            "platform_api_path", "platform_streaming_path", "updates_main_path", "updates_alternative_path",
            "auth_main_path", "auth_alternative_path", "analytics_path",
        )
        private val FACTORY_FIELDS: Map<String, Kind> = linkedMapOf(
            "id_hardware" to Kind.TEXT,
            "product_brand" to Kind.NUMBER,
            "product_type" to Kind.NUMBER,
            "product_model" to Kind.NUMBER,
            "nominal_power" to Kind.NUMBER,
            "industrialization_process_date" to Kind.NUMBER,
            "check_updates_time" to Kind.NUMBER,
            "check_updates_day" to Kind.NUMBER,
            "idToken" to Kind.TEXT,
            "refreshToken" to Kind.TEXT,
            "expiresIn" to Kind.TEXT,
            "apiKey" to Kind.TEXT,
            "factory_wifi_ssid" to Kind.TEXT,
            "factory_wifi_security_type" to Kind.TEXT,
            "factory_wifi_passphrase" to Kind.TEXT,
            "factory_wifi_dhcp" to Kind.BOOLEAN,
        ) + PLATFORM_PATHS.associateWith { Kind.TEXT }

        private fun parse(text: String): JsonObject? =
            runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()

        private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        private fun JsonObject.boolean(key: String): Boolean? = (this[key] as? JsonPrimitive)?.takeUnless { it.isString }?.booleanOrNull
        private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.takeUnless { it.isString }?.intOrNull

        private fun message(text: String) = buildJsonObject { put("message", text) }

        private fun pairingAnswer(code: Int, result: JsonObject) = buildJsonObject {
            put("response_code", code)
            put("result", result)
            put("pairing_version", PAIRING_VERSION)
        }

        private fun factoryAnswer(code: Int, result: JsonObject) = buildJsonObject {
            put("response_code", code)
            put("result", result)
            put("factory_version", FACTORY_VERSION)
        }

        private fun sha1Hex(text: String): String =
            MessageDigest.getInstance("SHA-1").digest(text.encodeToByteArray()).joinToString("") { "%02x".format(it) }

        /** Non-ASCII characters go out as \uXXXX escapes, so a 20-byte split never cuts a character. */
        private fun encode(answer: JsonObject): ByteArray = buildString {
            answer.toString().forEach { c -> if (c.code < 0x80) append(c) else append("\\u%04x".format(c.code)) }
        }.encodeToByteArray()
    }
}
