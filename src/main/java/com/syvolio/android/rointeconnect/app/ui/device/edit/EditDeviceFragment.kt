/*
 * Shows an edit screen for one device. The installation, room and device arrive as fragment
 * arguments, and the device is copied into the shared view model, where the data-bound layout
 * reads and writes it along with four value and callback pairs. Callback emissions are written
 * straight into the device's deviceData, and each device emission refreshes the power and
 * temperature text and the color list. Saving goes through the handler's updateZone, which
 * validates the form, updates the device and finishes the activity. Deleting asks for
 * confirmation, unpairs the device and returns to the room screen.
 */
package com.syvolio.android.rointeconnect.app.ui.device.edit

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.device.edit.color.ColorAdapter
import com.syvolio.android.rointeconnect.app.util.formatTemp
import com.syvolio.android.rointeconnect.app.util.hasAnyCharacterOrDigit
import com.syvolio.android.rointeconnect.app.util.setValidationError
import com.syvolio.android.rointeconnect.databinding.FragmentEditDeviceBinding
import com.syvolio.android.rointeconnect.domain.model.ColorModel
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import com.google.android.flexbox.FlexboxLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The class is open so subclasses can override onFocusChanged and delete. As the adapter's
 * callback, it receives color taps in selectColor.
 */
open class EditDeviceFragment : BaseFragment(), ColorAdapter.CallbackColorAdapter {

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_ZONE_MODEL = "extra_strategy"
        private const val EXTRA_INSTALLATION = "extra_installation"

