/*
 * Builds the Android intents that open each screen of the app, from login and the main screen
 * through installation, room, device, statistics and Bluetooth pairing flows. Each method hands
 * the context held by the base navigator, plus any models or strategy objects, to the target
 * activity's getCallingIntent factory, and returns the intent for the caller to start. A few
 * methods add task flags so the new screen replaces the whole back stack. The TypeModel overload
 * of navigateToInitWizardAddDevice picks the device wizard or the floor warm-up screen by device
 * type.
 */
package com.syvolio.android.rointeconnect.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import com.syvolio.android.rointeconnect.app.ui.climates.add.ClimatesAddActivity
import com.syvolio.android.rointeconnect.app.ui.climates.add.strategy.StrategyClimatesForm
import com.syvolio.android.rointeconnect.app.ui.device.DetailDeviceActivity
import com.syvolio.android.rointeconnect.app.ui.device.InfoDeviceActivity
import com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceActivity
import com.syvolio.android.rointeconnect.app.ui.forgotpassword.ForgotPasswordActivity
import com.syvolio.android.rointeconnect.app.ui.installation.ListInstallationActivity
import com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseActivity
import com.syvolio.android.rointeconnect.app.ui.login.LoginActivity
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.ui.map.MapActivity
import com.syvolio.android.rointeconnect.app.ui.map.MapRadiusActivity
import com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsActivity
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions
import com.syvolio.android.rointeconnect.app.ui.options.timer.TimerOptionsActivity
import com.syvolio.android.rointeconnect.app.ui.options.usermode.UserModeActivity
import com.syvolio.android.rointeconnect.app.ui.programming.ProgrammingActivity
import com.syvolio.android.rointeconnect.app.ui.programming.strategy.ProgrammingStrategy
import com.syvolio.android.rointeconnect.app.ui.rate.RateActivity
import com.syvolio.android.rointeconnect.app.ui.register.RegisterActivity
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileActivity
import com.syvolio.android.rointeconnect.app.ui.splash.SplashActivity
import com.syvolio.android.rointeconnect.app.ui.stats.StatsActivity
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.StrategyDataStats
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatInstallationActivity
import com.syvolio.android.rointeconnect.app.ui.thermostat.ThermostatStrategy
import com.syvolio.android.rointeconnect.app.ui.timezone.TimeZoneActivity
import com.syvolio.android.rointeconnect.app.ui.web.WebViewActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.StrategyDevicePickerPre
import com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.WizardDevicePickerTypeActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy
import com.syvolio.android.rointeconnect.app.ui.zones.ListZonesActivity
import com.syvolio.android.rointeconnect.app.ui.zones.detail.DetailRoomActivity
import com.syvolio.android.rointeconnect.app.ui.zones.edit.EditRoomActivity
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceActivity
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerActivity
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy
import com.syvolio.android.rointeconnect.v3.app.pairing.repair.WizardBleRepairDeviceActivity
import com.syvolio.android.rointeconnect.v3.app.stats.V3StatsActivity
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.StatisticsGraphsActivity
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter.StatisticGraphsFilterStrategy
import com.midatix.databinding.ui.context.ZappBaseNavigator

/**
 * The context passed in goes to ZappBaseNavigator, and the navigator keeps no state of its own
 * beyond it. Methods only build intents, so they can be called in any order.
 */
class Navigator(context: Context) : ZappBaseNavigator(context) {

    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity in the existing task before the
     * splash screen opens, so Back cannot return to earlier screens. navigateToLogin and
     * navigateToMainClearStack use the same pair for the same reason.
     */
    fun navigateToSplash(): Intent = SplashActivity.getCallingIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    override fun navigateToLogin(): Intent = LoginActivity.getCallingIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    fun navigateToMainClearStack(): Intent = MainActivity.getCallingIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    /**
     * CLEAR_TOP without NEW_TASK keeps the task. If MainActivity is already in the stack, the
     * activities above it are finished and it comes to the front rather than a second copy being
     * stacked.
     */
    fun navigateToMain(): Intent = MainActivity.getCallingIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    fun navigateToRegister(): Intent = RegisterActivity.getCallingIntent(context)

    fun navigateToForgotPassword(email: String): Intent = ForgotPasswordActivity.getCallingIntent(context, email)

    fun navigateToListInstallation(): Intent = ListInstallationActivity.getCallingIntent(context)

    fun navigateToWizardInstallation(strategy: WizardStrategy): Intent = WizardInstallationActivity.getCallingIntent(context, strategy)

