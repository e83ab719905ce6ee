/*
 * Runs the Bluetooth re-industrialization step: it connects to the device picked earlier, lists
 * the Wi-Fi networks it reports, and sends the chosen network and password to it. A successful
 * connection calls getWifiList, and the networks then arrive through the wifiList observer, which
 * fills the adapter. Tapping a network opens the password popup, which may offer to save the
 * password and then reaches wifiSelected. Two activity-scoped view models hold the shared state:
 * the wizard one keeps the selected device and the last saved Wi-Fi, and the Bluetooth one keeps
 * the connection, the list, the loading flag and showingAllWifis. Every failure ends in a dialog
 * that closes the activity.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleRepairDeviceStep2BluetoothBinding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleDeviceBluetoothViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WifiAdapter
import com.syvolio.android.rointeconnect.v3.app.pairing.repair.WizardBleRepairDeviceViewModel
import com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.midatix.zappbase.app.ext.asResourceColor
import com.midatix.zappbase.app.ext.toDp
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import model.pairing.WifiNetwork
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

class WizardBleRepairDeviceStep2BluetoothFragment : WizardBleDeviceBaseFragment() {

    companion object {
        fun newInstance(): WizardBleRepairDeviceStep2BluetoothFragment {
            return WizardBleRepairDeviceStep2BluetoothFragment()
        }
    }

    /**
     * Activity-scoped, so values set in earlier wizard steps, such as bluetoothSelected and
     * lastWifiConnected, are readable here.
     */
    internal val wizardViewModel: WizardBleRepairDeviceViewModel by activityViewModel()
    private val viewModel: WizardBleDeviceBluetoothViewModel by activityViewModel()

    /**
     * Inflated once per fragment instance, so onCreateView hands back the same view tree whenever
     * the view is recreated. The layout reads showingAllWifis and the ClickHandler from the
     * binding.
     */
    private val binding by lazy {
        FragmentWizardBleRepairDeviceStep2BluetoothBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.showingAllWifis = viewModel.showingAllWifis
            it.handler = ClickHandler()
        }
    }

    private val adapter by lazy {
        WifiAdapter(object : BaseClickHandler<WifiNetworkIdable> {
            override fun onItemClick(item: WifiNetworkIdable) {
                val lastWifi = wizardViewModel.lastWifiConnected
                // The last saved password is only offered if it was stored less than 15 minutes ago
                showPasswordPopup(item.wifiNetWork, lastWifi?.takeIf {
                    // For example, a password saved 10 minutes ago gives 600000 ms, which is under
                    // 900000, so it is prefilled. One saved 20 minutes ago gives null, and the
                    // field starts empty.
                    ZonedDateTime.now().toInstant().toEpochMilli() - it.date.toInstant().toEpochMilli() < TimeUnit.MINUTES.toMillis(15)
                }?.password)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The recycler view outlives view recreation because the binding is lazy, so without this
        // check each pass through onViewCreated would add another divider.
        if (binding.recyclerview.itemDecorationCount == 0) binding.recyclerview.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext()).color(R.color.color1.asResourceColor(requireContext())).size(1.toDp(binding.recyclerview.resources.displayMetrics).toInt()).showLastDivider().build()
        )

        // Connects to the device chosen in the wizard; only a successful result goes on to request
        // the network list.
        viewModel
            .connect(wizardViewModel.bluetoothSelected)
            .observe(
                viewLifecycleOwner,
                getResultEventObserver(
                    {
                        getWifiList()
                    },
                    { error, _ ->
                        showDialogError(error)
                    }
                )
            )

        viewModel.wifiList.observe(viewLifecycleOwner) { wifiList ->
            wifiList?.let {
                // Only the first six networks are listed unless showAllWifi has been used, which
                // shows the full list.
                val items = wifiList.map { WifiNetworkIdable(it) }
                // With 10 networks and the flag unset, 6 rows are shown; once the flag is true,
                // all 10 are shown.
                adapter.update(if (viewModel.showingAllWifis.value == true) items else items.take(6))
            }
        }

        // The loading flag is shared with getWifiList and its error path, and it drives the
        // blocking overlay.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showLoadingBlocking()
            } else {
                hideLoading()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        changeToolbar(R.color.color00)
    }

    /**
     * The success branch is left empty because the networks come through the wifiList observer.
     * Only a failure resets loading here.
     */
    fun getWifiList() {
        viewModel.loading.value = true
        viewModel
            .wifis
            .observe(
                viewLifecycleOwner,
                getResultEventObserver(
                    {

                    },
                    { error, _ ->
                        viewModel.loading.value = false
                        showDialogError(error)
                    }
                )
            )
    }

    /**
     * All error paths lead here, and accepting the dialog closes the whole activity.
     */
    private fun showDialogError(e: Throwable) {
        e.printStackTrace()
        showDialog(
            getString(R.string.error),
            getString(R.string.error_re_industralize_device),
            getString(R.string.accept),
            { _, _ ->
                activity?.finish()
            }
        )
    }

    override fun getVideoUrl(type: TypeModel): Int {
        return -1
    }

    override val title get() = R.string.re_industrialize

    /**
     * Clears the overlay so it is not left showing once the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    inner class ClickHandler {

        fun onScanAgain() {
            getWifiList()
        }

        /**
         * The flag is set first so later wifiList updates keep the full list. The adapter is
         * refilled at once from the current value, because the observer only fires on new values;
         * a null list yields an empty adapter.
         */
        fun showAllWifi() {
            viewModel.showingAllWifis.value = true
            adapter.update(viewModel.wifiList.value.orEmpty().map { WifiNetworkIdable(it) })
        }

    }

    /**
     * When the text is left equal to the prefilled password, the flow goes straight to
     * wifiSelected. When no password was offered, password is null, so any text, even an empty
     * one, differs from it and leads to the save prompt.
     */
    internal fun showPasswordPopup(wifiNetwork: WifiNetwork, password: String?) {
        val passwordDialog = LayoutInflater.from(context).inflate(R.layout.password_wifi_dialog, null, false)
        val passwordEditText = passwordDialog.findViewById<EditText>(R.id.etPassword)
        passwordEditText.setText(password.orEmpty())
        showDialog(
            getString(R.string.re_industrialize),
            getString(R.string.re_industrialize_alert_description),
            getString(R.string.contin_ue),
            { dialogInterface, _ ->
                if (passwordEditText.text.toString() != password) {
                    showSaveWifi(wifiNetwork.ssid, passwordEditText.text.toString(), wifiNetwork)
                } else {
                    wifiSelected(wifiNetwork, passwordEditText.text.toString())
                }
                dialogInterface.dismiss()
            },
            view = passwordDialog
        )
    }

    /**
     * Both buttons reach wifiSelected; only "yes" first stores the SSID, with null becoming empty,
     * together with the password for later prefill.
     */
    private fun showSaveWifi(ssid: String?, password: String, wifiNetwork: WifiNetwork) {
        showDialog(
            getString(R.string.save_wifi),
            getString(R.string.save_wifi_password),
            getString(R.string.yes),
            { dialogInterface, _ ->
                wizardViewModel.setLastWifiConnected(ssid.orEmpty(), password)
                wifiSelected(wifiNetwork, password)
                dialogInterface.dismiss()
            },
            getString(R.string.no),
            { _, _ -> wifiSelected(wifiNetwork, password) }
        )
    }

    /**
     * The overlay stays until the result arrives. On success, either the popup's button or its
     * dismissal closes the activity; on failure, the error dialog does.
     */
    private fun wifiSelected(wifiNetwork: WifiNetwork, password: String) {
        showLoadingBlocking()
        wizardViewModel.makeReindustrialization(
            viewModel.currentConnection, wifiNetwork,
            password
        ).observe(
            viewLifecycleOwner,
            getResultObjectObserver(
                {
                    hideLoading()
                    showPopup(getString(R.string.re_industrialize), getString(R.string.success_device_re_industrialize), { _, _ ->
                        activity?.finish()
                    }, onDismiss = {
                        activity?.finish()
                    })
                }
            ) { error, _ ->
                hideLoading()
                showDialogError(error)
            }
        )
    }
}
