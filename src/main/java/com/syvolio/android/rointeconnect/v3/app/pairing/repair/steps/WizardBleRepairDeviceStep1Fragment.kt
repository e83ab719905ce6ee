/*
 * Shows the first step of a repair wizard: a list of nearby Bluetooth devices found by a scan,
 * from which the user picks one to continue. Scanning starts in onCreate through initScan and then
 * scan, and stops in onStop. Results arrive through the bluetooth view model's list LiveData,
 * which refreshes the adapter and clears a selection whose device has disappeared. The selected
 * LiveData is shared by the adapter and the binding, so both show the same pick. Confirming hands
 * the chosen device to the activity-scoped wizard view model before moving to step 2. Scan
 * failures become dialogs or an activity error, except timeouts.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.repair.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleRepairDeviceStep1Binding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.exception.LocationBluetoothNotEnabledException
import com.syvolio.android.rointeconnect.v3.app.pairing.exception.LocationBluetoothPermissionsException
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.WizardBleDeviceBluetoothViewModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1.BluetoothAdapter
import com.syvolio.android.rointeconnect.v3.app.pairing.repair.WizardBleRepairDeviceViewModel
import com.syvolio.android.rointeconnect.v3.base.BaseActivity
import com.syvolio.android.rointeconnect.v3.base.BaseListener
import com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.midatix.zappbase.app.ext.asResourceColor
import com.midatix.zappbase.app.ext.toDp
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.TimeoutCancellationException

class WizardBleRepairDeviceStep1Fragment: WizardBleDeviceBaseFragment() {

    /**
     * Scoped to this fragment; its loading and showRetry LiveData are bound into the layout.
     */
    private val viewModel: WizardBleDeviceBluetoothViewModel by viewModel()
    /**
     * Activity-scoped, so the device stored here is still there when the next wizard step fragment
     * replaces this one.
     */
    private val wizardViewModel: WizardBleRepairDeviceViewModel by activityViewModel()

    private val adapter: BluetoothAdapter by lazy {
        BluetoothAdapter(selected, object :BaseClickHandler<BleDeviceAdvertismentIdable> {
            override fun onItemClick(item: BleDeviceAdvertismentIdable) {
                // Tapping the already selected item toggles it off, so tapping device A twice
                // leaves selected null. The match is by id, not by instance.
                selected.value = if (selected.value?.id == item.id) null else item
            }
        })
    }
    /**
     * Because the binding is lazy, the same view tree is returned if onCreateView runs again.
     * Setting lifecycleOwner lets the layout observe selected, bluetoothScanning and showRetry.
     */
    private val binding:FragmentWizardBleRepairDeviceStep1Binding by lazy { FragmentWizardBleRepairDeviceStep1Binding.inflate(layoutInflater).apply {
        lifecycleOwner = this@WizardBleRepairDeviceStep1Fragment
        selected = this@WizardBleRepairDeviceStep1Fragment.selected
        bluetoothScanning = viewModel.loading
        showRetry = viewModel.showRetry
        clickHandler = ClickHandler()
    } }
    /**
     * Holds the chosen device or null. It is set at construction, so the lazy blocks above read an
     * initialised value.
     */
    private val selected = MutableLiveData<BleDeviceAdvertismentIdable>()

    companion object{
        fun newInstance(): WizardBleRepairDeviceStep1Fragment = WizardBleRepairDeviceStep1Fragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initScan runs before scan so the view model's scan state is ready before startScan is
        // called.
        viewModel.initScan()
        scan()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.bluetoothList.observe(viewLifecycleOwner) {
            it?.let {
                // Each raw scan result is wrapped so that rows and the selection compare by the
                // same id.
                adapter.update(it.map { BleDeviceAdvertismentIdable(it) })
            }
            // Drop the selection once the selected device is no longer advertised
            if (it!!.firstOrNull { BleDeviceAdvertismentIdable(it).id == selected.value?.id } == null)
                selected.value = null
        }

        binding.recyclerview.apply {
            this@apply.adapter = this@WizardBleRepairDeviceStep1Fragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            // The binding and its RecyclerView survive view recreation, so this guard stops
            // dividers from stacking up each time onViewCreated runs.
            if (itemDecorationCount == 0) addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
                .color(R.color.color1.asResourceColor(requireContext()))
                .size(1.toDp(this@apply.resources.displayMetrics).toInt())
                .showLastDivider()
                .build())

        }
    }

    override fun onResume() {
        super.onResume()
        changeToolbar(R.color.color00)
    }

    override fun onStop() {
        // Ends the scan whenever the fragment stops. onCreate does not run again when the fragment
        // restarts, so scanning resumes only through retryAutomaticConnection.
        viewModel.stopScan()
        super.onStop()
    }

    override val title: Int get() = R.string.re_industrialize
    override fun getVideoUrl(type: TypeModel): Int = -1

    inner class ClickHandler {
        fun tryManualConnection(selected:BleDeviceAdvertismentIdable?) {
            // Does nothing without a selection. The device's ble value is stored before navigation
            // so step 2 can read it.
            if(selected == null) return
            wizardViewModel.setBluetoothSelected(selected.ble)
            changeFragment(WizardBleRepairDeviceStep2BluetoothFragment.newInstance(), true)
        }

        fun retryAutomaticConnection(){
            // Clears the pick first, because the new scan rebuilds the list.
            selected.value = null
            viewModel.initScan()
            scan()
        }
    }

    fun scan(){
        // Runs in the view model's scanScope, not in a fragment scope. Any exception from
        // startScan is handled here, and the handling switches to Main because it touches dialogs
        // and the activity.
        viewModel.scanScope.launch {
            try{
                viewModel.startScan(requireContext())
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    if (ex is LocationBluetoothNotEnabledException) {
                        (this@WizardBleRepairDeviceStep1Fragment as BaseListener).showDialog(getString(R.string.error), getString(R.string.app_needs_bluetooth_off))
                    } else if (ex is LocationBluetoothPermissionsException) {
                        (this@WizardBleRepairDeviceStep1Fragment as BaseListener).showDialog(getString(R.string.error), getString(R.string.app_needs_bluetooth))
                    } else if(ex !is TimeoutCancellationException){
                        (requireActivity() as BaseActivity).onError(ex)
                    }
                }
            }
        }
    }
}
