/*
 * Scans for nearby BLE devices, lists them, and lets the user pick one before moving on to the
 * second pairing step. The scan starts in onCreate and again on retry through scan(), which runs
 * in the view model's scanScope and stops in onStop. Each list emission from the view model is
 * wrapped into id-bearing items for the adapter. The shared selected LiveData is toggled by item
 * clicks, bound into the layout, and cleared when its device leaves the list or on retry.
 * ClickHandler hands the chosen device to the activity-scoped wizard view model and opens the
 * Bluetooth step, or the manual step when nothing is selected.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep1Binding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.exception.LocationBluetoothNotEnabledException
import com.syvolio.android.rointeconnect.v3.app.pairing.exception.LocationBluetoothPermissionsException
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleDeviceBluetoothViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2BluetoothFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2.WizardBleDeviceStep2ManualFragment
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.midatix.zappbase.app.ext.asResourceColor
import com.midatix.zappbase.app.ext.toDp
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BleDeviceAdvertisement
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WizardBleDeviceStep1Fragment : WizardBleDeviceBaseFragment() {

    /**
     * Built lazily on first access in onCreateView and then reused, so the layout's LiveData
     * bindings follow the fragment's lifecycle rather than the view's.
     */
    private val binding by lazy {
        FragmentWizardBleDeviceStep1Binding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WizardBleDeviceStep1Fragment
            selected = this@WizardBleDeviceStep1Fragment.selected
            bluetoothScanning = viewModel.loading
            showRetry = viewModel.showRetry
            clickHandler = ClickHandler()
        }
    }

    /**
     * Scoped to the activity, so the device stored here is still available to the step 2
     * fragments.
     */
    private val wizardViewModel: WizardBleDeviceViewModel by activityViewModel()
    private val viewModel: WizardBleDeviceBluetoothViewModel by viewModel()

    /**
     * A click on the already selected item (same id) deselects it, and a click on any other item
     * replaces the selection.
     */
    private val adapter by lazy {
        BluetoothAdapter(selected, object : BaseClickHandler<BleDeviceAdvertismentIdable> {
            override fun onItemClick(item: BleDeviceAdvertismentIdable) {
                if (selected.value?.id == item.id) {
                    selected.value = null
                } else {
                    selected.value = item
                }
            }
        })
    }
    /**
     * Null means no device is chosen; the adapter, the layout binding and ClickHandler all read
     * this one instance.
     */
    internal val selected = MutableLiveData<BleDeviceAdvertismentIdable>()

    companion object {
        fun newInstance(): WizardBleDeviceStep1Fragment {
            return WizardBleDeviceStep1Fragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initScan runs before every scan, both here and in retryAutomaticConnection.
        viewModel.initScan()
        scan()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the adapter's whole list.
        viewModel.bluetoothList.observe(viewLifecycleOwner) { bleList ->
            bleList?.let { bleList ->
                adapter.update(bleList.map { BleDeviceAdvertismentIdable(it) })
            }

            // Clear the selection when the selected device is no longer in the list
            val bleSelected = bleList!!.find { (BleDeviceAdvertismentIdable(it).id == selected.value?.id) }
            if (bleSelected == null) selected.value = null
        }

        with(binding.recyclerview) {
            adapter = this@WizardBleDeviceStep1Fragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // The binding and its RecyclerView survive view recreation, so this check keeps
            // dividers from stacking when onViewCreated runs again.
            if (itemDecorationCount == 0) addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .color(R.color.color1.asResourceColor(requireContext()))
                    .size(1.toDp(resources.displayMetrics).toInt())
                    .showLastDivider()
                    .build()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the toolbar color is restored after returning from a later
        // step.
        changeToolbar(R.color.color00)
    }

    override fun onStop() {
        // Stops the scan whenever the fragment leaves the screen; a new scan only starts through
        // onCreate or a retry.
        viewModel.stopScan()

        super.onStop()
    }

    inner class ClickHandler {
        fun retryAutomaticConnection() {
            // The selection is cleared first, so a stale device cannot be carried into the new
            // scan's results.
            selected.value = null
            viewModel.initScan()
            scan()
        }

        /**
         * This parameter shadows the fragment's selected field; a null value falls through to the
         * manual step.
         */
        fun tryManualConnection(selected: BleDeviceAdvertismentIdable?) {
            selected?.let {
                wizardViewModel.setBluetoothSelected(it.ble)
                changeFragment(WizardBleDeviceStep2BluetoothFragment.newInstance(), true)
            } ?: changeFragment(WizardBleDeviceStep2ManualFragment.newInstance(), true)
        }
    }

    override val title: Int
        get() = R.string.install_device

    fun scan() {
        // startScan runs on the scope's dispatcher, so errors are moved to Main before dialogs are
        // shown. Timeouts are swallowed, and any other failure goes to the hosting BaseActivity.
        viewModel.scanScope.launch {
            try {
                viewModel.startScan(requireContext())
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    when (e) {
                        is LocationBluetoothNotEnabledException -> {
                            showDialog(
                                getString(R.string.error),
                                getString(R.string.app_needs_bluetooth_off)
                            )
                        }
                        is LocationBluetoothPermissionsException -> {
                            showDialog(
                                getString(R.string.error),
                                getString(R.string.app_needs_bluetooth)
                            )
                        }
                        is TimeoutCancellationException -> {
                            // Scan timeouts are ignored
                        }
                        else -> (requireActivity() as BaseActivity).onError(e)
                    }
                }
            }
        }
    }

    /**
     * Returns -1 for every type.
     */
    override fun getVideoUrl(type: TypeModel): Int = -1
}