    /**
     * Same wizard as navigateToWizardInstallation, but it starts from an empty task, so finishing
     * the wizard leaves no earlier screen behind it.
     */
    fun navigateToWizardInstallationClearStack(strategy: WizardStrategy): Intent = WizardInstallationActivity.getCallingIntent(context, strategy).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    /**
     * Location defaults to null, so callers with no known position can open the map without
     * passing one.
     */
    fun navigateToMap(location: Location? = null): Intent = MapActivity.getCallingIntent(context, location)

    fun navigateToTimeZoneActivity(timeZoneId: String?): Intent = TimeZoneActivity.getCallingIntent(context, timeZoneId)

    /**
     * Despite the name, this opens ListZonesActivity for the given installation and zone.
     */
    fun navigateToDetailZoneModel(installationModel: InstallationModel, zoneModel: ZoneModel): Intent =
        ListZonesActivity.getCallingIntent(context, installationModel, zoneModel)

    /**
     * Turns a device type into the list of SSID prefixes the device wizard should accept. For
     * example, TOWEL gives listOf(TOWEL.ssidStart) with resourcesType left null.
     */
    fun navigateToInitWizardAddDevice(
        installation: InstallationModel,
        roomModel: RoomModel,
        typeModel: TypeModel
    ): Intent {
        // The when is exhaustive over TypeModel, so adding a new enum value stops compilation
        // until it gets a branch here.
        return when (typeModel) {
            TypeModel.RADIATOR -> navigateToInitWizardAddDevice(
                installation,
                roomModel,
                listOf(TypeModel.RADIATOR.ssidStart)
            )
            TypeModel.RADIATOR_B -> navigateToInitWizardAddDevice(
                installation,
                roomModel,
                listOf(TypeModel.RADIATOR_B.ssidStart)
            )
            TypeModel.ACS -> navigateToInitWizardAddDevice(
                installation,
                roomModel,
                listOf(TypeModel.ACS.ssidStart)
            )
            TypeModel.TOWEL -> navigateToInitWizardAddDevice(
                installation,
                roomModel,
                listOf(TypeModel.TOWEL.ssidStart)
            )
            TypeModel.OVAL_TOWEL -> navigateToInitWizardAddDevice(
                installation,
                roomModel,
                listOf(TypeModel.OVAL_TOWEL.ssidStart)
            )
            TypeModel.SINTRA_TOWEL -> navigateToInitWizardAddDevice(
                installation,
                roomModel,
                listOf(TypeModel.SINTRA_TOWEL.ssidStart)
            )
            // Floor devices skip the SSID wizard entirely and go to the warm-up screen.
            TypeModel.FLOOR -> navigateToAddWarmUpActivity(installation, roomModel)
            // An unknown type falls back to the radiator SSID prefix rather than failing.
            TypeModel.UNKNOW -> navigateToInitWizardAddDevice(
                installation,
                roomModel,
                listOf(TypeModel.RADIATOR.ssidStart)
            )
            // Only the thermostat branch also passes its TypeModel on as resourcesType. Every
            // other type leaves it at the default null.
            TypeModel.THERMOSTAT -> navigateToInitWizardAddDevice(
                installation,
                roomModel,
                listOf(TypeModel.THERMOSTAT.ssidStart),
                typeModel
            )
        }
    }

    /**
     * Lower-level overload that callers can use directly with any list of SSID prefixes. The list
     * and the optional type go unchanged to WizardDeviceActivity.
     */
    fun navigateToInitWizardAddDevice(
        installation: InstallationModel,
        roomModel: RoomModel,
        enabledDevices: List<String>,
        resourcesType: TypeModel? = null
    ): Intent =
        WizardDeviceActivity.getCallingIntent(
            context,
            installation,
            roomModel,
            enabledDevices,
            resourcesType
        )

    fun navigateToThermostatActivity(strategy: ThermostatStrategy) =
        ThermostatInstallationActivity.getCallingIntent(context, strategy)

    fun navigateToRoomActivity(roomModel: RoomModel, installationModel: InstallationModel): Intent = DetailRoomActivity.getCallingIntent(context, roomModel, installationModel)

    fun navigateToDeviceDetailActivity(
        installation: InstallationModel,
        zone: RoomModel,
        deviceModel: DeviceModel
    ): Intent =
        DetailDeviceActivity.getCallingIntent(
            context,
            installation,
            zone,
            deviceModel
        )

    fun navigateToAdvancedOptionsActivity(strategyAdvancedOptions: StrategyAdvancedOptions): Intent =
        AdvancedOptionsActivity.getCallingIntent(context, strategyAdvancedOptions)

    fun navigateToUserModeActivity(deviceModel: DeviceModel): Intent =
        UserModeActivity.getCallingIntent(context, deviceModel)

    fun navigateToInfoDeviceActivity(deviceModel: DeviceModel): Intent =
        InfoDeviceActivity.getCallingIntent(context, deviceModel)

