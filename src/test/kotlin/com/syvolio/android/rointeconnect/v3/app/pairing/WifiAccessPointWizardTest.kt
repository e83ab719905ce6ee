package com.syvolio.android.rointeconnect.v3.app.pairing

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.NetworkInfo
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.installation.Signed
import com.syvolio.android.rointeconnect.app.ui.wizard.device.stepfour.CheckConfigurationDeviceFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.device.steptwo.InfoMenuDeviceFragment
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.Pairing.press
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import localserver.RadiatorAccessPointServer
import localserver.StandIns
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
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.TimeUnit

/** The old wizard, where the phone joins the radiator's access point and sends it the home Wi-Fi. */
@RunWith(RobolectricTestRunner::class)
class WifiAccessPointWizardTest {
    private val accessPoint = "ROR-A4CF12D0"
    private val server get() = StandIns.servers!!.get<RadiatorAccessPointServer>()
    private val wifi get() = Pairing.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private var reported: String? = null
    /**
     * RxJava's clock for the wizard's timers (waits of 3 to 20 s), run 5 times faster than real time,
     * so that its 20 s time-outs still leave the real Wi-Fi and HTTP work a few seconds.
     */
    private val clock = TestScheduler()
    private var ticked = 0L

    @After
    fun resume() {
        ShadowChoreographer.setPaused(false)
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    private fun network(ssid: String, capabilities: String) = ScanResult().apply {
        SSID = ssid; BSSID = "02:00:00:00:00:01"; this.capabilities = capabilities; level = -50; frequency = 2412
    }

    /** The phone joins [ssid], as the system's Wi-Fi settings do. */
    private fun join(ssid: String) {
        wifi.enableNetwork(wifi.addNetwork(WifiConfiguration().apply { SSID = "\"$ssid\"" }), true)
        wifi.reconnect()
    }

    /** Runs the app until [done] while Android reports each change of the phone's Wi-Fi connection. */
    private fun await(ms: Long = 5000, done: () -> Boolean) = Signed.await(ms) {
        val time = System.nanoTime()
        if (ticked != 0L) clock.advanceTimeBy(5 * (time - ticked), TimeUnit.NANOSECONDS)
        ticked = time
        val now = wifi.connectionInfo.ssid
        if (now != reported) {
            reported = now
            Pairing.app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)))
        }
        done()
    }

    private fun dialog(message: String, ms: Long = 5000): Dialog {
        fun shown() = ShadowDialog.getShownDialogs().firstOrNull {
            it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
        }
        await(ms) { shown() != null }
        return shown() ?: throw AssertionError("no dialog \"$message\"")
    }

    /** The step shown by the wizard, once it is [T]. */
    private inline fun <reified T> step(wizard: FragmentActivity, ms: Long = 5000): T {
        await(ms) { wizard.supportFragmentManager.findFragmentById(R.id.frmContent) is T }
        return wizard.supportFragmentManager.findFragmentById(R.id.frmContent) as T
    }

    private fun click(wizard: FragmentActivity, text: String) {
        val root = wizard.supportFragmentManager.findFragmentById(R.id.frmContent)!!.requireView()
        Pairing.texts(root).indexOf(text).let { if (it < 0) throw AssertionError("no \"$text\" in ${Pairing.texts(root)}") }
        root.touchables.first { (it as? TextView)?.text?.toString() == text }.performClick()
        Signed.frames(100)
    }

    /**
     * The wizard from its first step to the radiator's answer: the phone is on [home], the user gives
     * its password, then joins the radiator's access point and picks it.
     */
    private fun sendHomeWifi(home: String): FragmentActivity {
        Pairing.signedIn()
        shadowOf(Pairing.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(wifi).setScanResults(listOf(network(home, "[WPA2-PSK-CCMP][ESS]"), network(accessPoint, "[WPA2-PSK-CCMP][ESS]")))
        join(home)
        val (installation, room) = Pairing.installationAndRoom("Bedroom")
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        ShadowChoreographer.setPaused(true)
        val wizard = AppDriver.start(GlobalContext.get().get<Navigator>().navigateToInitWizardAddDevice(installation, room, TypeModel.RADIATOR))
            as FragmentActivity
        Signed.frames()
        click(wizard, "Now connected")
        dialog(wizard.getString(R.string.install_device_to_red, home)).press(DialogInterface.BUTTON_POSITIVE)
        val password = dialog(wizard.getString(R.string.input_your_wifi_password))
        password.findViewById<EditText>(R.id.etPassword).setText("wifi1234")
        password.press(DialogInterface.BUTTON_POSITIVE)
        dialog(wizard.getString(R.string.save_wifi_password)).press(DialogInterface.BUTTON_NEGATIVE)
        step<InfoMenuDeviceFragment>(wizard).requireView().findViewById<View>(R.id.tvContinue).performClick()
        Signed.frames()

        join(accessPoint)
        click(wizard, "Now connected")
        dialog(wizard.getString(R.string.is_the_device_you_want_install, accessPoint)).press(DialogInterface.BUTTON_POSITIVE)
        return wizard
    }

    @Test
    fun radiatorJoinsTheHomeWifiAndIsAddedToTheRoom() {
        val wizard = sendHomeWifi("HomeWifi")
        // The wizard's own waits: 5 s on the access point, 3 s after the answer, 20 s back on the home Wi-Fi.
        val check = step<CheckConfigurationDeviceFragment>(wizard, 30_000)
        assertEquals(listOf("HomeWifi", "WPA2-PSK-CCMP", "wifi1234", 1, Pairing.INSTALLATION),
            server.joined!!.run { listOf(networkName, securityType, passphrase, dhcp, installation) })
        assertEquals("\"HomeWifi\"", wifi.connectionInfo.ssid)

        check.requireView().findViewById<View>(R.id.tvContinue).performClick()
        dialog(wizard.getString(R.string.popup_finish_pair_device), 15_000).press(DialogInterface.BUTTON_POSITIVE)
        // the button's message waits behind the frame a pending layout asks for
        Signed.await { wizard.isFinishing }
        assertTrue(wizard.isFinishing)
        assertEquals(Pairing.INSTALLATION, Signed.read("devices/A4CF12D0A301/installation"))
        val devices = Signed.read("installations2/${Pairing.INSTALLATION}/zones/zone-upstairs/zones/room-bedroom/devices") as Map<*, *>
        assertTrue(devices.toString(), devices.containsKey("A4CF12D0A301"))
    }

    @Test
    fun radiatorNotSeeingTheHomeWifiIsRefused() {
        val wizard = sendHomeWifi("HomeWifi-5G")
        dialog(wizard.getString(R.string.device_already_registered_in_another_zone), 15_000).press(DialogInterface.BUTTON_POSITIVE)
        assertEquals("HomeWifi-5G", server.received.last().networkName)
        assertEquals(null, Signed.read("devices/A4CF12D0A301"))
        // Back to the step before the access point, for another try.
        step<InfoMenuDeviceFragment>(wizard)
    }
}
