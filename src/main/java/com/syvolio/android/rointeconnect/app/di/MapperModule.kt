/*
 * Builds the Koin module that supplies the app's data-layer mappers, one binding per mapper class
 * plus one interface binding for DeviceDataMapper. Each `factoryOf` reads the constructor
 * reference and fills every parameter with `get()` from the container, so mappers that take other
 * mappers are wired without explicit code. Koin resolves definitions only when an instance is
 * requested, so the order of declarations inside the block does not matter. Every request creates
 * a fresh instance, so mappers share no state.
 */
package com.syvolio.android.rointeconnect.app.di

import com.syvolio.android.rointeconnect.data.mapper.ClimateMapper
import com.syvolio.android.rointeconnect.data.mapper.DeviceDataMapper
import com.syvolio.android.rointeconnect.data.mapper.DeviceMapper
import com.syvolio.android.rointeconnect.data.mapper.DeviceScheduleMapper
import com.syvolio.android.rointeconnect.data.mapper.DeviceStatsMapper
import com.syvolio.android.rointeconnect.data.mapper.EnergyDailyMapper
import com.syvolio.android.rointeconnect.data.mapper.EnergyMapper
import com.syvolio.android.rointeconnect.data.mapper.EnergyMonthMapper
import com.syvolio.android.rointeconnect.data.mapper.EnergyYearMapper
import com.syvolio.android.rointeconnect.data.mapper.FirmwareMapper
import com.syvolio.android.rointeconnect.data.entity.DeviceDataEntity
import com.syvolio.android.rointeconnect.domain.model.DeviceDataModel
import com.syvolio.android.rointeconnect.data.mapper.IReactiveMapper
import com.syvolio.android.rointeconnect.data.mapper.IdMapper
import com.syvolio.android.rointeconnect.data.mapper.InstallationMapper
import com.syvolio.android.rointeconnect.data.mapper.KwhRateMapper
import com.syvolio.android.rointeconnect.data.mapper.NotificationMapper
import com.syvolio.android.rointeconnect.data.mapper.RateConfigMapper
import com.syvolio.android.rointeconnect.data.mapper.SessionMapper
import com.syvolio.android.rointeconnect.data.mapper.TemperatureDailyMapper
import com.syvolio.android.rointeconnect.data.mapper.TemperatureMapper
import com.syvolio.android.rointeconnect.data.mapper.TemperatureMonthMapper
import com.syvolio.android.rointeconnect.data.mapper.TemperatureTotalMapper
import com.syvolio.android.rointeconnect.data.mapper.TemperatureYearMapper
import com.syvolio.android.rointeconnect.data.mapper.TimeZoneMapper
import com.syvolio.android.rointeconnect.data.mapper.UserMapper
import com.syvolio.android.rointeconnect.data.mapper.UtilMapper
import com.syvolio.android.rointeconnect.data.mapper.WarmUpDeviceMapper
import com.syvolio.android.rointeconnect.data.mapper.WeatherMapper
import com.syvolio.android.rointeconnect.data.mapper.WifiMapper
import com.syvolio.android.rointeconnect.data.mapper.ZonesMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.AdviceAiMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.AiStatsMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.ConsumptionMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.SavingStatsMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.StatisticPointMapper
import com.syvolio.android.rointeconnect.v3.data.mapper.StatisticsMapper

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin module for the API ⇄ domain mappers.
 * Every mapper is registered as a `factory`; mappers with sub-mappers get
 * them resolved by Koin.
 */
val mapperModule = module {
    // ── Legacy mappers ──────────────────────────────────────────────────────
    factoryOf(::ClimateMapper)
    // Besides being injectable directly, this binding is what `get()` in the DeviceDataMapper
    // definition below can resolve when that constructor needs a DeviceScheduleMapper.
    factoryOf(::DeviceScheduleMapper)
    factoryOf(::DeviceStatsMapper)
    factoryOf(::EnergyDailyMapper)
    factoryOf(::EnergyMonthMapper)
    factoryOf(::EnergyYearMapper)
    factoryOf(::FirmwareMapper)
    factoryOf(::IdMapper)
    factoryOf(::InstallationMapper)
    factoryOf(::KwhRateMapper)
    factoryOf(::NotificationMapper)
    factoryOf(::RateConfigMapper)
    factoryOf(::SessionMapper)
    factoryOf(::TemperatureDailyMapper)
    factoryOf(::TemperatureMapper)
    factoryOf(::TemperatureMonthMapper)
    factoryOf(::TemperatureTotalMapper)
    factoryOf(::TemperatureYearMapper)
    factoryOf(::TimeZoneMapper)
    factoryOf(::UserMapper)
    factoryOf(::UtilMapper)
    factoryOf(::WarmUpDeviceMapper)
    factoryOf(::WeatherMapper)
    // The explicit lambda calls the no-argument constructor directly, which gives the same result
    // as `factoryOf` here; the bound type is the legacy `data.mapper.WifiMapper` named by the
    // import.
    factory { WifiMapper() }
    factoryOf(::ZonesMapper)
    // Like the other `factoryOf` entries, this binding may depend on mappers declared earlier or
    // later in the block, because lookup happens at creation time.
    factoryOf(::DeviceMapper)
    factoryOf(::EnergyMapper)

    // ── RENRAREX V3 mappers ───────────────────────────────────────────────────
    factoryOf(::ConsumptionMapper)
    factoryOf(::SavingStatsMapper)
    factoryOf(::AdviceAiMapper)
    factoryOf(::AiStatsMapper)
    factoryOf(::StatisticsMapper)
    factoryOf(::StatisticPointMapper)
    // The fully qualified name is required because the simple name `WifiMapper` is already taken
    // by the legacy import; this is a separate class, so its key does not collide with the legacy
    // binding.
    factory { com.syvolio.android.rointeconnect.v3.data.mapper.WifiMapper() }

    // DeviceDataMapper is registered only under its IReactiveMapper interface.
    factory<IReactiveMapper<DeviceDataEntity, DeviceDataModel>> {
        // The binding is keyed by the erased `IReactiveMapper` class, so a second
        // `IReactiveMapper` factory with other type arguments would share this key. The named
        // `deviceScheduleMapper` argument is resolved from this same container when the factory
        // runs.
        DeviceDataMapper(deviceScheduleMapper = get())
    }
}
