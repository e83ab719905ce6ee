/*
 * Runs the manual second step of a BLE device pairing wizard. Tapping ready asks for location
 * permission, reads the phone's current Wi-Fi network and looks it up in a scan. The user confirms
 * that network and enters its password, which is prefilled from a recently saved entry. A
 * connection check follows, and then the wizard moves to the step 3 manual fragment, sometimes
 * after offering to save the password. The chosen network, password and last saved entry live in
 * the activity-scoped wizardViewModel, while scanning and connection checks go through the
 * fragment-scoped viewModel.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2

import android.Manifest
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.lifecycleScope

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep2ManualBinding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleConfigImpl
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleWifiViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step3.WizardBleDeviceStep3ManualFragment
import com.syvolio.android.rointeconnect.v3.domain.model.WifiModel
import com.syvolio.android.rointeconnect.v3.utils.getSsidCompat
import com.syvolio.android.rointeconnect.v3.utils.getWifiInfoCompat
import com.caldetia.peko.PermissionRequester
import com.caldetia.peko.allGranted

import java.time.ZonedDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WizardBleDeviceStep2ManualFragment : WizardBleDeviceBaseFragment() {

    /**
     * Scoped to the activity, so the network and password set here stay readable by the step 3
     * fragment, and lastWifiConnected is shared across the wizard's steps.
     */
    private val wizardViewModel: WizardBleDeviceViewModel by activityViewModel()
    private val viewModel: WizardBleWifiViewModel by viewModel()
    private val permissionRequester: PermissionRequester by inject()

    /**
     * Built lazily on first access from onCreateView. The lifecycle owner lets LiveData bound in
     * the layout update, and handler gives the layout access to ClickHandler.
     */
    private val binding: FragmentWizardBleDeviceStep2ManualBinding by lazy {
        FragmentWizardBleDeviceStep2ManualBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WizardBleDeviceStep2ManualFragment
            handler = ClickHandler()
        }
    }

    companion object {
        fun newInstance() = WizardBleDeviceStep2ManualFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so returning from system Wi-Fi settings or from a later step
        // restores this step's toolbar colour.
        changeToolbar(R.color.color0)
    }

    override val title get() = R.string.install_device

    override fun getVideoUrl(type: TypeModel) =
        WizardBleConfigImpl.getWizardVideoSecondStepManual(type)

    /**
     * Its methods are called from the layout through the binding's handler variable.
     */
    inner class ClickHandler {

        fun onSettings() {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }

        fun onReady() {
            // The loading indicator goes up before the permission request. askPermissionAndSetWifi
            // hides it again in each of its branches.
            showLoadingBlocking()
            askPermissionAndSetWifi()
        }

        fun getText(): String {
            // Returns an empty string when the wizard type is not yet set or when the config has
            // no text for that type.
            wizardViewModel.type.value?.let {
                return WizardBleConfigImpl.getWizardTextSecondStepManual(
                    it,
                    requireContext()
                ) ?: ""
            } ?: return ""
        }
    }

    /**
     * Answering no only closes the dialog and leaves the user on this step. The caller hides the
     * loading indicator before this runs.
     */
    private fun selectWifi(wifi: ScanResult) {
        showDialog(
            title = getString(R.string.install_device),
            description = getString(R.string.install_device_to_red, wifi.getSsidCompat()),
            positiveButton = getString(R.string.yes),
            positiveListener = { dialog, _ ->
                dialog.dismiss()
                getLastWifiConnected(wifi)
            },
            negativeButton = getString(R.string.no),
            negativeListener = { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * A saved entry is prefilled only when it is younger than 15 * 60 * 1000 = 900,000 ms. An
     * entry saved 10 minutes ago (600,000 ms) is passed on, while one saved 20 minutes ago
     * (1,200,000 ms) or a missing entry gives null.
     */
    private fun getLastWifiConnected(wifi: ScanResult) {
        val lastWifiPassword = wizardViewModel.lastWifiConnected
        lastWifiPassword?.let {
            val connectedDate = it.date
                .toInstant()
                .toEpochMilli()
            val currentDate = ZonedDateTime.now()
                .toInstant()
                .toEpochMilli()
            val timeElapsed = currentDate - connectedDate
            if (timeElapsed < 15 * 60 * 1000
            ) {
                showPasswordPopup(wifi, lastWifiPassword)
            } else {
                showPasswordPopup(wifi, null)
            }
        } ?: run {
            showPasswordPopup(wifi, null)
        }
    }

    private fun showPasswordPopup(wifi: ScanResult, lastWifiPassword: WifiModel?) {
        // Stays null when there is no recent entry or it has no password, and the field then
        // starts empty.
        var mLastPassword: String? = null
        lastWifiPassword?.password?.let {
            mLastPassword = lastWifiPassword.password
        }
        val dialogLayout = LayoutInflater.from(context).inflate(
            R.layout.password_wifi_dialog,
            null, false
        )
        val passwordEditText = dialogLayout.findViewById<EditText>(R.id.etPassword)
        passwordEditText.setText(mLastPassword ?: "")
        showDialog(
            title = getString(R.string.install_device),
            description = getString(R.string.input_your_wifi_password),
            positiveButton = getString(R.string.contin_ue),
            positiveListener = { dialog, id ->
                viewModel.isWifiConnected(wifi.getSsidCompat() ?: "")
                    .observe(viewLifecycleOwner, getResultObjectObserver({ isConnected ->
                        if (isConnected) {
                            // The network and typed password are stored before navigating, because
                            // step 3 reads them from the shared view model.
                            wizardViewModel.setWifiToInstall(wifi)
                            wizardViewModel.setPasswordWifiInstall(passwordEditText.text.toString())
                            // With nothing prefilled mLastPassword is null, so any entry, even "",
                            // differs and triggers the save offer. If "abc" was prefilled and left
                            // unchanged, the wizard goes straight to step 3.
                            if (passwordEditText.text.toString() != mLastPassword) {
                                showSaveWifi(wifi.getSsidCompat(), passwordEditText.text.toString())
                            } else {
                                changeFragment(
                                    WizardBleDeviceStep3ManualFragment.newInstance(),
                                    true
                                )
                            }
                        } else {
                            showDialog(
                                title = getString(R.string.generic_alert_error_title),
                                description = getString(R.string.check_your_wifi_is_connected)
                            )
                        }
                        // The password dialog closes only once the connection result arrives,
                        // whether it is true or false.
                        dialog.dismiss()
                    }))

            },
            view = dialogLayout
        )
    }

    /**
     * Both answers continue to step 3. Yes first stores the SSID (empty if null) and password as
     * the entry that getLastWifiConnected later checks by date.
     */
    private fun showSaveWifi(ssid: String?, password: String) {
        showDialog(
            title = getString(R.string.save_wifi),
            description = getString(R.string.save_wifi_password),
            positiveButton = getString(R.string.yes),
            positiveListener = { dialog, _ ->
                wizardViewModel.setLastWifiConnected(ssid ?: "", password)
                changeFragment(WizardBleDeviceStep3ManualFragment.newInstance(), true)
                dialog.dismiss()
            },
            negativeButton = getString(R.string.no),
            negativeListener = { dialog, _ ->
                changeFragment(WizardBleDeviceStep3ManualFragment.newInstance(), true)
            },
        )
    }

    private fun askPermissionAndSetWifi() {
        // Runs on the main dispatcher in a coroutine tied to the fragment's lifecycle, because the
        // permission request suspends. Location permission is needed for the platform to report
        // the current SSID.
        lifecycleScope.launch(Dispatchers.Main) {
            val permissionResult = permissionRequester.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            return@launch if (permissionResult.allGranted()) {
                val wifiInfo = requireContext().getWifiInfoCompat()
                // Rejects missing Wi-Fi info, the platform's UNKNOWN_SSID placeholder, or a
                // network that wizardViewModel.isSsidDevice treats as the device's own.
                if (wifiInfo?.ssid == null || wifiInfo.ssid == WifiManager.UNKNOWN_SSID
                    || wizardViewModel.isSsidDevice(wifiInfo.ssid)
                ) {
                    showDialog(
                        title = getString(R.string.generic_alert_error_title),
                        description = getString(R.string.now_not_connected_to_wifi_red)
                    )
                    hideLoading()
                } else {
                    val scannedWifi =
                        viewModel.scanAndSet(wifiInfo.ssid.replace("\"", ""))
                    // Observed with the fragment itself as owner. A null result means the network
                    // was not found in the scan. A timeout shows the same not-recognized message,
                    // and other errors go to the default handler.
                    scannedWifi.observe(
                        this@WizardBleDeviceStep2ManualFragment,
                        getResultObjectObserver({ wifi ->
                            wifi?.let {
                                hideLoading()
                                selectWifi(wifi)
                            } ?: run {
                                showDialog(
                                    title = getString(R.string.generic_alert_error_title),
                                    description = getString(R.string.error_recognized_network_now_connected)
                                )
                            }

                        }) { throwable, defaultErrorHandler ->
                            if (throwable is TimeoutCancellationException)
                                showDialog(
                                    title = getString(R.string.generic_alert_error_title),
                                    description = getString(R.string.error_recognized_network_now_connected),
                                )
                            else defaultErrorHandler(throwable)
                        }
                    )
                    // Runs as soon as the observer is registered, whether or not a scan result has
                    // arrived yet.
                    hideLoading()
                }
            } else {
                // Not cancelable, so the user must dismiss it explicitly before tapping ready
                // again.
                showDialog(
                    title = getString(R.string.generic_alert_error_title),
                    description = getString(R.string.location_access_not_authorized),
                    cancelable = false
                )
                hideLoading()
            }
        }
    }

}
