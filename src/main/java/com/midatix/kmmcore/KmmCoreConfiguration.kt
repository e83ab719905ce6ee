package com.midatix.kmmcore

import com.midatix.kmmcore.di.getKmmCore
import com.midatix.kmmcore.di.getSdkModule
import com.midatix.kmmcore.di.kmmCoreExpectModule
import com.midatix.kmmcore.util.DeviceInfoManager
import io.github.aakira.napier.Antilog
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import org.koin.core.module.Module

/**
 * Sets up Napier logging (messages below logLevel are dropped, logTag is the default tag) and
 * lists the core Koin modules.
 */
open class KmmCoreConfiguration(
    private val logLevel: LogLevel,
    private val logTag: String,
    private val deviceInfoManager: DeviceInfoManager
) {
    init {
        // Replaces any earlier setup, so building a configuration again does not log twice.
        Napier.takeLogarithm()
        Napier.base(LevelAntilog(logLevel, DebugAntilog(logTag)))
    }

    open val modules: List<Module>
        get() = listOf(getKmmCore(), kmmCoreExpectModule, getSdkModule(deviceInfoManager))

    private class LevelAntilog(private val minLevel: LogLevel, private val delegate: Antilog) : Antilog() {
        override fun isEnable(priority: LogLevel, tag: String?): Boolean = priority >= minLevel

        override fun performLog(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?) {
            delegate.log(priority, tag, throwable, message)
        }
    }
}
