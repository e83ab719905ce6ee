/*
 * Wraps a BLE client to scan for devices, connect to them and write factory settings onto them.
 * The configuration and the RenrarexBle client are created lazily once per instance and shared by
 * every method. initSdk must run before repairDevice, because repairDevice resolves
 * DeviceRepairRepository from the Koin context that initSdk starts. repairDevice reads the
 * hardware id over BLE and fetches product data for that id from the repository. It then maps the
 * brand to a BrandType for the endpoint credentials and writes the combined FactorySettingsModel
 * back over BLE.
 */
package com.renrarex.repairdevice.sdk

import com.renrarex.repairdevice.data.repository.DeviceRepairRepository
import com.renrarex.repairdevice.di.RepairDeviceConfiguration
import com.renrarex.repairdevice.domain.model.BrandType
import com.midatix.kmmcore.util.DeviceInfoManager
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import model.BleDeviceAdvertisement
import model.DeviceConnection
import model.industrialization.FactorySettingsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import sdk.configuration.Configuration
import sdk.configuration.DefaultConfiguration
import unnamed.RenrarexBle

class RepairDeviceSdk : KoinComponent {
    /**
     * Shared by the BLE client and initSdk, so both use the same log level and settings.
     */
    val configuration: Configuration by lazy {
        DefaultConfiguration()
    }
    val sdk: RenrarexBle by lazy {
        RenrarexBle(configuration)
    }

    /**
     * The SupervisorJob keeps one failing child from cancelling the rest of the scope; only
     * connect uses this scope.
     */
    private val iosScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    /**
     * Koin's startKoin throws if a Koin application is already running, so calling this twice on
     * one process fails.
     */
    fun initSdk(
        deviceInfoManager: DeviceInfoManager,
        enableLogs: Boolean = true
    ) {
        // With enableLogs false no antilog is installed, so Napier calls elsewhere produce no
        // output.
        if (enableLogs) {
            Napier.base(DebugAntilog())
            Napier.isEnable(configuration.logLevel, tag = "RepairDeviceSdk")
        }

        val repairConfiguration = RepairDeviceConfiguration(
            configuration = configuration,
            logLevel = configuration.logLevel,
            projectName = "RepairDeviceSdk",
            deviceInfoManager = deviceInfoManager
        )
        // This global Koin context is what get<DeviceRepairRepository>() in repairDevice resolves
        // against.
        startKoin { modules(repairConfiguration.modules) }
    }

    fun scanForService(namePrefix: String): Flow<List<BleDeviceAdvertisement>> =
        sdk.scanForService(namePrefix)

    /**
     * Suspends across a BLE read, a repository lookup and a BLE write; any of them throwing aborts
     * the sequence before settings are written.
     */
    suspend fun repairDevice(
        device: DeviceConnection,
        wifiSsid: String,
        wifiSecurityType: String,
        wifiPassword: String,
        dhcp: Boolean = true
    ) {
        val ble = sdk.industrializationBle()
        val hardwareInformation = ble.getHardwareInformation(device)
        Napier.d { "Hardware information: $hardwareInformation" }
        // Resolved from Koin on every call, so it requires initSdk to have run first.
        val deviceRepository = get<DeviceRepairRepository>()
        val information = deviceRepository.getInformationDevice(hardwareInformation.idHardware)
        Napier.d { "Hardware information: brand=${information.product_brand}, type=${information.product_type}, model=${information.product_model}" }
        // The brand is matched by its string form; the BrandType's credential supplies all socket
        // paths below.
        val type = BrandType.findById(information.product_brand.toString())
        Napier.d { "Brand Type: $type" }
        val factoryBle = sdk.industrializationBle()
        // The hardware id doubles as the serial number, check_updates_time is widened to Long, and
        // the second Wi-Fi credential is sent as empty strings.
        val factorySettings = FactorySettingsModel(
            serialNumber = hardwareInformation.idHardware,

            brand = information.product_brand,
            type = information.product_type,
            model = information.product_model,
            powerOptions = information.nominal_power,

            manufacturingDate = information.manufacture_date,

            mainPlatformSocket = type.credential.platformApiPathDevice,
            backupPlatformSocket = type.credential.platformStreamingPathDevice,

            mainCheckUpdatesSocket = type.credential.updatesMainPathDevice,
            backupCheckUpdatesSocket = type.credential.updatesAlternativePathDevice,

            firmwareUpdatePeriodicity = information.check_updates_time.toLong(),
            firmwareUpdatePeriodicityDay = information.check_updates_day,

            mainAuthKeySocket = type.credential.authMainPathDevice,
            backupAuthKeySocket = type.credential.authAlternativePathDevice,

            monitoringSocket = type.credential.analyticsPathDevice,

            authKeyApi = information.idToken,
            authKeyApiRefresh = information.refreshToken,
            authKeyApiExpires = information.expiresIn,
            authKeyApiFirebase = information.apiKey,

            firstWifiCredential = wifiSsid,
            firstWifiCredentialSecurityType = wifiSecurityType,
            firstWifiCredentialPassword = wifiPassword,

            dhcp = dhcp,

            secondWifiCredential = "",
            secondWifiCredentialSecurityType = "",
            secondWifiCredentialPassword = ""
        )

        // Send Factory Setting information
        factoryBle.setFactorySetting(device, factorySettings)

        // Reached only if setFactorySetting returns without throwing.
        Napier.d { "Device industrialized" }
    }

    /**
     * connect runs on this object's own scope, while connectById uses the caller's scope and waits
     * for bonding only when awaitBond is true.
     */
    suspend fun connect(name: String): DeviceConnection = sdk.connect(name, iosScope)
    suspend fun connectById(
        id: String,
        scope: CoroutineScope, awaitBond: Boolean = false
    ): DeviceConnection =
        sdk.connectById(id, scope, awaitBond)
}
