/*
 * Drives a manual pairing step. The user joins the device's Wi-Fi network in the system settings
 * and then taps ready. The current SSID is checked against the wizard's device, that network is
 * found by a scan, and the user confirms it. The device is then connected to the installation and
 * home Wi-Fi held in the activity-scoped wizard view model. The returned serial number is stored
 * in that shared model before moving to the step 4 fragment, so the installation, target Wi-Fi,
 * password and type must already be set by earlier steps.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step3

import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep3ManualBinding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleConfigImpl
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleWifiViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step4.WizardbleDeviceStep4Fragment
import com.syvolio.android.rointeconnect.v3.utils.getSsidCompat
import com.syvolio.android.rointeconnect.v3.utils.getWifiInfoCompat
import com.midatix.zappbase.app.ext.observeOnce
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WizardBleDeviceStep3ManualFragment : WizardBleDeviceBaseFragment() {

    /**
     * Scoped to this fragment; it runs the scan and the device connection.
     */
    internal val viewModel: WizardBleWifiViewModel by viewModel()
    /**
     * Shared with the other wizard steps through the activity; it carries installation, target
     * Wi-Fi, password, device type and the resulting serial number.
     */
    internal val wizardViewModel: WizardBleDeviceViewModel by activityViewModel()

    /**
     * Being lazy, the same binding and root view serve the whole life of this fragment instance.
     * The layout reaches ClickHandler through the handler variable set here.
     */
    private val binding: FragmentWizardBleDeviceStep3ManualBinding by lazy {
        FragmentWizardBleDeviceStep3ManualBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WizardBleDeviceStep3ManualFragment
            handler = ClickHandler()
        }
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
        // Reapplied on every resume, so the toolbar colour is restored after returning from the
        // system Wi-Fi settings.
        changeToolbar(com.syvolio.android.rointeconnect.R.color.color0)
    }

    /**
     * Only the "yes" button continues to pairing; "no" or a cancel closes the dialog and leaves
     * the user on this step. A null SSID is shown as an empty name.
     */
    internal fun selectWifi(scanResult: ScanResult) {
        showDialog(
            getString(com.syvolio.android.rointeconnect.R.string.install_device),
            getString(com.syvolio.android.rointeconnect.R.string.is_the_device_you_want_install, scanResult.getSsidCompat() ?: ""),
            getString(com.syvolio.android.rointeconnect.R.string.yes),
            { _, _ ->
                selectWifiPair(scanResult)
            },
            getString(com.syvolio.android.rointeconnect.R.string.no),
            cancelable = true
        )
    }

    private fun selectWifiPair(scanResult: ScanResult) {
        // If either the installation or the target Wi-Fi is missing, nothing happens and no
        // loading indicator appears. A missing password is sent as an empty string.
        wizardViewModel.installation.value?.let { installation ->
            wizardViewModel.wifiToInstall?.let { wifiToInstall ->
                showLoadingBlocking()
                viewModel.connectToDevice(
                    scanResult,
                    installation,
                    wifiToInstall,
                    wizardViewModel.passwordWifiInstall ?: ""
                ).observeOnce(viewLifecycleOwner, getResultObjectObserver({ result ->
                    hideLoading()
                    // Kept in the shared view model so later steps can use the serial number.
                    wizardViewModel.serialNumberDevice = result
                    changeFragment(
                        WizardbleDeviceStep4Fragment.newInstance(),
                        addToBackStack = true
                    )
                }, onError = { e, superHandler ->
                    when(e) {
                        is IllegalStateException -> {
                            // An IllegalStateException from the connection is shown as "already
                            // registered in another zone". Confirming it finishes the whole
                            // activity, ending the wizard; any other error goes to the base
                            // handler.
                            showDialog(
                                title = getString(com.syvolio.android.rointeconnect.R.string.error),
                                description = getString(com.syvolio.android.rointeconnect.R.string.device_already_registered_in_another_zone),
                                positiveListener = { _, _ ->
                                    requireActivity().finish()
                                }
                            )
                        }
                        else -> superHandler(e)
                    }
                }))
            }
        }
    }

    /**
     * String resource the base fragment uses as this step's title.
     */
    override val title: Int get() {
        return com.syvolio.android.rointeconnect.R.string.install_device
    }

    override fun getVideoUrl(type: TypeModel): Int {
        // The video resource depends on the device type and comes from the wizard configuration.
        return WizardBleConfigImpl.getWizardVideoThirdStepManual(type)
    }

    /**
     * Inner class, so its methods read the fragment's view models and context directly.
     */
    inner class ClickHandler{

        /**
         * Yields an empty string while the device type is not yet known.
         */
        fun getText(): String {
            return wizardViewModel.type.value?.let {
                WizardBleConfigImpl.getWizardTextThirdStepManual(it, requireContext())
            } ?: ""
        }

        fun onConnect() {
            // The user joins the device network here by hand; onReady then checks which network
            // the phone actually joined.
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }

        fun onReady() {
            // Runs in the fragment's lifecycle scope, so this work is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch {
                val wifiInfo = requireContext().getWifiInfoCompat()
                // A null SSID, the literal "unknown" or the platform unknown-SSID placeholder is
                // treated as not being on any Wi-Fi network.
                if(wifiInfo?.ssid != null && wifiInfo.ssid != "unknown" && wifiInfo.ssid != WifiManager.UNKNOWN_SSID) {
                    wifiInfo.ssid?.let { ssidDevice ->
                        if(wizardViewModel.isSsidDevice(ssidDevice)) {
                            showLoadingBlocking()
                            // The SSID is reported wrapped in quotes; scan with the bare name
                            viewModel.scanAndSet(ssidDevice.replace("\"", ""))
                                .observe(viewLifecycleOwner, getResultObjectObserver({ result ->
                                    if(result != null) {
                                        hideLoading()
                                        selectWifi(result)
                                    } else {
                                        hideLoading()
                                        showDialog(
                                            title = getString(com.syvolio.android.rointeconnect.R.string.generic_alert_error_title),
                                            description = getString(com.syvolio.android.rointeconnect.R.string.error_recognized_network_now_connected)
                                        )
                                    }
                                }, onError = { e, superHandler ->
                                    when(e) {
                                        is TimeoutCancellationException -> {
                                            // A scan that times out is reported to the user
                                            // exactly like a scan that found nothing.
                                            hideLoading()
                                            showDialog(
                                                title = getString(com.syvolio.android.rointeconnect.R.string.generic_alert_error_title),
                                                description = getString(com.syvolio.android.rointeconnect.R.string.error_recognized_network_now_connected)
                                            )
                                        }
                                        else -> superHandler(e)
                                    }
                                }))
                        } else{
                            // Quotes are stripped here as well, so checkWifiName sees the bare
                            // name, for example "abc" rather than "\"abc\"".
                            if(WizardBleConfigImpl.checkWifiName(ssidDevice.replace("\"", ""))) {
                                showDialog(
                                    title = getString(com.syvolio.android.rointeconnect.R.string.generic_alert_error_title),
                                    description = getString(com.syvolio.android.rointeconnect.R.string.popup_error_device_enabled)
                                )
                            } else {
                                showDialog(
                                    title = getString(com.syvolio.android.rointeconnect.R.string.install_device),
                                    description = getString(com.syvolio.android.rointeconnect.R.string.alert_not_connected_to_device)
                                )
                            }
                        }
                    }
                } else{
                    // Reached when there is no Wi-Fi info or the SSID is null, "unknown" or the
                    // platform placeholder.
                    showDialog(
                        title = getString(com.syvolio.android.rointeconnect.R.string.generic_alert_error_title),
                        description = getString(com.syvolio.android.rointeconnect.R.string.now_not_connected_to_wifi_red),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; all the data this step needs comes from the shared wizard view
         * model.
         */
        fun newInstance(): WizardBleDeviceStep3ManualFragment {
            return WizardBleDeviceStep3ManualFragment()
        }
    }
}
