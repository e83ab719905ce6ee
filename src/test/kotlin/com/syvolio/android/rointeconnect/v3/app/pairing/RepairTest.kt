/*
 * Runs the Bluetooth repair wizard against a simulated radiator and the local repair server. Each
 * test then checks what the server was asked and what reached the radiator's factory settings.
 * Both tests share repair(), which signs in, lets the test change the radiator, and walks the
 * wizard until the Wi-Fi password is sent. Each test then waits up to 30 s for the result dialog.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.norlenex.kable.sim.SimulatedRadiators
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.v3.app.pairing.Pairing.clickRow
import com.syvolio.android.rointeconnect.v3.app.pairing.Pairing.press
import localserver.RepairServer
import localserver.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Re-industrializing a radiator over Bluetooth with tokens from the repair server. */
@RunWith(RobolectricTestRunner::class)
class RepairTest {
    /**
     * The radiator is looked up on each access, and the !! fails if the simulator has no radiator
     * at that address.
     */
    private val radiator get() = SimulatedRadiators.find("AA:BB:CC:DD:EE:01")!!
    private val server get() = StandIns.servers!!.get<RepairServer>()

    /** Settings' route into the repair wizard, the radiator picked, a network and its password sent. */
    private fun repair(prepare: () -> Unit = {}): View {
        Pairing.signedIn()
        // Runs after sign-in but before the wizard starts, so a change such as a new hardware id
        // is in place before the radiator is read.
        prepare()
        val wizard = AppDriver.start(GlobalContext.get().get<Navigator>().navigateToWizardBleRepairDevice())
        clickRow(wizard.findViewById(R.id.recyclerview))
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()
        Pairing.waitUntil { "HomeWifi" in Pairing.texts(wizard.findViewById(R.id.recyclerview)) }
        clickRow(wizard.findViewById(R.id.recyclerview))
        // The password popup is recognised by its message, which is the re-industrialize
        // description.
        val popup = Pairing.dialog(wizard.getString(R.string.re_industrialize_alert_description))
        popup.findViewById<EditText>(R.id.etPassword).setText("wifi1234")
        popup.press(DialogInterface.BUTTON_POSITIVE)
        // Declines saving the password, which lets the wizard go on to the repair itself.
        Pairing.dialog(wizard.getString(R.string.save_wifi_password)).press(DialogInterface.BUTTON_NEGATIVE)
        return wizard.window.decorView
    }

    @Test
    fun radiatorGetsNewTokensAndTheWifi() {
        val screen = repair()
        Pairing.dialog(screen.context.getString(R.string.success_device_re_industrialize), 30).press(DialogInterface.BUTTON_POSITIVE)
        // Only the latest request is compared, so earlier requests in the same run do not matter.
        assertEquals(listOf("A4CF12D0A201"), server.asked.takeLast(1))
        val settings = radiator.factorySettings!!
        // The setting prints with its quotes, as the SSID check below shows. The quotes are
        // trimmed before the token is compared with the one the server issued.
        assertEquals(server.issued.getValue("A4CF12D0A201").idToken, settings["idToken"].toString().trim('"'))
        assertEquals("\"HomeWifi\"", settings["factory_wifi_ssid"].toString())
    }

    @Test
    fun deviceTheServerDoesNotKnowIsNotRepaired() {
        val screen = repair { radiator.idHardware = "A4CF12D0FFFF" }
        Pairing.dialog(screen.context.getString(R.string.error_re_industralize_device), 30).press(DialogInterface.BUTTON_POSITIVE)
        // The server issued no tokens for the unknown id, and the radiator's factory settings stay
        // null.
        assertTrue(server.issued["A4CF12D0FFFF"] == null)
        assertNull(radiator.factorySettings)
    }
}
