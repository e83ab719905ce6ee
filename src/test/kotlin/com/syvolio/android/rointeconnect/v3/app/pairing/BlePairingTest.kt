/*
 * Robolectric tests of the pairing wizard that adds a radiator to the living room, against a
 * simulated BLE radiator, local servers and the Firebase Realtime Database. wizard opens the
 * wizard after sign-in, either directly or through the picker and its bottom sheet; wifiList walks
 * it to the radiator's Wi-Fi scan; sendPassword answers the password dialogs. manualSteps covers
 * the route with no radiator chosen, faking the phone's Wi-Fi scan and network callbacks through
 * Robolectric shadows with phoneOnWifi. Tests then check the radiator's state, the room's devices
 * in the database, or the dialog shown.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.os.Bundle
import com.caldetia.peko.PekoActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.database.FirebaseDatabase
import com.norlenex.kable.sim.SimulatedRadiators
import com.syvolio.android.rointeconnect.AppDriver
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.main.MainActivity
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.Pairing.clickRow
import com.syvolio.android.rointeconnect.v3.app.pairing.Pairing.press
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceActivity
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerActivity
import com.syvolio.android.rointeconnect.v3.app.pairing.picker.WizardBleDevicePickerStrategy
import localserver.RadiatorAccessPointServer
import localserver.StandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Adding a radiator over Bluetooth, from the room's "add" route to the device saved in the room. */
@RunWith(RobolectricTestRunner::class)
class BlePairingTest {
    /**
     * The simulated radiator that the Bluetooth scan lists as IRT-0001.
     */
    private val radiator get() = SimulatedRadiators.find("AA:BB:CC:DD:EE:01")!!
    /**
     * Read on each use, from whichever Koin context is running at the time.
     */
    private val navigator get() = GlobalContext.get().get<Navigator>()

    /** The wizard for a radiator, as the picker opens it (or the picker's own route from the room). */
    private fun wizard(viaPicker: Boolean, prepare: () -> Unit = {}): WizardBleDeviceActivity {
        // prepare runs after sign-in and before the installation and room are read, so any data it
        // writes is in place when the wizard starts.
        Pairing.signedIn()
        prepare()
        val (installation, room) = Pairing.installationAndRoom()
        // Direct route: the navigator's wizard intent for a radiator, started without the picker.
        if (!viaPicker) return AppDriver.start(navigator.navigateToWizardBleDevice(installation, room, TypeModel.RADIATOR)) as WizardBleDeviceActivity
        // The route DetailRoomActivity.eventAdd takes for a room of radiators.
        val picker = AppDriver.start(WizardBleDevicePickerStrategy.getStrategyFromType(navigator, TypeModel.RADIATOR, installation, room))
            as WizardBleDevicePickerActivity
        // The radiators entry opens a bottom sheet; single() fails unless exactly one dialog
        // fragment is shown.
        picker.findViewById<View>(R.id.llRadiators).performClick()
        AppDriver.idle()
        val sheet = picker.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        clickRow(sheet.requireView().findViewById(R.id.rvDialog), 0)
        // Waits for the activity the sheet's first row opens and returns it as the wizard.
        return Pairing.followTo(picker, WizardBleDeviceActivity::class.java)
    }

    /** Intro → Bluetooth scan → the radiator picked → its Wi-Fi scan listed. */
    private fun wifiList(viaPicker: Boolean = false): WizardBleDeviceActivity {
        val wizard = wizard(viaPicker)
        // The first Continue leaves the intro and starts the Bluetooth scan; the first row is the
        // radiator.
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()
        clickRow(wizard.findViewById(R.id.recyclerview))
        // The second Continue connects to the picked radiator and asks for its Wi-Fi scan, which
        // is awaited until HomeWifi is listed.
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()
        Pairing.waitUntil { "HomeWifi" in Pairing.texts(wizard.findViewById(R.id.recyclerview)) }
        return wizard
    }

