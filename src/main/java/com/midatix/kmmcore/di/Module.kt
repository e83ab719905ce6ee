/*
 * Declares the shared Koin module and an SDK module for injecting a host-supplied
 * `DeviceInfoManager`. `DeviceInfoRepository` resolves the `Encrypted` `Settings`, which
 * `kmmCoreExpectModule` provides. Its `DeviceInfoManager` comes from whichever loaded module binds
 * one. A single configured `Json` instance is shared for encoding and decoding, with contextual
 * serializers for date and time types.
 */
package com.midatix.kmmcore.di

import com.russhwolf.settings.Settings
import com.midatix.kmmcore.data.DeviceInfoRepository
import com.midatix.kmmcore.di.qualifiers.Encrypted
import com.midatix.kmmcore.domain.InfoAppModel
import com.midatix.kmmcore.domain.ZonedDateTime
import com.midatix.kmmcore.mapper.serializer.LocalDateSerializer
import com.midatix.kmmcore.mapper.serializer.LocalDateTimeSerializer
import com.midatix.kmmcore.mapper.serializer.LocalTimeSerializer
import com.midatix.kmmcore.mapper.serializer.ZonedDateTimeSerializer
import com.midatix.kmmcore.util.CrashReports
import com.midatix.kmmcore.util.DeviceInfoManager
import com.midatix.kmmcore.util.EmptyCrashReport
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun getKmmCore(): Module = module {
    single<DeviceInfoRepository> {
        DeviceInfoRepository(
            settings = get<Settings>(named<Encrypted>()),
            deviceInfoManager = get<DeviceInfoManager>(),
            appInfo = get<InfoAppModel>(),
        )
    }
    // Fixed app metadata: its only integer is 1, so `getVersionCode` returns 1.
    single<InfoAppModel> {
        InfoAppModel(
            1,
            "1.0.0",
            "dev",
            "kmm-core",
            "privacy_policy",
        )
    }
    single<CrashReports> { EmptyCrashReport() }
    // `ignoreUnknownKeys` lets payloads with extra fields decode, and `isLenient` accepts unquoted
    // strings. `encodeDefaults` writes properties even when they equal their defaults.
    // `prettyPrint` adds indentation and line breaks to the output.
    single<Json> {
        Json {
            encodeDefaults = true
            isLenient = true
            allowSpecialFloatingPointValues = true
            allowStructuredMapKeys = true
            prettyPrint = true
            useArrayPolymorphism = false
            ignoreUnknownKeys = true
            // These serializers apply only where a property is marked `@Contextual` or looked up
            // through this module. Other properties ignore them.
            serializersModule = SerializersModule {
                contextual(ZonedDateTime::class, ZonedDateTimeSerializer())
                contextual(LocalDateTime::class, LocalDateTimeSerializer())
                contextual(LocalDate::class, LocalDateSerializer())
                contextual(LocalTime::class, LocalTimeSerializer())
            }
        }
    }

}

fun getSdkModule(deviceInfoManager: DeviceInfoManager): Module = module {
    // Binds the caller's existing instance as the singleton. It is the same type that
    // `kmmCoreExpectModule` binds to `DeviceInfoManagerImpl`.
    single<DeviceInfoManager> { deviceInfoManager }
}
