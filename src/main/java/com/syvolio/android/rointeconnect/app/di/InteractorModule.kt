/*
 * Registers twelve domain interactors in a Koin module, each as a single shared instance built
 * through its constructor reference.
 */
package com.syvolio.android.rointeconnect.app.di

import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.ClimatesInteractor
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.StatsInteractor
import com.syvolio.android.rointeconnect.domain.TimeZoneInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.WarmUpInteractor
import com.syvolio.android.rointeconnect.domain.WeatherInteractor
import com.syvolio.android.rointeconnect.domain.WifiInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Each constructor parameter is fetched from the Koin container, so this module must be loaded
 * together with modules that provide those dependencies. Otherwise resolution fails when an
 * interactor is first requested.
 */
val interactorModule = module {
    // Instances are created lazily on first request, so the order of these declarations does not
    // matter.
    singleOf(::SessionInteractor)
    singleOf(::UserInteractor)
    singleOf(::InstallationInteractor)
    singleOf(::DeviceInteractor)
    singleOf(::ZonesInteractor)
    singleOf(::WarmUpInteractor)
    singleOf(::WifiInteractor)
    singleOf(::ClimatesInteractor)
    singleOf(::WeatherInteractor)
    singleOf(::TimeZoneInteractor)
    singleOf(::AlertInteractor)
    singleOf(::StatsInteractor)
}