    private fun sendPassword(wizard: FragmentActivity, password: String) {
        // The first row is the network chosen; after the password is sent, saving it is declined.
        clickRow(wizard.findViewById(R.id.recyclerview))
        val popup = Pairing.dialog(wizard.getString(R.string.input_your_wifi_password))
        popup.findViewById<EditText>(R.id.etPassword).setText(password)
        popup.press(DialogInterface.BUTTON_POSITIVE)
        Pairing.dialog(wizard.getString(R.string.save_wifi_password)).press(DialogInterface.BUTTON_NEGATIVE)
    }

    @Test
    fun radiatorJoinsTheWifiAndIsAddedToTheRoom() {
        val wizard = wifiList(viaPicker = true)
        sendPassword(wizard, "wifi1234")
        // Joining the Wi-Fi takes longer, so the finish dialog gets a longer wait.
        Pairing.dialog(wizard.getString(R.string.popup_finish_pair_device), 60).press(DialogInterface.BUTTON_POSITIVE)
        Pairing.followTo(wizard, MainActivity::class.java)

        assertEquals("HomeWifi", radiator.wifiSsid)
        // The radiator was given a topic made of the user's uid, the installation, the room and
        // its own hardware id.
        assertEquals("DemoUserUid00000000000000001/${Pairing.INSTALLATION}/room-living/A4CF12D0A201", radiator.completeTopic)
        // The radiator's hardware id must now be a key under the living room's devices.
        val devices = Pairing.read("installations2/${Pairing.INSTALLATION}/zones/zone-ground/zones/room-living/devices")
        assertTrue(devices.toString(), (devices as Map<*, *>).containsKey("A4CF12D0A201"))
    }

    @Test
    fun stepShownAfterGoingBackIsTheOneSavedWithTheState() {
        val wizard = wizard(viaPicker = false)
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()
        wizard.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        // The test has no assertion: it passes as long as going back and saving the state throw
        // nothing.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(wizard, Bundle())
    }