        /**
         * All three models are stored as parcelables. zoneModel and installation are later read
         * with !!, so a fragment built without these arguments throws on first access.
         */
        fun newInstance(
            installationModel: InstallationModel,
            zoneModel: RoomModel,
            deviceModel: DeviceModel
        ) = EditDeviceFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_ZONE_MODEL, zoneModel)
                putParcelable(EXTRA_INSTALLATION, installationModel)
                putParcelable(EXTRA_DEVICE, deviceModel)
            }
        }
    }

    lateinit var binding: FragmentEditDeviceBinding
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the device state is shared with
     * other fragments of that activity.
     */
    val viewModel: EditDeviceViewModel by sharedViewModel()

    val zoneModel: RoomModel by lazy { requireArguments().getParcelable(EXTRA_ZONE_MODEL)!! }
    val installation: InstallationModel by lazy {
        requireArguments().getParcelable(
            EXTRA_INSTALLATION
        )!!
    }

    /**
     * Power and temperature are kept as raw text so that validate can parse them and reject
     * non-numeric input. They are filled from the device observer.
     */
    private val power = ObservableField("")
    private val temp = ObservableField("")
    val navigator: Navigator by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * The adapter is created lazily with this fragment as its callback, so color clicks reach
     * selectColor.
     */
    val adapter by lazy {
        ColorAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_edit_device, container, false
        )

        // The handler exposes updateZone and the focus listener to the layout.
        binding.setHandler(HandlerEditDeviceFragment())
        binding.deviceModel = viewModel.device
        // A lifecycle owner is required for LiveData bound in the layout to update the views.
        binding.lifecycleOwner = this

        binding.power = power
        binding.temp = temp

        binding.productOnBrightnessValue = viewModel.productOnBrightnessValue
        binding.productOnBrightnessCallback = viewModel.productOnBrightnessCallback

        binding.productStandbyBrightnessValue = viewModel.productStandbyBrightnessValue
        binding.productStandbyBrightnessCallback = viewModel.productStandbyBrightnessCallback

        binding.backlightTimeValue = viewModel.backlightTimeValue
        binding.backlightTimeCallback = viewModel.backlightTimeCallback

        binding.offsetProbeValue = viewModel.offsetProbeValue
        binding.offsetProbeCallback = viewModel.offsetProbeCallback

        // This applies the bindings immediately, so the first frame already shows the bound
        // values.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flexbox layout wraps color items onto as many rows as needed.
        binding.rvColor.layoutManager =
            FlexboxLayoutManager(requireContext())
        binding.rvColor.adapter = adapter

        // Every time the view is created, the argument device overwrites the view model's device,
        // so edits held only in the view model are replaced. The four slider values are seeded
        // from that device.
        arguments?.getParcelable<DeviceModel>(EXTRA_DEVICE)?.let {
            viewModel.device.value = it
            viewModel.productOnBrightnessValue.value = it.deviceData.backlightOn
            viewModel.productStandbyBrightnessValue.value = it.deviceData.backlight
            viewModel.backlightTimeValue.value = it.deviceData.backlightTime
            viewModel.offsetProbeValue.value = it.deviceData.offsetProbe
        }

        // These observers mutate deviceData in place without reassigning device.value, so device
        // observers are not notified of these changes.
        viewModel.productOnBrightnessCallback.observe(viewLifecycleOwner) {
            viewModel.device.value?.deviceData?.backlightOn = it
        }

        viewModel.productStandbyBrightnessCallback.observe(viewLifecycleOwner) {
            viewModel.device.value?.deviceData?.backlight = it
        }

        viewModel.backlightTimeCallback.observe(viewLifecycleOwner) {
            viewModel.device.value?.deviceData?.backlightTime = it
        }

        viewModel.offsetProbeCallback.observe(viewLifecycleOwner) {
            viewModel.device.value?.deviceData?.offsetProbe = it
        }

        // Each emission resets power and temp to the model's stored nominalPower and tpfl. It also
        // rebuilds the color list with the current color selected.
        viewModel.device.observe(viewLifecycleOwner) { deviceModel ->
            power.set(deviceModel.deviceData.nominalPower.toString())
            temp.set(deviceModel.deviceData.tpfl.toString())
            adapter.update(ColorModel.listColorModel, deviceModel.deviceData.color)
        }

        // This enables the delete entry from menu_edit_device.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_edit_device, menu)
    }

    /**
     * Only action_delete is handled here; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                delete()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Checks are collected rather than stopping at the first failure, so several field errors can
     * show at once. Validation also has side effects: valid thermostat values and the trimmed name
     * are written into the device, and device.value is reassigned, which triggers the device
     * observer.
     */
    private fun validate(): Boolean {
        var isFormValid = true
        if (zoneModel.name.trim().isEmpty()) {
            binding.etRoomName.setValidationError(ValidationError.getError(R.string.generic_required_field))
            isFormValid = false
        }
        // Without a device the form is never valid
        viewModel.device.value?.let { deviceModel ->
            if (!deviceModel.deviceData.name.trim().hasAnyCharacterOrDigit()) {
                setPopup(
                    getString(R.string.generic_alert_error_title),
                    getString(R.string.name_must_have_at_least_a_char_or_digit)
                )
                isFormValid = false
            }

            // Power and floor temperature are only checked and stored for thermostats.
            if (deviceModel.deviceData.type == TypeModel.THERMOSTAT) {
                val power = power.get()?.toLongOrNull()
                val temp = temp.get()?.toDoubleOrNull()

                // Both bounds are inclusive, and input that does not parse becomes null and fails.
                // For example, "100" fails and temp is not checked. "2000" with "30" passes,
                // storing nominalPower 2000 and tpfl formatTemp(30.0).
                if (power == null || power < 140 || power > 3600) {
                    binding.etPower.setValidationError(ValidationError.getError(R.string.power_must_be_between_140_and_3600_w))
                    isFormValid = false
                } else if (temp == null || temp < 27.0 || temp > 40.0) {
                    binding.etTemp.setValidationError(ValidationError.getError(R.string.floor_temp_must_be_between_27_and_40_celsius))
                    isFormValid = false
                } else {
                    deviceModel.deviceData.nominalPower = power
                    deviceModel.deviceData.tpfl = formatTemp(temp)
                }
            }

            // The name is trimmed and stored even when the form is invalid. Reassigning the value
            // notifies observers.
            deviceModel.deviceData.name = deviceModel.deviceData.name.trim()
            viewModel.device.value = deviceModel
        } ?: return false
        return isFormValid
    }

    inner class HandlerEditDeviceFragment : View.OnFocusChangeListener {

        /**
         * Nothing happens when there is no device. The result is observed with the fragment as
         * owner, and on success the progress is dismissed and the whole activity is finished.
         */
        fun updateZone() {
            viewModel.device.value?.let {
                if (validate()) {
                    showProgress()
                    viewModel.updateDevice(it).observe(this@EditDeviceFragment,
                        object : ResultEventObserver() {
                            override fun onSuccess() {
                                dismissProgress()
                                activity?.finish()
                            }
                        }
                    )
                }
            }
        }

        /**
         * This forwards to onFocusChanged, which does nothing in this class.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            onFocusChanged(hasFocus)
        }
    }

    /**
     * The color is set in place, and then the same object is reassigned so LiveData notifies
     * observers. The device observer refreshes the adapter with the full list before the selected
     * color is applied.
     */
    override fun selectColor(color: ColorModel) {
        viewModel.device.value?.deviceData?.color = color
        viewModel.device.value?.let { viewModel.device.value = it }
        adapter.update(color)
    }

    protected open fun onFocusChanged(hasFocus: Boolean) {}

    /**
     * No dialog appears without a device. Cancelling or tapping no leaves everything unchanged.
     */
    protected open fun delete() {
        viewModel.device.value?.let { device ->
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.delete_device))
                .setMessage(
                    getString(R.string.delete_device_alert_description)
                )
                .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                    showProgress()
                    // Unpairing needs the room and installation as well as the device.
                    viewModel.unPairDevice(device, zoneModel, installation)
                        .observe(this@EditDeviceFragment,
                            object :
                                ResultEventObserver() {
                                override fun onSuccess() {
                                    dismissProgress()
                                    navigator.navigateToRoomActivity(
                                        zoneModel,
                                        installation
                                    ).apply {
                                        // CLEAR_TOP with SINGLE_TOP reuses an existing room
                                        // activity in the task, finishing the activities above it
                                        // instead of stacking a new instance.
                                        flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    }.also {
                                        startActivity(it)
                                    }
                                }
                            }
                        )
                }
                .setNegativeButton(getString(android.R.string.no)) { _, _ -> }
                .setCancelable(true)
                .create()
                .show()
        }
    }
}
