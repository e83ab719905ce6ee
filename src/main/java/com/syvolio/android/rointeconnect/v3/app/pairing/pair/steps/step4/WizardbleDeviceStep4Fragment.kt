/*
 * Runs the last pairing step: it checks the device configuration through the activity-scoped
 * wizard view model and ends with a congratulations popup that leaves the wizard. A blocking
 * loader covers each request and is hidden when the result arrives. For a thermostat, a dialog
 * first collects nominal power and floor temperature, checks their ranges and writes them into the
 * device data. It then sends an update, and the popup appears only after that update succeeds. If
 * the check fails, an error dialog appears and a retry text is made visible; its click handler
 * runs the same check again through data binding.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.formatTemp
import com.syvolio.android.rointeconnect.databinding.FragmentWizardBleDeviceStep4Binding
import com.syvolio.android.rointeconnect.databinding.LayoutThermostatPowerBinding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleConfigImpl
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceBaseFragment
import com.syvolio.android.rointeconnect.v3.app.pairing.pair.WizardBleDeviceViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class WizardbleDeviceStep4Fragment : WizardBleDeviceBaseFragment() {
    companion object {
        fun newInstance() = WizardbleDeviceStep4Fragment()
    }

    /**
     * Inflated once per fragment instance and reused as the root view. The lifecycle owner lets
     * LiveData expressions in the layout update, and the handler serves the layout's click and
     * text bindings.
     */
    private val binding by lazy {
        FragmentWizardBleDeviceStep4Binding.inflate(layoutInflater).apply {
            lifecycleOwner = this@WizardbleDeviceStep4Fragment
            handler = ClickHandler()
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one instance with anything else in that
     * activity that asks for it.
     */
    private val wizardViewModel by activityViewModel<WizardBleDeviceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks input until the configuration result arrives; both the success and error
        // callbacks below call hideLoading.
        showLoadingBlocking()
        wizardViewModel.checkConfiguration().observe(viewLifecycleOwner, getResultObjectObserver({
            hideLoading()
            // Only thermostats need the extra power and floor-temperature data; every other type
            // goes straight to the popup.
            if (it.deviceData.type == TypeModel.THERMOSTAT) {
                val bindingCustomer : LayoutThermostatPowerBinding =
                    LayoutThermostatPowerBinding.inflate(layoutInflater)
                val alertCustomer : AlertDialog =
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.floor_power)
                        .setView(bindingCustomer.root)
                        // OK is handled on the shown button below, so a rejected entry keeps the
                        // dialog open for another try.
                        .setPositiveButton(android.R.string.ok, null)
                        .setCancelable(false)
                        .create()
                alertCustomer.show()
                // The listener is attached after show() because the dialog's buttons exist only
                // once it is shown. Replacing the default handler stops OK from closing the dialog
                // by itself.
                alertCustomer.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { _ ->
                    val nominalPower: Long? = bindingCustomer.etPower.text.toString().toLongOrNull()
                    val temp: Double? = bindingCustomer.etTemp.text.toString().toDoubleOrNull()
                    // Both limits are inclusive, so 140 and 3600 are accepted. Empty or
                    // non-numeric text parses to null and is rejected. On rejection a toast is
                    // shown, the dialog stays open and the device is not updated.
                    if (nominalPower == null || nominalPower < 140 || nominalPower > 3600)
                        // A power failure is reported first, so the temperature is checked only
                        // once the power is valid.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.power_must_be_between_140_and_3600_w),
                            Toast.LENGTH_SHORT
                        ).show()
                    else if (temp == null || temp < 27 || temp > 40)
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.floor_temp_must_be_between_27_and_40_celsius),
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                    {
                        // The object returned by the check is changed in place and sent back as
                        // is. For example, entering 2000 and 30.5 sets nominalPower to 2000 and
                        // tpfl to 30.5 passed through formatTemp.
                        it.deviceData.nominalPower = nominalPower
                        it.deviceData.tpfl = temp.formatTemp()
                        // The dialog is closed before the loader appears, so the two are never on
                        // screen together.
                        alertCustomer.dismiss()
                        showLoadingBlocking()
                        // The popup waits for the update to succeed, so the wizard is left only
                        // after the thermostat data has been saved.
                        wizardViewModel.updateDevice(it).observe(viewLifecycleOwner, getResultObjectObserver({ _ ->
                            hideLoading()
                            showCongratulationsPopup()
                        }))
                    }
                }
            }
            else {
                // Non-thermostat devices need no extra input, so a successful check finishes the
                // wizard here.
                showCongratulationsPopup()
            }
        }, onError = { throwable, _ ->
            hideLoading()
            throwable.printStackTrace()
            showDialog(
                getString(R.string.add_device),
                getString(R.string.alert_device_not_set),
                cancelable = true
            )
            binding.tvCheckConfiguration.visibility = View.VISIBLE
        }))

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar colour is set again when the user returns from
        // another screen.
        changeToolbar(R.color.color0)
    }

    override val title: Int get() {
        // String resource shown as this step's title by the base fragment.
        return R.string.install_device
    }

    override fun getVideoUrl(type: TypeModel): Int {
        // Picks the fourth-step video resource for the given device type from the shared wizard
        // configuration.
        return WizardBleConfigImpl.getWizardVideoFourthStep(type)
    }

    private fun showCongratulationsPopup() {
        showDialog(
            getString(R.string.add_device),
            WizardBleConfigImpl.getCongratulationsDescriptionText(requireContext()),
            getString(android.R.string.ok),
            { d, _ ->
                d.dismiss()
                // Dismisses the popup and opens the main screen with a cleared back stack, so Back
                // cannot return into the wizard.
                startActivity(navigator.navigateToMainClearStack())
            }
        )
    }

    /**
     * Inner class so that layout bindings can reach the fragment's view model, context and
     * dialogs.
     */
    inner class ClickHandler {
        /**
         * Runs the same check and thermostat flow as onViewCreated. Its error path does not change
         * tvCheckConfiguration, so the retry text stays visible after another failure.
         */
        fun onCheckConfiguration() {
            showLoadingBlocking()
            wizardViewModel.checkConfiguration().observe(viewLifecycleOwner, getResultObjectObserver({
                hideLoading()
                if (it.deviceData.type == TypeModel.THERMOSTAT) {
                    val bindingCustomer : LayoutThermostatPowerBinding =
                        LayoutThermostatPowerBinding.inflate(layoutInflater)
                    val alertCustomer : AlertDialog =
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.floor_power)
                            .setView(bindingCustomer.root)
                            // OK is handled on the shown button below, so a rejected entry keeps the
                            // dialog open for another try.
                            .setPositiveButton(android.R.string.ok, null)
                            .setCancelable(false)
                            .create()
                    alertCustomer.show()
                    alertCustomer.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { _ ->
                        val nominalPower: Long? = bindingCustomer.etPower.text.toString().toLongOrNull()
                        val temp: Double? = bindingCustomer.etTemp.text.toString().toDoubleOrNull()
                        // Both limits are inclusive, as in onViewCreated: 140 W and 3600 W pass,
                        // while 139 W fails and so does empty text.
                        if (nominalPower == null || nominalPower < 140 || nominalPower > 3600)
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.power_must_be_between_140_and_3600_w),
                                Toast.LENGTH_SHORT
                            ).show()
                        else if (temp == null || temp < 27 || temp > 40)
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.floor_temp_must_be_between_27_and_40_celsius),
                                Toast.LENGTH_SHORT
                            ).show()
                        else
                        {
                            // Writes the checked values into the fetched device data before it is
                            // sent back through updateDevice.
                            it.deviceData.nominalPower = nominalPower
                            it.deviceData.tpfl = temp.formatTemp()
                            alertCustomer.dismiss()
                            showLoadingBlocking()
                            wizardViewModel.updateDevice(it).observe(viewLifecycleOwner, getResultObjectObserver({ _ ->
                                hideLoading()
                                showCongratulationsPopup()
                            }))
                        }
                    }
                }
                else {
                    showCongratulationsPopup()
                }
            }, onError =  { throwable, _ ->
                hideLoading()
                throwable.printStackTrace()
                showDialog(
                    getString(R.string.add_device),
                    getString(R.string.alert_device_not_set),
                    cancelable = true
                )
            }))
        }

        fun getText(): String {
            // Returns an empty string while the view model's type has no value yet. Once a type is
            // set, the text comes from the wizard configuration for that type.
            return wizardViewModel.type.value?.let { WizardBleConfigImpl.getWizardTextFourthStep(it, requireContext()) } ?: ""
        }
    }
}
