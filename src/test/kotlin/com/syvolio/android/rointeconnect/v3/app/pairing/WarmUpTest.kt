/*
 * Drives the add screen for underfloor devices against the local warm-up server and the database.
 * One test registers a device and follows it to the home screen and to the room's screen, where
 * periodic refreshes fill in its data. The other test checks that an empty or refused serial
 * number registers nothing. addScreen clears earlier registrations and the kitchen's devices, and
 * it pauses the Choreographer, so frames advance only through Signed.frames and Signed.await.
 * resume undoes the pause and the RxJava scheduler override after each test.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing

import android.widget.TextView
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.installation.Signed
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.ui.wizard.floor.AddWarmUpFragment
import com.syvolio.android.rointeconnect.app.ui.zones.detail.DetailRoomActivity
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import localserver.StandIns
import localserver.WarmUpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** An underfloor (warm-up) device added to a room, registered with the warm-up service and mirrored in the database. */
@RunWith(RobolectricTestRunner::class)
class WarmUpTest {
    private val navigator get() = GlobalContext.get().get<Navigator>()
    private val server get() = StandIns.servers!!.get<WarmUpServer>()
    /**
     * The kitchen's node in the database, under the ground-floor zone of the sample installation.
     */
    private val kitchen = "installations2/${Pairing.INSTALLATION}/zones/zone-ground/zones/room-kitchen"

    @After
    fun resume() {
        // The pause and the scheduler handler are global to the process and would otherwise carry
        // over into the next test.
        ShadowChoreographer.setPaused(false)
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /**
     * The add screen as the room's "add" opens it for a room of underfloor devices (the kitchen, its
     * radiator taken out: the service refreshes every device of the room and fails on others).
     */
    private fun addScreen(): Pair<FragmentActivity, AddWarmUpFragment> {
        Pairing.signedIn()
        // Cleared so that the assertions only see this test's registrations.
        server.registered.clear()
        FirebaseDatabase.getInstance().reference.child("$kitchen/devices").removeValue()
        val (installation, room) = Pairing.installationAndRoom("Kitchen")
        // Paused before the screen starts, so its first frames run only under Signed.frames.
        ShadowChoreographer.setPaused(true)
        val screen = AppDriver.start(WizardBleDevicePickerStrategy.getStrategyFromType(navigator, TypeModel.FLOOR, installation, room))
            as FragmentActivity
        Signed.frames()
        // single() fails the test if there is no AddWarmUpFragment or more than one.
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<AddWarmUpFragment>().single()
    }

    private fun pair(fragment: AddWarmUpFragment, number: String, power: String) {
        fragment.binding.etSerialNumber.setText(number)
        fragment.binding.etPower.setText(power)
        (fragment.binding.root as ViewGroup).getChildAt(2).performClick()
        Signed.frames()
    }

    private fun messages() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    @Test
    fun deviceIsRegisteredLinkedToTheRoomAndMirrored() {
        val (screen, fragment) = addScreen()
        pair(fragment, "wu-2048-1632", "1500")
        // peekNextStartedActivity leaves the intent in place, and the next line takes it.
        Signed.await { shadowOf(screen).peekNextStartedActivity() != null }
        val home = shadowOf(screen).nextStartedActivity
        // The started component is checked through targetActivity, which holds the activity an
        // alias points to.
        assertEquals(MainActivity::class.java.name, screen.packageManager.getActivityInfo(home.component!!, 0).targetActivity)
        // Home, which the wizard opens, lists the installation's zones, the new device's among them.
        val main = AppDriver.start(home)
        Signed.await { "Ground floor" in AppDriver.tree(main) }
        val shown = AppDriver.tree(main)
        assertTrue(shown, "Ground floor" in shown && "Upstairs" in shown)

        // The service gave the registered device its node, in the installation the app named.
        assertEquals(Pairing.INSTALLATION, Signed.read("devices/WU20481632/installation"))
        // "wu-2048-1632" was registered as "WU20481632", in upper case with the dashes removed.
        // getValue throws if no device was registered under that key.
        val sent = server.registered.getValue("WU20481632")
        // The power is sent as the string typed into the field. The user id, time zone and
        // coordinates are also sent.
        assertEquals(listOf("DemoUserUid00000000000000001", "1500", "Europe/Madrid", 39.4699, -0.3763),
            listOf(sent["userid"], sent["systemPower"], sent["timezone"], sent["latitude"], sent["longitude"]))
        assertTrue((Signed.read("$kitchen/devices") as Map<*, *>).containsKey("WU20481632"))

        // The room's screen, now of underfloor type, refreshes its devices from the warm-up service
        // every minute: a test clock for RxJava's timers lets the minutes pass at once.
        val clock = TestScheduler()
        // Set before the room's screen starts, so its timers use this clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val (installation, room) = Pairing.installationAndRoom("Kitchen")
        assertEquals(TypeModel.FLOOR, room.type)
        AppDriver.start(DetailRoomActivity.getCallingIntent(screen, room, installation))
        // Each poll moves the clock one second ahead, so a one-minute refresh is reached after
        // about 60 polls, within the real 10 s limit.
        Signed.await(10_000) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            Signed.read("devices/WU20481632/data/power") != null
        }
        // The database gives whole numbers back as Long, hence 23L, and decimals as Double.
        assertEquals(mapOf("type" to "floor", "name" to "Bathroom floor", "temp_probe" to 21.4, "temp" to 23L, "power" to true),
            Signed.read("devices/WU20481632/data"))
    }

    @Test
    fun emptyOrUnknownDeviceNumberRegistersNothing() {
        val (screen, fragment) = addScreen()
        // An empty serial number is submitted; no refusal dialog is awaited, only the absence of a
        // registration.
        pair(fragment, "", "1500")
        Signed.frames()
        assertTrue(server.registered.isEmpty())

        // The server does not know this serial number, so the app shows the refusal dialog.
        pair(fragment, "WU-0000-0000", "1500")
        val refused = screen.getString(R.string.error_warm_up_pair_popup_description)
        Signed.await { refused in messages() }
        assertTrue(messages().toString(), refused in messages())
        assertTrue(server.registered.isEmpty())
        // The missing devices node reads as null, and no activity was started, so the wizard
        // stayed on its screen.
        assertEquals(null, Signed.read("$kitchen/devices"))
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())
    }
}
