/*
 * Registers the app's screen ViewModels with Koin so views get them by type instead of building
 * them. The module value is created once, and each viewModelOf line adds one definition. Koin
 * creates an instance when a ViewModel is first asked for by a given owner, taking the constructor
 * arguments from the other loaded modules. Nothing here runs until Koin starts with this module,
 * and the order of the lines does not change how anything is resolved.
 */
package com.syvolio.android.rointeconnect.app.di

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.ui.climates.ClimatesViewModel
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddViewModel
import com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceViewModel
import com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceViewModel
import com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceViewModel
import com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordViewModel
import com.syvolio.android.rointeconnect.app.ui.home.HomeViewModel
import com.syvolio.android.rointeconnect.app.ui.installation.ListInstallationViewModel
import com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseViewModel
import com.syvolio.android.rointeconnect.app.ui.login.LoginViewModel
import com.syvolio.android.rointeconnect.app.ui.main.MainViewModel
import com.syvolio.android.rointeconnect.app.ui.map.MapRadiusViewModel
import com.syvolio.android.rointeconnect.app.ui.map.MapViewModel
import com.syvolio.android.rointeconnect.app.ui.notification.NotificationViewModel
import com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsViewModel
import com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsViewModel
import com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeViewModel
import com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingViewModel
import com.syvolio.android.rointeconnect.app.ui.programming.view.ProgrammingViewViewModel
import com.syvolio.android.rointeconnect.app.ui.rate.RateViewModel
import com.syvolio.android.rointeconnect.app.ui.register.RegisterViewModel
import com.syvolio.android.rointeconnect.app.ui.settings.SettingsViewModel
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileViewModel
import com.syvolio.android.rointeconnect.app.ui.splash.SplashViewModel
import com.syvolio.android.rointeconnect.app.ui.stats.StatsViewModel
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatViewModel
import com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneViewModel
import com.syvolio.android.rointeconnect.app.ui.weather.WeatherViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.app.ui.zones.ListZonesViewModel
import com.syvolio.android.rointeconnect.app.ui.zones.detail.DetailRoomViewModel
import com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleDeviceBluetoothViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleWifiViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.repair.WizardBleRepairDeviceViewModel
import com.syvolio.android.rointeconnect.v3.app.stats.V3StatsViewModel
import com.syvolio.android.rointeconnect.v3.app.stats.ai.AiStatisticsViewModel
import com.syvolio.android.rointeconnect.v3.app.stats.comfort.StatisticComfortViewModel
import com.syvolio.android.rointeconnect.v3.app.stats.consumption.StatisticsConsumptionViewModel
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsViewModel
import com.syvolio.android.rointeconnect.v3.app.stats.saving.StatisticsSavingViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * This must go into Koin's startup module list together with the modules that provide the
 * constructor dependencies. If a ViewModel has a parameter type that no module declares, the
 * failure shows up only when that ViewModel is requested, not when the app starts.
 */
val viewModelModule = module {
    // viewModelOf takes a constructor reference and fills each parameter with get(). Adding a
    // constructor parameter to any class here therefore needs a matching definition elsewhere, or
    // the request throws.
    viewModelOf(::SplashViewModel)

    // This is bound under its own concrete type only, so asking Koin for BaseViewModel gives a
    // BaseViewModel instance, not one of the subclasses registered below.
    viewModelOf(::BaseViewModel)
    viewModelOf(::LoginViewModel)

    viewModelOf(::RegisterViewModel)
    viewModelOf(::ForgotPasswordViewModel)
    viewModelOf(::WeatherViewModel)

    // Definitions are keyed by class and kept per ViewModelStoreOwner. Two fragments that ask for
    // the same class from their own owners get separate instances, and sharing one needs a common
    // owner such as the activity.
    viewModelOf(::ListInstallationViewModel)
    viewModelOf(::WizardInstallationViewModel)
    viewModelOf(::MapViewModel)
    viewModelOf(::TimeZoneViewModel)

    viewModelOf(::HomeViewModel)
    viewModelOf(::ListZonesViewModel)
    viewModelOf(::WizardDeviceViewModel)
    viewModelOf(::ThermostatViewModel)
    viewModelOf(::DetailRoomViewModel)
    viewModelOf(::DetailDeviceViewModel)
    viewModelOf(::AdvancedOptionsViewModel)
    viewModelOf(::UserModeViewModel)
    viewModelOf(::InfoDeviceViewModel)
    viewModelOf(::QuickSenseViewModel)

    // StatsViewModel and the v3 statistics ViewModels further down are distinct classes. Each is
    // created and retained on its own, and none shares state with another through this module.
    viewModelOf(::StatsViewModel)
    viewModelOf(::MainViewModel)

    viewModelOf(::SettingsViewModel)
    viewModelOf(::ClimatesViewModel)

    viewModelOf(::UserProfileViewModel)
    viewModelOf(::EditRoomViewModel)
    viewModelOf(::EditDeviceViewModel)

    // ProgrammingViewModel and ProgrammingViewViewModel are separate types, so requesting one
    // never returns the other.
    viewModelOf(::ProgrammingViewModel)
    viewModelOf(::ProgrammingViewViewModel)
    viewModelOf(::RateViewModel)
    viewModelOf(::NotificationViewModel)

    viewModelOf(::AddWarmUpViewModel)
    viewModelOf(::ClimatesAddViewModel)

    viewModelOf(::MapRadiusViewModel)
    viewModelOf(::TimerOptionsViewModel)
    // Each statistics tab has its own class here. A screen that hosts several tabs gets one
    // instance per class for each owner it uses.
    viewModelOf(::V3StatsViewModel)
    viewModelOf(::AiStatisticsViewModel)
    viewModelOf(::StatisticsConsumptionViewModel)
    viewModelOf(::StatisticsSavingViewModel)
    viewModelOf(::StatisticsGraphsViewModel)
    viewModelOf(::StatisticComfortViewModel)
    // The BLE pairing and repair steps are registered one by one. Steps that must see the same
    // pairing state have to obtain it from a shared owner or from an injected dependency, because
    // these definitions do not link the instances together.
    viewModelOf(::WizardBleDeviceViewModel)
    viewModelOf(::WizardBleDeviceBluetoothViewModel)
    viewModelOf(::WizardBleWifiViewModel)
    viewModelOf(::WizardBleRepairDeviceViewModel)
}
