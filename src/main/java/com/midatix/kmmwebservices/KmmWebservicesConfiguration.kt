/*
 * Extends the core configuration so that the webservice Koin module loads together with the core
 * modules.
 */
package com.midatix.kmmwebservices

import com.midatix.kmmcore.KmmCoreConfiguration
import com.midatix.kmmcore.util.DeviceInfoManager
import com.midatix.kmmwebservices.di.kmmWebserviceModule

import io.github.aakira.napier.LogLevel

import org.koin.core.module.Module

open class KmmWebservicesConfiguration(
    logLevel: LogLevel,
    logTag: String,
    deviceInfoManager: DeviceInfoManager
) : KmmCoreConfiguration(
    logLevel,
    logTag,
    deviceInfoManager
) {
    /**
     * Builds a new list on each read, with the parent's modules first and kmmWebserviceModule
     * last.
     */
    override val modules: List<Module>
        get() = super.modules.toMutableList().apply {
            add(kmmWebserviceModule)
        }
}