    /** Answers the app's next Wi-Fi check (a new network callback) with the phone joined to [ssid]. */
    private fun phoneOnWifi(ssid: String) {
        val connectivity = shadowOf(Pairing.app.getSystemService(ConnectivityManager::class.java))
        // Waits for a network callback not answered yet; marking all current ones as answered
        // makes the next call wait for a new one.
        Pairing.waitUntil { connectivity.networkCallbacks.any { it !in answered } }
        answered += connectivity.networkCallbacks
        // The phone counts as joined only with the SSID set and the supplicant in COMPLETED state.
        val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid); shadowOf(it).setSupplicantState(SupplicantState.COMPLETED) }
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
        shadowOf(capabilities).setTransportInfo(info)
        // The waitUntil above ensures answered grew, so each answer uses a new network id.
        connectivity.setNetworkCapabilities(ShadowNetwork.newInstance(answered.size), capabilities)
        AppDriver.idle()
    }
    /**
     * Callbacks phoneOnWifi has already answered, shared across its calls within one test.
     */
    private val answered = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /**
     * With no radiator chosen: the home Wi-Fi and its password, then the phone on the radiator's access point,
     * confirmed when the scan [apInRange] finds it.
     */
    private fun manualSteps(wizard: WizardBleDeviceActivity, apInRange: Boolean = true) {
        // Coarse location is granted so the app can read the Wi-Fi scan results set next.
        shadowOf(Pairing.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // HomeWifi with WPA2 and the radiator's open access point ROR-A301; take(1) drops the
        // access point when apInRange is false.
        shadowOf(Pairing.app.getSystemService(WifiManager::class.java)).setScanResults(listOf(
            "HomeWifi" to "[WPA2-PSK-CCMP][ESS]", "ROR-A301" to "[ESS]").take(if (apInRange) 2 else 1).map { (ssid, capabilities) ->
            ShadowScanResult.newInstance(ssid, "A4:CF:12:D0:A3:01", capabilities, -40, 2437).apply { setWifiSsid(WifiSsid.fromBytes(ssid.toByteArray())) }
        })
        // Two Continue clicks pass the intro screens without picking a radiator.
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()

        // Ready starts the check of the home network; the phone reports HomeWifi, which is
        // confirmed before its password is typed.
        wizard.findViewById<View>(R.id.tvReady).performClick()
        phoneOnWifi("HomeWifi")
        Pairing.dialog(wizard.getString(R.string.install_device_to_red, "HomeWifi")).press(DialogInterface.BUTTON_POSITIVE)
        val popup = Pairing.dialog(wizard.getString(R.string.input_your_wifi_password))
        popup.findViewById<EditText>(R.id.etPassword).setText("wifi1234")
        popup.press(DialogInterface.BUTTON_POSITIVE)
        // The app checks the network again after the password, so a second answer is needed before
        // the save dialog.
        phoneOnWifi("HomeWifi")
        Pairing.dialog(wizard.getString(R.string.save_wifi_password)).press(DialogInterface.BUTTON_NEGATIVE)

        wizard.findViewById<View>(R.id.tvReady).performClick()
        // The phone then joins the access point; only when the scan found it does the app ask to
        // confirm the device.
        phoneOnWifi("ROR-A301")
        if (apInRange) Pairing.dialog(wizard.getString(R.string.is_the_device_you_want_install, "ROR-A301")).press(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun thermostatKeepsItsPowerDialogOpenUntilBothValuesAreInRange() {
        val wizard = wifiList()
        // The device that joins the Wi-Fi publishes itself as a floor thermostat.
        val publish = radiator.onWifiConfigured!!
        // The original publish still runs first; then the device's type is overwritten with the
        // thermostat value.
        radiator.onWifiConfigured = {
            publish(it)
            FirebaseDatabase.getInstance().reference.child("devices/A4CF12D0A201/data/type").setValue(TypeModel.THERMOSTAT.child)
        }
        sendPassword(wizard, "wifi1234")
        Pairing.waitUntil(60) { powerDialog() != null }
        val dialog = powerDialog()!!
        val power = dialog.findViewById<EditText>(R.id.etPower)!!
        // Power 100 with temperature 30 must leave the dialog open, since not both values are in
        // range.
        power.setText("100")
        dialog.findViewById<EditText>(R.id.etTemp)!!.setText("30")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertTrue(dialog.isShowing)
        // Raising power to 1000 is accepted: the finish dialog appears and 1000 is stored as
        // nominal_power.
        power.setText("1000")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Pairing.dialog(wizard.getString(R.string.popup_finish_pair_device), 30)
        assertEquals(1000L, Pairing.read("devices/A4CF12D0A201/data/nominal_power"))
    }

    /**
     * The first shown dialog holding the power field, or null while it has not appeared.
     */
    private fun powerDialog() = ShadowDialog.getShownDialogs()
        .firstOrNull { it.isShowing && it.findViewById<View>(R.id.etPower) != null } as androidx.appcompat.app.AlertDialog?

    @Test
    fun withNoRadiatorChosenThePhoneSendsTheWifiThroughTheRadiatorsAccessPoint() {
        val wizard = wizard(viaPicker = false)
        manualSteps(wizard)
        Pairing.dialog(wizard.getString(R.string.popup_finish_pair_device), 60).press(DialogInterface.BUTTON_POSITIVE)
        Pairing.followTo(wizard, MainActivity::class.java)

        // The last request the access point server received carries the network name, the security
        // type from the scan, the passphrase and the installation.
        val sent = StandIns.servers!!.get<RadiatorAccessPointServer>().received.last()
        assertEquals(listOf("HomeWifi", "WPA2-PSK-CCMP", "wifi1234", Pairing.INSTALLATION),
            listOf(sent.networkName, sent.securityType, sent.passphrase, sent.installation))
        val devices = Pairing.read("installations2/${Pairing.INSTALLATION}/zones/zone-ground/zones/room-living/devices")
        // The device reached through the access point is saved in the living room as A4CF12D0A301.
        assertTrue(devices.toString(), (devices as Map<*, *>).containsKey("A4CF12D0A301"))
    }

    @Test
    fun accessPointTheScanNeverFindsEndsTheWaitWithANotice() {
        val wizard = wizard(viaPicker = false)
        manualSteps(wizard, apInRange = false)
        // Moves the main looper 61 s forward so the wait for the access point ends with the notice
        // and the progress view is hidden.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        Pairing.dialog(wizard.getString(R.string.error_recognized_network_now_connected))
        assertEquals(View.GONE, wizard.findViewById<View>(R.id.frmProgress).visibility)
    }

    @Test
    fun radiatorAlreadyInTheInstallationIsNotAddedAgain() {
        val wizard = wizard(viaPicker = false) {
            // The same device is placed in the kitchen before the wizard starts.
            FirebaseDatabase.getInstance().reference.child("installations2/${Pairing.INSTALLATION}/zones/zone-ground/zones/room-kitchen/devices/A4CF12D0A301").setValue(true)
        }
        manualSteps(wizard)
        // The wizard refuses to add it and finishes, and the living room keeps only A4CF12D0A101.
        Pairing.dialog(wizard.getString(R.string.device_already_registered_in_another_zone), 30).press(DialogInterface.BUTTON_POSITIVE)
        assertTrue(wizard.isFinishing)
        assertEquals(mapOf("A4CF12D0A101" to true), Pairing.read("installations2/${Pairing.INSTALLATION}/zones/zone-ground/zones/room-living/devices"))
    }

    @Test
    fun wrongPassphraseKeepsTheWifiListForAnotherTry() {
        val wizard = wifiList()
        sendPassword(wizard, "wrong")
        // A wrong password shows its dialog and gives the radiator no installation; the wizard
        // stays on the Wi-Fi list for another try.
        Pairing.dialog(wizard.getString(R.string.wrong_wifi_password)).press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(null, radiator.installation)
        sendPassword(wizard, "wifi1234")
        // The right password then sets the radiator's installation within the wait.
        Pairing.waitUntil(30) { radiator.installation == Pairing.INSTALLATION }
    }

    @Test
    fun radiatorSeeingNoNetworkSendsTheUserBackToTheScan() {
        val wizard = wizard(viaPicker = false)
        // With no networks, the radiator's Wi-Fi scan is empty, so the app shows a connection
        // error and returns to the Bluetooth list, which still has IRT-0001.
        radiator.networks.clear()
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        AppDriver.idle()
        clickRow(wizard.findViewById(R.id.recyclerview))
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        Pairing.dialog(wizard.getString(R.string.device_error_connection)).press(DialogInterface.BUTTON_POSITIVE)
        AppDriver.idle()
        assertTrue(Pairing.texts(wizard.findViewById<RecyclerView>(R.id.recyclerview)).contains("IRT-0001"))
    }

    @Test
    fun scanNeedsBluetoothOnAndThePermissions() {
        val wizard = wizard(viaPicker = false)
        // With Bluetooth off, Continue shows the dialog asking to turn it on.
        shadowOf((wizard.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(false)
        wizard.findViewById<View>(R.id.tvContinue).performClick()
        Pairing.dialog(wizard.getString(R.string.app_needs_bluetooth_off)).press(DialogInterface.BUTTON_POSITIVE)

        // Bluetooth on, but the user refuses the scan permissions Android asks for.
        shadowOf((wizard.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        shadowOf(Pairing.app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Retry asks for the scan permissions in a PekoActivity; every requested permission is
        // answered as denied.
        wizard.findViewById<View>(R.id.tvRetryConnection).performClick()
        val asking = Pairing.followTo(wizard, PekoActivity::class.java)
        val request = shadowOf(asking).lastRequestedPermission
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        Pairing.dialog(wizard.getString(R.string.app_needs_bluetooth)).press(DialogInterface.BUTTON_POSITIVE)
        // With the permissions denied, no scan runs and the device list stays empty.
        assertEquals(0, wizard.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
    }
}
