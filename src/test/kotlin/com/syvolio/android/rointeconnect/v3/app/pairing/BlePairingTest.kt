package com.syvolio.android.rointeconnect.v3.app.pairing

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norlenex.kable.sim.SimulatedRadiators
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy
import org.koin.core.context.GlobalContext
import com.syvolio.android.rointeconnect.v3.app.pairing.Pairing.clickRow
import com.syvolio.android.rointeconnect.v3.app.pairing.Pairing.press
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceActivity
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 34: adding a radiator over Bluetooth, from the room's "add" row to the device saved in the room. */
@RunWith(RobolectricTestRunner::class)
class BlePairingTest {
    private val radiator get() = SimulatedRadiators.find("AA:BB:CC:DD:EE:01")!!

    /** Room → picker → radiator → wizard steps up to the Wi-Fi list of the radiator. */
    private fun wifiList(): WizardBleDeviceActivity {
        Pairing.signedIn()
        val (installation, room) = Pairing.installationAndRoom()
        // The route DetailRoomActivity.eventAdd takes for a room of radiators.
        val picker = AppDriver.start(WizardBleDevicePickerStrategy.getStrategyFromType(
            GlobalContext.get().get<Navigator>(), TypeModel.RADIATOR, installation, room)) as WizardBleDevicePickerActivity
        picker.findViewById<View>(R.id.llRadiators).performClick()
        AppDriver.idle()
        val sheet = picker.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        clickRow(sheet.requireView().findViewById(R.id.rvDialog), 0)
        val wizard = Pairing.followTo(picker, WizardBleDeviceActivity::class.java)
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()
        clickRow(wizard.findViewById(R.id.recyclerview))
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()
        Pairing.waitUntil { wizard.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount == 1 &&
            Pairing.texts(wizard.findViewById(R.id.recyclerview)).contains("HomeWifi") }
        return wizard
    }

    private fun sendPassword(wizard: FragmentActivity, password: String) {
        clickRow(wizard.findViewById(R.id.recyclerview))
        val popup = Pairing.dialog(wizard.getString(R.string.input_your_wifi_password))
        popup.findViewById<EditText>(R.id.etPassword).setText(password)
        popup.press(DialogInterface.BUTTON_POSITIVE)
        Pairing.dialog(wizard.getString(R.string.save_wifi_password)).press(DialogInterface.BUTTON_NEGATIVE)
    }

    @Test
    fun radiatorJoinsTheWifiAndIsAddedToTheRoom() {
        val wizard = wifiList()
        sendPassword(wizard, "wifi1234")
        Pairing.dialog(wizard.getString(R.string.popup_finish_pair_device), 60).press(DialogInterface.BUTTON_POSITIVE)
        Pairing.followTo(wizard, MainActivity::class.java)

        assertEquals("HomeWifi", radiator.wifiSsid)
        assertEquals(Pairing.INSTALLATION, radiator.installation)
        assertEquals("DemoUserUid00000000000000001/${Pairing.INSTALLATION}/room-living/A4CF12D0A201", radiator.completeTopic)
        val devices = Pairing.read("installations2/${Pairing.INSTALLATION}/zones/zone-ground/zones/room-living/devices")
        assertTrue(devices.toString(), (devices as Map<*, *>).containsKey("A4CF12D0A201"))
    }

    @Test
    fun wrongPassphraseKeepsTheWifiListForAnotherTry() {
        val wizard = wifiList()
        sendPassword(wizard, "wrong")
        Pairing.dialog(wizard.getString(R.string.wrong_wifi_password)).press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(Pairing.texts(wizard.findViewById(R.id.recyclerview)).contains("HomeWifi"))
        sendPassword(wizard, "wifi1234")
        Pairing.waitUntil(60) { radiator.wifiSsid == "HomeWifi" }
    }
}
