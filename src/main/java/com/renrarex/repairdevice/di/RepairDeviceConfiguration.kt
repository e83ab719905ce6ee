package com.renrarex.repairdevice.di

import com.midatix.kmmcore.util.DeviceInfoManager
import com.midatix.kmmwebservices.ConfigurationRestClient
import com.midatix.kmmwebservices.KmmWebservicesConfiguration
import com.renrarex.repairdevice.data.ConfigurationRestClientImpl
import com.renrarex.repairdevice.data.repository.DeviceRepairRepository
import di.getSdkModule
import io.github.aakira.napier.LogLevel
import org.koin.core.module.Module
import org.koin.dsl.module
import sdk.configuration.Configuration

/**
 * Webservice configuration of the repair SDK plus the BLE SDK module, the repair REST client and
 * its repository, so a host Koin that loads [modules] can build RepairDeviceSdk and RenrarexBle.
 */
class RepairDeviceConfiguration(
    configuration: Configuration,
    logLevel: LogLevel,
    projectName: String,
    deviceInfoManager: DeviceInfoManager
) : KmmWebservicesConfiguration(logLevel, projectName, deviceInfoManager) {

    private val sdkModule: Module = getSdkModule(configuration)

    private val repairModule: Module = module {
        single<ConfigurationRestClient> { ConfigurationRestClientImpl() }
        factory { DeviceRepairRepository(get()) }
    }

    override val modules: List<Module>
        get() = super.modules + sdkModule + repairModule
}
