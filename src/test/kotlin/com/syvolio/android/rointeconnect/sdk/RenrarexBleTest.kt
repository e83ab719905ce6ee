/*
 * Exercises the RenrarexBle SDK the way an outside caller would, against radiators simulated by
 * SimulatedRadiators. @Before starts StandIns, stops the app's Koin so initSdk can start the SDK's
 * own, and each connection is opened on a scope that @After cancels. The scan and connect test
 * checks the advertisements and the raw JSON the radiator received; the factory-settings tests
 * compare the written request with the settings' serialized form and SHA-1 checksum, and check
 * that refused settings leave the radiator unchanged.
 */
package com.syvolio.android.rointeconnect.sdk

import com.norlenex.kable.sim.SimulatedRadiator
import com.norlenex.kable.sim.SimulatedRadiators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import localserver.StandIns
import model.BleDeviceAdvertisement
import model.DeviceConnection
import model.exception.WifiAccessErrorException
import model.exception.industrialization.IndConfigurationFailedError
import model.exception.industrialization.IndSecureLoginCredentialsFailedException
import model.exception.industrialization.IndustrializationException
import model.industrialization.FactorySettingsModel
import model.industrialization.HardwareInformationModel
import model.pairing.WifiNetwork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.RenrarexBle
import java.security.MessageDigest

/** The SDK calls as a caller of the SDK makes them, against the simulated radiator IRT-0001. */
@RunWith(RobolectricTestRunner::class)
class RenrarexBleTest {
    private val radiator get() = SimulatedRadiators.find(ID)!!
    private val scope = CoroutineScope(Job())
    private lateinit var ble: RenrarexBle

    @Before
    fun sdk() {
        StandIns.start()
        // A caller owns Koin: the app's own start is undone so initSdk can start the SDK's.
        stopKoin()
        ble = RenrarexBle.getInstance().apply { initSdk() }
    }

    @After
    fun close() = scope.cancel()

    /**
     * Blocking wrapper so a test can take a connection in one line.
     */
    private fun connected(): DeviceConnection = runBlocking { ble.connectById(ID, scope) }

    @Test
    fun scanListsTheRadiatorThatConnectAndConnectByIdReach() = runBlocking {
        // A second radiator, named TV-0002, is added so the "IRT" filter has something to leave
        // out.
        SimulatedRadiators.add(SimulatedRadiator("AA:BB:CC:DD:EE:02", "TV-0002", "TV0002"))
        // Waits for the first non-empty scan result, failing after 10 s.
        val found = withTimeout(10_000) { ble.scanForService("IRT").first { it.isNotEmpty() } }
        assertEquals(listOf(BleDeviceAdvertisement("IRT-0001", ID, 0)), found)

        val byName = ble.connect("IRT-0001", scope)
        val information = ble.pairingBle().getDeviceInformation(byName)
        // Four fields compared as one list; the Wi-Fi SSID is empty before any network is
        // configured.
        assertEquals(listOf("A4CF12D0A201", "1.0", "1000", ""), with(information) { listOf(idHardware, hardwareVersion, "$nominalPower", wifiSsid) })
        // Disconnects before connecting to the same radiator again by its address.
        byName.disconnect()

        val byId = ble.connectById(found.single().identifier, scope)
        assertEquals(listOf(WifiNetwork("HomeWifi", "11:22:33:44:55:66", -50, "WPA2_PERSONAL")), ble.pairingBle().initWifiScan(byId).networkList)
        // The exact JSON the SDK wrote to the Wi-Fi scan characteristic.
        assertEquals(listOf("""{"data":{"init_wifi_scan":true},"pairing_version":1}"""), radiator.receivedOn(SimulatedRadiator.SCAN_WIFI))

        // An address no radiator has is refused with "Device not found".
        val missing = assertThrows(Exception::class.java) { runBlocking { ble.connectById("AA:BB:CC:DD:EE:99", scope) } }
        assertEquals("Device not found", missing.message)
    }

