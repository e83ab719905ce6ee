/*
 * Runs one step of a device pairing wizard: it connects over Bluetooth to the device picked
 * earlier, then asks for the Wi-Fi networks the device can see and lists them. Two view models
 * work together: the activity-scoped wizard model carries the chosen device, installation, room
 * and last saved password between steps, while the fragment-scoped model handles the connection,
 * the network list, the loading flag and sending credentials. Tapping a network opens a password
 * dialog, may offer to save a changed password, then sends the network with installation and room
 * ids. On success the result is stored as the device serial number and the wizard moves to step
 * four; errors open a dialog.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep2BluetoothBinding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleDeviceBluetoothViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step4.WizardbleDeviceStep4Fragment
import com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.midatix.zappbase.app.ext.asResourceColor
import com.midatix.zappbase.app.ext.toDp
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.minutes
import model.exception.pairing.PairingException
import model.pairing.WifiNetwork
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * En esta classe se listan los dispositivos Wifis disponibles para poder conectar nuestro device
 */
open class WizardBleDeviceStep2BluetoothFragment :
    WizardBleDeviceBaseFragment() {

    /**
     * Shared with the other wizard fragments of the same activity, so values set in earlier steps
     * are read here and the serial number is handed on to the next step.
     */
    internal val wizardViewModel: WizardBleDeviceViewModel by activityViewModel()
    private val viewModel: WizardBleDeviceBluetoothViewModel by viewModel()

    /**
     * Inflated once per fragment instance and reused every time onCreateView runs; the fragment
     * itself is the lifecycle owner for the bound showingAllWifis flag and the click handler.
     */
    private val binding: FragmentWizardBleDeviceStep2BluetoothBinding by lazy {
        FragmentWizardBleDeviceStep2BluetoothBinding.inflate(layoutInflater)
            .apply {
                lifecycleOwner = this@WizardBleDeviceStep2BluetoothFragment
                showingAllWifis = viewModel.showingAllWifis
                handler = ClickHandler()
            }
    }

    private val adapter by lazy {
        WifiAdapter(object : BaseClickHandler<WifiNetworkIdable> {
            override fun onItemClick(item: WifiNetworkIdable) {
                val lastWifiConnected = wizardViewModel.lastWifiConnected
                val password = lastWifiConnected?.run {
                    // Prefills only a password saved less than 15 minutes ago: saved at 10:00 and
                    // tapped at 10:14 gives 840000 ms, under the 900000 ms limit, so it is
                    // offered; at 10:16 the result is null and the field starts empty.
                    if (ZonedDateTime.now().toInstant().toEpochMilli() - date
                            .toInstant()
                            .toEpochMilli() < 15.minutes.inWholeMilliseconds
                    )
                        password
                    else null
                }
                showPasswordPopup(item.wifiNetWork, password)

            }
        })
    }
    override val title: Int get() = R.string.install_device

    /**
     * Returns -1 for every type.
     */
    override fun getVideoUrl(type: TypeModel): Int {
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // Because the binding and its recycler view survive view recreation, the divider is added
        // only the first time, so dividers do not stack.
        if (binding.recyclerview.itemDecorationCount == 0)
            binding.recyclerview.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(R.color.color1.asResourceColor(requireContext()))
                    .size(1.toDp(binding.recyclerview.resources.displayMetrics).toInt())
                    .showLastDivider().build()
            )

        // The Wi-Fi scan is requested only after the Bluetooth connection succeeds; a failed
        // connection goes straight to the error dialog.
        viewModel.connect(wizardViewModel.bluetoothSelected).observe(
            viewLifecycleOwner,
            getResultEventObserver(
                onSuccess = {
                    getWifiList()

                },
                onError = { throwable, defaultErrorHandler ->
                    showDialogError(throwable)
                }
            )
        )

        // A null list is ignored. With 10 networks and the flag unset only the first 6 are shown;
        // once showingAllWifis is true all 10 are.
        viewModel.wifiList.observe(viewLifecycleOwner) {
            it?.run {
                //Me quedo con los primeros 6, salvo tras mostrar todas
                val wifis = map { wifi ->
                    WifiNetworkIdable(wifi)
                }
                adapter.update(if (viewModel.showingAllWifis.value == true) wifis else wifis.take(6))
            }
        }

        // A blocking spinner is shown while the step view model reports work in progress.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it)
                showLoadingBlocking()
            else
                hideLoading()
        }


    }

    override fun onResume() {
        super.onResume()
        changeToolbar(R.color.color00)
    }


     /**
      * Sets loading before observing the scan; only the error path clears it here, and the
      * networks themselves are shown through the wifiList observer.
      */
     fun getWifiList() {
        viewModel.loading.value = true
        viewModel.wifis.observe(
            viewLifecycleOwner,
            getResultEventObserver(
                onSuccess = { },
                onError = { throwable, _ ->
                    viewModel.loading.value = false
                    showDialogError(throwable)
                }
            )
        )
    }

    /**
     * A network configuration failure is reported as a wrong password and keeps the user on this
     * step to retry; any other error leaves this step when OK is pressed.
     */
    private fun showDialogError(e: Throwable) {
        e.printStackTrace()
        if (e is PairingException.NetworkConfigurationFailed)
            showDialog(
                title = getString(R.string.error),
                description = getString(R.string.wrong_wifi_password),
                positiveButton = getString(android.R.string.ok)
            )
        else
            showDialog(
                title = getString(R.string.error),
                description = getString(R.string.device_error_connection),
                positiveButton = getString(android.R.string.ok),
                positiveListener = { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    parentFragmentManager.popBackStack()
                }
            )

    }

    /**
     * Keeps a blocking spinner from staying up after the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    /**
     * The password layout is inflated with no parent because the dialog hosts it.
     */
    internal fun showPasswordPopup(wifiNetwork: WifiNetwork, password: String?) {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.password_wifi_dialog, null, false)
        val editText = view.findViewById<EditText>(R.id.etPassword)

        // Falls back to an empty field when there is no recent saved password.
        editText.setText(password ?: "")



        showDialog(
            title = getString(R.string.install_device),
            description = getString(R.string.input_your_wifi_password),
            positiveButton = getString(R.string.contin_ue),
            positiveListener = { dialogInterface, i ->
                if (editText.text.toString() != password) {
                    // A prefilled password that is left unchanged goes straight to sending; any
                    // edit, or typing with no prefill (null never equals the text), asks whether
                    // to save first.
                    showSaveWifi(wifiNetwork.ssid, editText.text.toString(), wifiNetwork)
                } else {
                    connectToWifi(wifiNetwork, editText.text.toString())
                }
                dialogInterface.dismiss()
            },
            view = view
        )
    }

    /**
     * Yes stores the ssid (empty if null) and password in the wizard model before sending; No
     * sends without storing.
     */
    private fun showSaveWifi(ssid: String?, password: String, wifiNetwork: WifiNetwork) {

        showDialog(
            title = getString(R.string.save_wifi),
            description = getString(R.string.save_wifi_password),
            positiveButton = getString(R.string.yes),
            positiveListener = { dialogInterface, i ->
                wizardViewModel.setLastWifiConnected(ssid ?: "", password)
                connectToWifi(wifiNetwork, password)
                dialogInterface.dismiss()
            },
            negativeButton = getString(R.string.no),
            negativeListener = { _, _ ->
                connectToWifi(wifiNetwork, password)
            }
        )
    }

    /**
     * Nothing is sent unless both installation and room are set; missing ids are sent as empty
     * strings.
     */
    private fun connectToWifi(wifiNetwork: WifiNetwork, password: String) {
        val installation = wizardViewModel.installation.value
        val room = wizardViewModel.room.value
        if (installation != null && room != null) {
            viewModel.sendWifi(
                wifiNetwork,
                password,
                installation.id ?: "",
                room.id ?: ""
            ).observe(
                viewLifecycleOwner,
                getResultObjectObserver(
                    onSuccess = {
                        wizardViewModel.serialNumberDevice = it
                        changeFragment(
                            WizardbleDeviceStep4Fragment.newInstance(),
                            true
                        )
                    },
                    onError = { throwable, defaultErrorHandler ->
                        viewModel.loading.value = false
                        showDialogError(throwable)
                    }
                )
            )
        }
    }

    /**
     * Set as the binding's handler in the lazy binding block.
     */
    internal inner  class ClickHandler() {

        /**
         * Requests the network list again.
         */
        fun onScanAgain() {
            getWifiList()
        }

        /**
         * The wifiList observer reapplies the cap only when a new list arrives, so the full
         * current list is pushed to the adapter here right away.
         */
        fun showAllWifi() {
            viewModel.showingAllWifis.value = true
            val wifis = viewModel.wifiList.value.orEmpty().map { WifiNetworkIdable(it) }
            adapter.update(wifis)
        }

    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): WizardBleDeviceStep2BluetoothFragment {
            return WizardBleDeviceStep2BluetoothFragment()
        }
    }
}
