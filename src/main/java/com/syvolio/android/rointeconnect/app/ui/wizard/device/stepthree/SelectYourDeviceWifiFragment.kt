/*
 * This wizard step checks that the phone is on the device's Wi-Fi and then pairs with it. The
 * layout gets the step's type and an inner Handler, and the user's actions come back through that
 * Handler. eventNowConnected reads the current SSID and checks it with the shared
 * WizardDeviceViewModel. A matching SSID is turned into a ScanResult by scanAndSet, which the user
 * confirms in selectWifi. selectWifiPair then connects, stores the returned serial number and
 * posts CheckConfigurationDeviceFragment through viewModel.fragment. Each failure ends in a popup
 * or in ResultObserver's default handling.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.stepthree

import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ext.InstallWizardConfigImpl
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment.ResultObserver
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.device.stepfour.CheckConfigurationDeviceFragment
import com.syvolio.android.rointeconnect.databinding.FragmentSelectYourDeviceWifiBinding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import java.util.concurrent.TimeoutException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectYourDeviceWifiFragment : WizardDeviceBaseFragment() {

    lateinit var binding: FragmentSelectYourDeviceWifiBinding

    /**
     * Read from the ordinal in the arguments, falling back to RADIATOR when the bundle or key is
     * absent; for example, newInstance(null) yields RADIATOR.
     */
    val type: TypeModel by lazy {
        val values = TypeModel.values()
        values[arguments?.getInt(EXTRA_TYPE, TypeModel.RADIATOR.ordinal) ?: TypeModel.RADIATOR.ordinal]
    }

    override val viewPagerPosition: Int
        get() = 3

    override val title: Int
        get() = R.string.install_device

    override val videoUrl: Int
        get() = InstallWizardConfigImpl.getWizardVideoSecondStep(type)

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the serial number and fragment
     * set here live on one instance that other fragments of the same activity can also obtain.
     */
    private val viewModel: WizardDeviceViewModel by sharedViewModel()
    /**
     * The WifiManager is looked up on this injected context, not on the fragment's own context.
     */
    val appContext: Context by inject()

    companion object {

        private const val EXTRA_TYPE = "type"

        // The ordinal is put in the bundle only for a non-null type, but arguments are always set,
        // so type still resolves through its default.
        fun newInstance(type: TypeModel? = null): SelectYourDeviceWifiFragment {
            return SelectYourDeviceWifiFragment().apply {
                val bundle = Bundle()
                type?.let {
                    bundle.putInt(EXTRA_TYPE, it.ordinal)
                }
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the returned root is attached by the fragment framework.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_your_device_wifi, container, false
        )
        binding.type = type
        // Inner class, so the layout's handlers can reach type, viewModel and the progress and
        // popup helpers of this fragment.
        binding.handlers = Handler()
        return binding.root
    }

    inner class Handler {

        /**
         * Recomputed on every read; requireContext throws if the fragment is not attached.
         */
        val text: String
            get() = InstallWizardConfigImpl.getWizardTextSecondStep(type, requireContext())

        /**
         * Only opens the system Wi-Fi screen; joining the network is left to the user, and this
         * step checks the result later in eventNowConnected.
         */
        fun eventScanFromSettings() {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        fun eventNowConnected() {
            val wifiManager: WifiManager =
                appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // WifiInfo.getSSID returns the name in double quotes when it decodes as UTF-8, which
            // is why quotes are stripped below.
            val info = wifiManager.connectionInfo
            if (info.ssid != null && info.ssid != "unknow" && info.ssid != "<unknown ssid>") {
                val ssid = info.ssid
                // isSsidDevice receives the SSID with its quotes, while scanAndSet gets it
                // stripped, for example "\"X1\"" becomes "X1".
                if (viewModel.isSsidDevice(ssid)) {
                    // Each callback of the observer below dismisses this progress before doing
                    // anything else.
                    showProgress()
                    viewModel.scanAndSet(ssid.replace("\"", ""))
                        .observe(this@SelectYourDeviceWifiFragment, object :
                            ResultObserver<ScanResult>() {
                            override fun onReceived(t: ScanResult) {
                                dismissProgress()
                                selectWifi(t)
                            }

                            override fun onFailure(
                                ex: Throwable,
                                message: String?
                            ) {
                                dismissProgress()
                                // Only a timeout gets its own message; other errors fall back to
                                // ResultObserver's default handling.
                                if (ex is TimeoutException) {
                                    setPopup(
                                        getString(R.string.generic_alert_error_title),
                                        getString(R.string.error_recognized_network_now_connected)
                                    )
                                } else {
                                    super.onFailure(ex, message)
                                }
                            }
                        })
                } else {
                    // Reached for SSIDs that isSsidDevice rejects; removeSurrounding strips the
                    // quotes only when both ends have one, and any of these three prefixes selects
                    // the device-enabled error instead of the generic not-connected message.
                    if (ssid.removeSurrounding("\"").let { it.startsWith("ROT") || it.startsWith("ROR") || it.startsWith("ROW") })

                        setPopup(
                            getString(R.string.generic_alert_error_title),
                            getString(R.string.popup_error_device_enabled)
                        )
                    else
                        setPopup(
                            getString(R.string.install_device),
                            getString(R.string.alert_not_connected_to_device)
                        )
                }
            } else {
                // Reached when connectionInfo has a null SSID, the literal "unknow" or the
                // platform's unknown-SSID placeholder.
                setPopup(
                    getString(R.string.generic_alert_error_title),
                    getString(R.string.now_not_connected_to_wifi_red)
                )
            }
        }

    }

    /**
     * The confirmation dialog does nothing itself; Yes starts pairing, and No or cancelling leaves
     * the user on this step to retry.
     */
    private fun selectWifi(scanResult: ScanResult) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.install_device)
            .setMessage(getString(R.string.is_the_device_you_want_install, scanResult.SSID))
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                selectWifiPair(scanResult)
            }
            .setNegativeButton(android.R.string.no) { dialog, which -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }

    private fun selectWifiPair(scanResult: ScanResult) {
        // Shown before the connection call and dismissed in both callbacks.
        showProgressBlocking()
        viewModel.connectToWifiDevice(scanResult)
            .observe(this, object : ResultObserver<String>() {
                override fun onReceived(t: String) {
                    // The serial number is stored before the next step is posted, so it is already
                    // set on the shared view model when CheckConfigurationDeviceFragment is
                    // created.
                    viewModel.setSerialNumberDevice(t)
                    viewModel.fragment.value = CheckConfigurationDeviceFragment.newInstance(type)
                    dismissProgress()
                }

                override fun onFailure(
                    ex: Throwable,
                    message: String?
                ) {
                    dismissProgress()
                    // An IllegalStateException gets a popup whose button leads back through the
                    // activity's onBackPressed. A timeout only reports the pairing error, and
                    // other exceptions go to the default handler.
                    when (ex) {
                        is IllegalStateException -> {
                            setPopup(
                                getString(R.string.error),
                                getString(R.string.device_already_registered_in_another_zone),
                                { dialog, which ->
                                    activity?.onBackPressed()
                                }, false
                            )
                        }
                        is TimeoutException -> {
                            setPopup(
                                getString(R.string.error),
                                getString(R.string.error_wifi_pair)
                            )
                        }
                        else -> {
                            super.onFailure(ex, message)
                        }
                    }
                }
            })
    }

}