    /** Factory settings for the radiator, as a caller fills them from its hardware information. */
    private fun settings(hardware: HardwareInformationModel) = FactorySettingsModel(
        serialNumber = hardware.idHardware, brand = 1, type = 2, model = 3, powerOptions = 1500, manufacturingDate = 1_700_000_000_000,
        mainPlatformSocket = "https://platform.example/api", backupPlatformSocket = "wss://platform.example/stream",
        mainCheckUpdatesSocket = "https://updates.example/", backupCheckUpdatesSocket = "https://updates-backup.example/",
        firmwareUpdatePeriodicity = 86_400, firmwareUpdatePeriodicityDay = 3,
        mainAuthKeySocket = "https://auth.example/", backupAuthKeySocket = "https://auth-backup.example/", monitoringSocket = "https://analytics.example/",
        authKeyApi = "id-token", authKeyApiRefresh = "refresh-token", authKeyApiExpires = "3600", authKeyApiFirebase = "api-key",
        firstWifiCredential = "HomeWifi", firstWifiCredentialSecurityType = "WPA2_PERSONAL", firstWifiCredentialPassword = "wifi1234", dhcp = true,
    )

    @Test
    fun radiatorStoresTheFactorySettingsUnderTheirChecksum() = runBlocking {
        val conn = connected()
        val industrialization = ble.industrializationBle()
        val hardware = industrialization.getHardwareInformation(conn)
        assertEquals(HardwareInformationModel("A4CF12D0A201", "1.0", 1), hardware)

        // The radiator's answer text is returned as the call's result.
        assertEquals("Factory settings stored", industrialization.setFactorySetting(conn, settings(hardware)))
        // single() also proves the settings were written exactly once.
        val request = Json.parseToJsonElement(radiator.receivedOn(SimulatedRadiator.SET_FACTORY_SETTING).single()) as JsonObject
        val data = Json.encodeToString(FactorySettingsModel.serializer(), settings(hardware))
        assertEquals(Json.parseToJsonElement(data), request["data"])
        // The checksum is lowercase hex SHA-1 over the same serialized string, so the sent data
        // must match Kotlin's encoding byte for byte; lowercase() accepts either case of hex.
        val sha1 = MessageDigest.getInstance("SHA-1").digest(data.encodeToByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(sha1, request["crc"]!!.jsonPrimitive.content.lowercase())
        // toString of a JSON number prints 1 with no quotes, so this also checks that
        // factory_version is sent as a number, not a string.
        assertEquals("1", request["factory_version"].toString())
        // What the radiator now reports over the pairing service.
        val information = ble.pairingBle().getDeviceInformation(conn)
        // The stored settings now show through device information, nominal power becoming 1500
        // where it was 1000 before.
        assertEquals(listOf(1, 2, 3, 1500), with(information) { listOf(productBrand, productType, productModel, nominalPower) })
        assertEquals(1_700_000_000_000, information.industrializationProcessDate)
        assertEquals("HomeWifi", information.wifiSsid)
    }

    @Test
    fun wrongFactorySettingsGetTheRadiatorsErrorAnswer() = runBlocking {
        val conn = connected()
        val industrialization = ble.industrializationBle()
        val good = settings(industrialization.getHardwareInformation(conn))
        fun refused(settings: FactorySettingsModel) =
            assertThrows(IndustrializationException::class.java) { runBlocking { industrialization.setFactorySetting(conn, settings) } }

        // Each bad field draws its own exception: power option 0 gives IndConfigurationFailedError
        // with code 1 and factory version 1.
        val product = refused(good.copy(powerOptions = 0))
        assertTrue(product is IndConfigurationFailedError)
        assertEquals(listOf("Product Configuration failed", "1", "1"), listOf(product.message, "${product.code}", "${product.factoryVersion}"))
        val wifi = refused(good.copy(firstWifiCredentialPassword = "wrong"))
        assertTrue(wifi is WifiAccessErrorException)
        assertEquals("Wi-Fi network access failed", wifi.message)
        val login = refused(good.copy(authKeyApi = ""))
        assertTrue(login is IndSecureLoginCredentialsFailedException)
        assertEquals("Secure login credentials failed", login.message)
        // After all three refusals nothing was stored and the radiator keeps its nominal power of
        // 1000.
        assertNull(radiator.factorySettings)
        assertEquals(1000, radiator.nominalPower)
    }

    private companion object {
        /**
         * Address of the simulated radiator IRT-0001 that every test connects to.
         */
        const val ID = "AA:BB:CC:DD:EE:01"
    }
}
