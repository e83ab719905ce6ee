/*
 * Runs the first step of a device install wizard: the user confirms the Wi-Fi network the phone is
 * on, types its password, and the wizard moves to the next step. Control starts from the layout
 * through Handler.eventNowConnected, which calls askLocationPermission. That reads the current
 * SSID and scans for it, then chains selectWifi, getLastWifiConnected, showPasswordPopup and
 * possibly showSaveWifi. Each dialog button or LiveData callback starts the next call, so the
 * order comes from the callbacks themselves. Navigation happens by setting viewModel.fragment on
 * the view model shared with the host activity, and the device type from the arguments picks the
 * texts, video and next fragment.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.stepone

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ext.InstallWizardConfigImpl
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.device.steptwo.InfoMenuDeviceFragment
import com.syvolio.android.rointeconnect.app.util.checkPermissionLocation
import com.syvolio.android.rointeconnect.databinding.FragmentSelectYourWifiBinding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.WifiModel
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.concurrent.TimeoutException

class SelectYourWifiFragment : WizardDeviceBaseFragment() {

    lateinit var binding: FragmentSelectYourWifiBinding

    override val title: Int get() = R.string.install_device

    override val viewPagerPosition: Int get() = 0

    override val videoUrl: Int get() = InstallWizardConfigImpl.getWizardVideoZeroStep(type)

    /**
     * Reads the ordinal written by newInstance and maps it back through TypeModel.values(). When
     * the argument is missing, for example after newInstance(null), the type falls back to
     * RADIATOR.
     */
    val type: TypeModel by lazy {
        val ordinal = arguments?.getInt(EXTRA_TYPE, TypeModel.RADIATOR.ordinal) ?: TypeModel.RADIATOR.ordinal
        TypeModel.values()[ordinal]
    }

    /**
     * Koin's sharedViewModel scopes this to the activity, so the other wizard steps see the same
     * instance and its fragment value.
     */
    private val viewModel: WizardDeviceViewModel by sharedViewModel()

    val appContext: Context by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout calls the Handler methods, so it must be set before the view is shown.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_your_wifi, container, false)
        binding.setHandlers(Handler())
        return binding.root
    }

    /**
     * Only the positive button continues the flow. Dismissing or cancelling the dialog ends it
     * here.
     */
    private fun selectWifi(scanResult: ScanResult) {
        AlertDialog.Builder(context!!)
                .setTitle(R.string.install_device)
                .setMessage(getString(R.string.install_device_to_red, scanResult.SSID))
                .setPositiveButton(android.R.string.yes) { dialog, which -> getLastWifiConnected(scanResult) }
                .setNegativeButton(android.R.string.no) { dialog, which -> dialog.dismiss() }
                .setCancelable(true)
                .show()
    }

    private fun getLastWifiConnected(scanResult: ScanResult) {
        viewModel.getLastWifiConnected().observe(this, object : ResultObserver<WifiModel>() {
            override fun onReceived(t: WifiModel) {
                // A saved password is only offered if it was stored less than 15 minutes ago
                if (Calendar.getInstance().timeInMillis - t.date.timeInMillis > 900000) {
                    showPasswordPopup(scanResult, null)
                } else {
                    showPasswordPopup(scanResult, t)
                }
            }

            override fun onFailure(ex: Throwable, message: String?) {
                // Any failure in looking up the last network falls back to an empty password field
                // instead of stopping the flow.
                showPasswordPopup(scanResult, null)
            }
        })
    }

    private fun showPasswordPopup(scanResult: ScanResult, wifiModel: WifiModel?) {
        // This is kept so the typed text can be compared with it after connecting. It is null when
        // no recent password was offered.
        val password = wifiModel?.password
        val view = LayoutInflater.from(context).inflate(R.layout.password_wifi_dialog, null, false)
        val text = view.findViewById<EditText>(R.id.etPassword)
        text.setText(password.orEmpty())
        AlertDialog.Builder(context!!)
                .setTitle(R.string.install_device)
                .setView(view)
                .setMessage(R.string.input_your_wifi_password)
                .setPositiveButton(R.string.contin_ue) { dialog, which ->
                    viewModel.connectToWifiInstall(scanResult, text.text.toString()).observe(this, object : ResultObserver<String>() {
                        override fun onReceived(t: String) {
                            // With a null password, any typed text differs, so the save prompt
                            // always appears. Leaving the prefilled password unchanged skips the
                            // prompt and moves straight to the next step.
                            if (text.text.toString() != password) {
                                showSaveWifi(scanResult.SSID, text.text.toString())
                            } else {
                                viewModel.fragment.value = InfoMenuDeviceFragment.newInstance(type)
                            }
                        }

                        override fun onFailure(ex: Throwable, message: String?) {
                            // Timeouts and NullPointerExceptions are shown as "not connected"
                            // after dismissing the progress. All other errors go to the base
                            // observer's handling.
                            if (ex is TimeoutException || ex is NullPointerException) {
                                dismissProgress()
                                setPopup(getString(R.string.generic_alert_error_title), getString(R.string.check_your_wifi_is_connected))
                            } else {
                                super.onFailure(ex, message)
                            }
                        }
                    })
                }
                .setCancelable(true)
                .show()
    }

    /**
     * Both answers lead to InfoMenuDeviceFragment. With "yes", navigation waits until saveWifi
     * reports success.
     */
    private fun showSaveWifi(ssid: String, password: String) {
        AlertDialog.Builder(context!!)
                .setTitle(R.string.save_wifi)
                .setMessage(R.string.save_wifi_password)
                .setPositiveButton(android.R.string.yes) { dialog, which ->
                    viewModel.saveWifi(ssid, password).observe(this, object : ResultEventObserver() {
                        override fun onSuccess() {
                            viewModel.fragment.value = InfoMenuDeviceFragment.newInstance(type)
                        }
                    })
                }
                .setNegativeButton(android.R.string.no) { dialog, which ->
                    dialog.dismiss()
                    viewModel.fragment.value = InfoMenuDeviceFragment.newInstance(type)
                }
                .setCancelable(true)
                .show()
    }

    private fun askLocationPermission() {
        // On success the current connection is read. On error a popup is shown whose button asks
        // again only when Android still allows a rationale. After "don't ask again" the button
        // does nothing more.
        RxPermissions(requireActivity()).checkPermissionLocation()
                .subscribe({
                    val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val connectionInfo = wifiManager.connectionInfo
                    // WifiManager reports "<unknown ssid>" when the SSID cannot be read. SSIDs
                    // that the view model flags through isSsidDevice are also refused.
                    if (connectionInfo.ssid != null && connectionInfo.ssid != "<unknown ssid>" && !viewModel.isSsidDevice(connectionInfo.ssid)) {
                        showProgress()
                        // WifiInfo returns a UTF-8 SSID wrapped in quotes, while ScanResult.SSID
                        // has none. For example, "\"HomeNet\"" becomes HomeNet before scanning.
                        viewModel.scanAndSet(connectionInfo.ssid.replace("\"", "")).observe(this@SelectYourWifiFragment, object : ResultObserver<ScanResult>() {
                            override fun onReceived(t: ScanResult) {
                                dismissProgress()
                                selectWifi(t)
                            }

                            override fun onFailure(ex: Throwable, message: String?) {
                                dismissProgress()
                                // A timeout here means the scan did not find the current network,
                                // so a specific message replaces the generic error.
                                if (ex is TimeoutException) {
                                    setPopup(getString(R.string.generic_alert_error_title), getString(R.string.error_recognized_network_now_connected))
                                } else {
                                    super.onFailure(ex, message)
                                }
                            }
                        })
                    } else {
                        setPopup(getString(R.string.generic_alert_error_title), getString(R.string.now_not_connected_to_wifi_red))
                    }
                }) { e -> setPopup(getString(R.string.generic_alert_error_title), getString(R.string.location_access_not_authorized), DialogInterface.OnClickListener { dialog, which -> if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) askLocationPermission() }, false) }
    }

    /**
     * An inner class, so its methods can read type and call the fragment's own methods.
     */
    inner class Handler {

        fun getText(): String {
            return InstallWizardConfigImpl.getWizardTextZeroStep(type, requireContext())
        }

        fun eventNowConnected() {
            askLocationPermission()
        }

        /**
         * Opens the system Wi-Fi settings so the user can join a network by hand and then return
         * to use eventNowConnected.
         */
        fun eventScanFromSettings() {
            startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
        }
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        /**
         * A null type writes nothing to the bundle, so the lazy type property falls back to
         * RADIATOR.
         */
        fun newInstance(type: TypeModel? = null) = SelectYourWifiFragment().apply {
            arguments = Bundle().apply {
                type?.let { putInt(EXTRA_TYPE, it.ordinal) }
            }
        }
    }
}