    fun navigateToQuickSenseActivity(installation: InstallationModel): Intent =
        QuickSenseActivity.getCallingIntent(context, installation)

    /**
     * Two overloads share this name. The compile-time type of the strategy decides the screen:
     * StrategyDataStats opens StatsActivity, while StatisticGraphsFilterStrategy opens
     * StatisticsGraphsActivity.
     */
    fun navigateToStatsActivity(strategy: StrategyDataStats): Intent =
        StatsActivity.getCallingIntent(context, strategy)

    fun navigateToStatsActivity(strategy: StatisticGraphsFilterStrategy): Intent =
        StatisticsGraphsActivity.getCallingIntent(context, strategy)

    fun navigateToUserProfileActivity(): Intent = UserProfileActivity.getCallingIntent(context)

    /**
     * The parameters arrive zone first but are passed to EditRoomActivity installation first. Keep
     * that order if the signature changes.
     */
    fun navigateToEditZone(
        nowZone: ParentZoneModel,
        installation: InstallationModel
    ): Intent = EditRoomActivity.getCallingIntent(context, installation, nowZone)

    fun navigateToEditDevice(
        installation: InstallationModel,
        zone: RoomModel,
        device: DeviceModel
    ): Intent = EditDeviceActivity.getCallingIntent(context, installation, zone, device)

    fun navigateToProgrammingActivity(strategy: ProgrammingStrategy): Intent =
        ProgrammingActivity.getCallingIntent(context, strategy)

    /**
     * fromRequired defaults to false and is forwarded unchanged to RateActivity.
     */
    fun navigateToRateActivity(
        installationModel: InstallationModel,
        fromRequired: Boolean = false
    ): Intent = RateActivity.getCallingIntent(context, installationModel, fromRequired)

    /**
     * The room must be a ParentZoneModel at runtime, because it is cast to that type before being
     * handed on. The type-based wizard method routes FLOOR devices here.
     */
    fun navigateToAddWarmUpActivity(installation: InstallationModel, roomModel: RoomModel): Intent =
        AddWarmUpActivity.getCallingIntent(context, installation, roomModel as ParentZoneModel)

    fun navigateToEnvironmentsAddActivity(strategy: StrategyClimatesForm): Intent =
        ClimatesAddActivity.getCallingIntent(context, strategy)

    fun navigateToMapRadiusActivity(location: Location): Intent =
        MapRadiusActivity.getCallingIntent(context, location)

    fun navigateToWizardDevicePickerTypeActivity(
        installation: InstallationModel,
        roomModel: RoomModel,
        strategy: StrategyDevicePickerPre
    ): Intent =
        WizardDevicePickerTypeActivity.getCallingIntent(
            context,
            installation,
            roomModel,
            strategy
        )

    fun navigateToTimerOptions(device: DeviceModel): Intent =
        TimerOptionsActivity.getCallingIntent(context, device)

    /**
     * Opens the URL inside the app's own WebViewActivity, unlike navigateToWebview, which leaves
     * the URL to whatever external app handles it.
     */
    fun navigateToWebViewActivity(url: String): Intent =
        WebViewActivity.getCallingIntent(context, url)

    /**
     * The market scheme URI targets this app's own listing by embedding context.packageName as the
     * id.
     */
    fun navigateToGooglePlayActivity(): Intent {
        return try {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${context.packageName}")
            )
        } catch (e: ActivityNotFoundException) {
            // Same listing as an https store page for the same package id.
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            )
        }
    }

    /**
     * Builds a bare ACTION_VIEW intent with the parsed URL as its data and no target class, so the
     * system picks the handling app.
     */
    fun navigateToWebview(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        return intent
    }

    /**
     * Takes only the installation id string, not a full InstallationModel like the other
     * statistics screens.
     */
    fun navigateToStatsV3(installationId: String): Intent =
        V3StatsActivity.getCallingIntent(context, installationId)

    fun navigateToWizardBleDevicePicker(
        installation: InstallationModel,
        room: RoomModel,
        strategy: WizardBleDevicePickerStrategy
    ): Intent =
        WizardBleDevicePickerActivity.getCallingIntent(context, installation, room, strategy)

    /**
     * Unlike the picker above, this takes the device type directly, and the type may be null.
     */
    fun navigateToWizardBleDevice(
        installation: InstallationModel,
        room: RoomModel,
        resourcesType: TypeModel?
    ): Intent =
        WizardBleDeviceActivity.getCallingIntent(context, installation, room, resourcesType)

    /**
     * Needs no arguments beyond the context.
     */
    fun navigateToWizardBleRepairDevice(): Intent =
        WizardBleRepairDeviceActivity.getCallingIntent(context)
}
