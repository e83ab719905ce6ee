/*
 * Opens every activity declared in the manifest while signed in, and fails with the list of those
 * that neither reach onResume nor finish themselves. The app's Navigator builds intents from a
 * sample installation, room and device, and each intent is keyed by the activity class it resolves
 * to. Activities that have no such intent get a bare explicit Intent. Each activity is set up with
 * the Choreographer paused, advanced a bounded number of frames, checked for its lifecycle stage
 * and torn down. Failures are collected rather than thrown, so a single run reports all of them.
 */
package com.syvolio.android.rointeconnect.app.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.midatix.zappbase.domain.model.RemotePrivacyPolicy
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.climates.add.strategy.StrategyClimatesFormNew
import com.syvolio.android.rointeconnect.app.ui.installation.Signed
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptionsDeviceModel
import com.syvolio.android.rointeconnect.app.ui.programming.strategy.ProgrammingDeviceStrategy
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.InstallationDataStatsStrategy
import com.syvolio.android.rointeconnect.app.ui.thermostat.Sample
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyInstallation
import com.syvolio.android.rointeconnect.app.ui.wizard.device.pre.StrategyDevicePickerPreAllEnabled
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardMakeInstallation
import com.syvolio.android.rointeconnect.app.util.HostSettings
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.filter.StatisticGraphsFilterInstallationStrategy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {

    /**
     * The Choreographer pause is static, so it is undone after each test, even one that fails, and
     * later tests are not left without frames.
     */
    @After
    fun resume() = ShadowChoreographer.setPaused(false)

    /** Every activity of the manifest, started signed in with the extras its caller gives, reaches onResume. */
    @Test
    fun everyActivityOpens() {
        val app = Signed.signIn()
        val installation = Sample.installation()
        val device = Sample.device()
        // The room is built from the sample installation and device, so the intents below that
        // take all three refer to one consistent setup.
        val room = Sample.room(installation, device)
        val nav = GlobalContext.get().get<Navigator>()
        val url = HostSettings.url("http://localhost/")
        // Keys follow an activity-alias to its target, so they match the class names listed from
        // the manifest below. When two navigations resolve to the same activity, as the two
        // navigateToStatsActivity calls may, associateBy keeps the last one.
        val given = listOf(
            nav.navigateToForgotPassword("demo@example.com"),
            nav.navigateToQuickSenseActivity(installation),
            nav.navigateToDetailZoneModel(installation, installation.allZones.filterIsInstance<ZoneModel>().first()),
            nav.navigateToRoomActivity(room, installation),
            nav.navigateToEditZone(room, installation),
            nav.navigateToDeviceDetailActivity(installation, room, device),
            nav.navigateToInfoDeviceActivity(device),
            nav.navigateToEditDevice(installation, room, device),
            nav.navigateToAdvancedOptionsActivity(StrategyAdvancedOptionsDeviceModel(device)),
            nav.navigateToTimerOptions(device),
            nav.navigateToUserModeActivity(device),
            nav.navigateToProgrammingActivity(ProgrammingDeviceStrategy(device)),
            nav.navigateToRateActivity(installation),
            nav.navigateToStatsActivity(InstallationDataStatsStrategy(installation)),
            nav.navigateToThermostatActivity(ThermostatStrategyInstallation(installation)),
            nav.navigateToMapRadiusActivity(Location("test").apply { latitude = 40.4; longitude = -3.7 }),
            nav.navigateToWebViewActivity(url),
            nav.navigateToEnvironmentsAddActivity(StrategyClimatesFormNew()),
            nav.navigateToWizardInstallation(WizardMakeInstallation()),
            nav.navigateToInitWizardAddDevice(installation, room, TypeModel.RADIATOR),
            nav.navigateToWizardDevicePickerTypeActivity(installation, room, StrategyDevicePickerPreAllEnabled()),
            nav.navigateToAddWarmUpActivity(installation, room),
            nav.navigateToStatsV3(Signed.INSTALLATION),
            nav.navigateToStatsActivity(StatisticGraphsFilterInstallationStrategy(installation)),
            WizardBleDevicePickerStrategy.getStrategyFromType(nav, TypeModel.RADIATOR, installation, room),
            nav.navigateToWizardBleDevice(installation, room, TypeModel.RADIATOR),
            nav.navigateToImageZoomActivity(url),
            nav.navigateToPrivacyPolicy("Privacy", RemotePrivacyPolicy("1", url)),
            nav.navigateToWebView("Terms", url),
        ).associateBy { app.packageManager.getActivityInfo(it.component!!, 0).let { a -> a.targetActivity ?: a.name } }

        // Paused so frame callbacks run only when frames are advanced explicitly, not endlessly
        // during setup.
        ShadowChoreographer.setPaused(true)
        // Aliases are dropped here because their targets already appear in the manifest under
        // their own names.
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities!!.filter { it.targetActivity == null }.map { it.name }
        val failures = activities.mapNotNull { name ->
            val intent = given[name] ?: Intent().setClassName(app, name)
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
            // Any exception from setup through destroy becomes a "name: exception" entry instead
            // of ending the loop.
            runCatching {
                controller.setup()
                Signed.frames(300) // bounded: some screens animate or scan for as long as they are open
                val stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get())
                // An activity that finishes itself during setup also counts as opened.
                check(stage == Stage.RESUMED || controller.get().isFinishing) { "stage $stage" }
                // Each activity is torn down before the next one starts, so work left running by
                // one screen does not carry into the next.
                controller.pause().stop().destroy()
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        // Comparing against an empty list puts every failing activity into the assertion message
        // at once.
        assertEquals(emptyList<String>(), failures)
    }
}
