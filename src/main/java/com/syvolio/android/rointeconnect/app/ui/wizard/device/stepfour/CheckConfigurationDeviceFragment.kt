/*
 * Lets the user finish pairing a device in the install wizard, then shows whether it worked. The
 * device type comes in as an enum ordinal in the arguments and selects the video, the instruction
 * text and the bound layout. A button handler asks the shared wizard view model to check the
 * configuration and finish pairing. If the paired device is a thermostat, a dialog collects
 * nominal power and floor temperature, checks them, writes them onto the device and saves it
 * through the edit view model before the success popup. A blocking progress indicator covers each
 * request.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.stepfour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ext.InstallWizardConfigImpl
import com.syvolio.android.rointeconnect.app.ui.device.edit.EditDeviceViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.device.WizardDeviceViewModel
import com.syvolio.android.rointeconnect.app.util.formatTemp
import com.syvolio.android.rointeconnect.databinding.FragmentCheckConfigurationDeviceBinding
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [Fragment] subclass.
 * Use the [CheckConfigurationDeviceFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CheckConfigurationDeviceFragment : WizardDeviceBaseFragment() {

    companion object {
        private const val EXTRA_TYPE = "type"
        /**
         * Passing no type stores no key, so the type getter falls back to radiator.
         */
        fun newInstance(type: TypeModel? = null) = CheckConfigurationDeviceFragment().apply {
            val bundle = Bundle()
            type?.let { bundle.putInt(EXTRA_TYPE, type.ordinal) }
            arguments = bundle
        }
    }

    lateinit var binding: FragmentCheckConfigurationDeviceBinding

    /**
     * Resolved on first use. A missing argument or bundle gives the radiator ordinal, so
     * newInstance() with no type yields RADIATOR.
     */
    val type: TypeModel by lazy {
        val ordinal = arguments?.getInt(EXTRA_TYPE, TypeModel.RADIATOR.ordinal)
            ?: TypeModel.RADIATOR.ordinal
        TypeModel.values()[ordinal]
    }

    /**
     * Koin's sharedViewModel takes the activity-scoped instance, so the pairing state built in
     * earlier wizard steps is available here; deviceViewModel below is scoped to this fragment
     * only.
     */
    private val viewModel: WizardDeviceViewModel by sharedViewModel()
    private val deviceViewModel: EditDeviceViewModel by viewModel()

    /**
     * Stores the binding and gives the layout its click handlers and device type before returning
     * the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<FragmentCheckConfigurationDeviceBinding>(inflater, R.layout.fragment_check_configuration_device, container, false).run {
        binding = this
        handlers = Handlers()
        type = this@CheckConfigurationDeviceFragment.type
        root
    }

    override val title: Int
        get() = R.string.install_device

    override val videoUrl: Int get() {
        return InstallWizardConfigImpl.getWizardVideoThirdStep(type)
    }

    override val viewPagerPosition: Int get() = 4

    inner class Handlers {
        fun eventCheckConfiguration() {
            showProgressBlocking()
            // The fragment is the lifecycle owner, so results arriving after it is destroyed are
            // not delivered.
            viewModel.checkConfigurationAndFinishPairDevice().observe(
                this@CheckConfigurationDeviceFragment,
                object : ResultObserver<DeviceModel>() {
                    override fun onReceived(t: DeviceModel) {
                        dismissProgress()
                        val theContext = context
                        // Only thermostats need the extra power data. If the fragment has no
                        // context, it goes straight to the success popup.
                        if (t.deviceData.type == TypeModel.THERMOSTAT && theContext != null) {
                            val view = LayoutInflater.from(theContext)
                                .inflate(R.layout.layout_thermostat_power, null, false)
                            val dialog = AlertDialog.Builder(theContext)
                                .setTitle(R.string.floor_power)
                                .setView(view)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, null)
                                .create()
                            // The click listener is replaced once the dialog is shown. The button
                            // exists only then, and this stops the default auto-dismiss so the
                            // dialog stays open after invalid input.
                            dialog.setOnShowListener {
                                val btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                btnPositive.setOnClickListener {
                                    val etPower = view.findViewById<EditText>(R.id.etPower)
                                    val etTemp = view.findViewById<EditText>(R.id.etTemp)
                                    val nominalPower = etPower.text.toString().toLongOrNull()
                                    val tpfl = etTemp.text.toString().toDoubleOrNull()

                                    when {
                                        // Bounds are inclusive: 140 and 3600 pass, 139 fails, and
                                        // text that does not parse, such as an empty field, also
                                        // gives null and fails.
                                        nominalPower == null || nominalPower < 140L || nominalPower > 3600 -> Toast.makeText(
                                            theContext,
                                            getString(R.string.power_must_be_between_140_and_3600_w),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // Temperature is checked only after the power is valid.
                                        // For example, 26.5 or 40.1 is rejected, while 27 and 40
                                        // are accepted.
                                        tpfl == null || tpfl < 27.0 || tpfl > 40.0 -> Toast.makeText(
                                            theContext,
                                            getString(R.string.floor_temp_must_be_between_27_and_40_celsius),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        else -> {
                                            // Writes both values into the device model returned by
                                            // pairing, which is then sent whole to updateDevice.
                                            t.deviceData.nominalPower = nominalPower
                                            t.deviceData.tpfl = tpfl.formatTemp()
                                            dialog.dismiss()
                                            // Update device
                                            showProgressBlocking()
                                            // Only success is handled here. The success popup
                                            // appears once the update reports success.
                                            deviceViewModel.updateDevice(t)
                                                .observe(this@CheckConfigurationDeviceFragment, object : ResultEventObserver() {
                                                    override fun onSuccess() {
                                                        dismissProgress()
                                                        showCongratulationsPopup()
                                                    }
                                                })
                                        }
                                    }
                                }
                            }

                            dialog.show()
                        } else {
                            showCongratulationsPopup()
                        }
                    }

                    // On pairing failure the user gets an alert whose button does nothing, leaving
                    // them in the wizard to retry.
                    override fun onFailure(ex: Throwable, message: String?) {
                        ex.printStackTrace()
                        dismissProgress()
                        setPopup(getString(R.string.add_device), getString(R.string.alert_device_not_set), { _, _ ->
                        }, cancelable = true)
                    }

                    // Confirming this popup finishes the hosting activity, which closes the
                    // wizard.
                    fun showCongratulationsPopup() {
                        setPopup(getString(R.string.add_device), getString(R.string.popup_finish_pair_device), { _, _ ->
                            activity?.finish()
                        }, cancelable = true)
                    }
                })
        }

        /**
         * Called from the layout. requireContext throws if the fragment is not attached.
         */
        fun getText() = InstallWizardConfigImpl.getWizardTextThirdStep(type, requireContext())
    }
}
