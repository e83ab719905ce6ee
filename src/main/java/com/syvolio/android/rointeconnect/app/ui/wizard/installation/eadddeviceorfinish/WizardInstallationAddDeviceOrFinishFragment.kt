/*
 * A wizard step that lets the user add a device of a chosen type or finish the installation. The
 * fragment gets a WizardStrategy through its arguments and passes every action to it: back press,
 * creating a zone, each device pick and finish. This lets the same screen act differently for each
 * strategy. onCreateView inflates the data-binding layout and attaches an inner event handler.
 * onViewCreated then shows or hides the device and new-zone sections using the strategy's flags.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy
import com.syvolio.android.rointeconnect.databinding.FragmentWizardInstallationAddDeviceOrFinishBinding
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WizardInstallationAddDeviceOrFinishFragment : WizardInstallationBaseFragment() {

    companion object {

        private const val EXTRA_STRATEGY = "extra_strategy"

        /**
         * Build the fragment through this method so the strategy is in its arguments; otherwise
         * the first read of strategy throws NullPointerException.
         */
        fun newInstance(strategy: WizardStrategy) =
            WizardInstallationAddDeviceOrFinishFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(EXTRA_STRATEGY, strategy)
                }
            }
    }

    lateinit var binding: FragmentWizardInstallationAddDeviceOrFinishBinding
    /**
     * Lazy, so the argument is read on first use rather than at construction; either !! throws if
     * the arguments or the parcelable are missing.
     */
    val strategy: WizardStrategy by lazy {
        arguments!!.getParcelable<WizardStrategy>(EXTRA_STRATEGY)!!
    }
    /**
     * sharedViewModel scopes the view model to the host activity, so wizard steps within it get
     * the same instance.
     */
    val viewModel: WizardInstallationViewModel by sharedViewModel()
    var currentType: MutableLiveData<TypeModel> = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before the binding receives currentType, so the layout first sees UNKNOW rather than
        // an empty LiveData.
        currentType.value = TypeModel.UNKNOW
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_wizard_installation_add_device_or_finish,
                container,
                false
            )
        binding.type = currentType
        binding.handler = WizardInstallationAddDeviceOrFinishFragmentEventHandler()
        binding.heeboLight = R.font.sfui_light
        binding.heeboBold = R.font.sfui_bold
        // Needed for the binding to observe currentType; without a lifecycle owner, later changes
        // to it would not refresh the layout.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three device views share the visibility flag. GONE also drops their layout space,
        // unlike INVISIBLE.
        binding.tvDeviceOne.visibility = if (strategy.visibilityAddDevice) View.VISIBLE else View.GONE
        binding.tvDeviceTwo.visibility = if (strategy.visibilityAddDevice) View.VISIBLE else View.GONE
        binding.tvDevice.visibility = if (strategy.visibilityAddDevice) View.VISIBLE else View.GONE
        // The zone title and its action share the visibility flag, so they always appear or
        // disappear together.
        binding.tvTitleAddNewZone.visibility = if (strategy.visibilityCreateRoomInside) View.VISIBLE else View.GONE
        binding.tvAddNewZone.visibility = if (strategy.visibilityCreateRoomInside){
            View.VISIBLE
        }else {
            View.GONE
        }

    }

    override val title: Int get() {
        return strategy.titleStepFinish
    }

    override val textContent: Int get() {
        return strategy.textStepFinish
    }

    override fun onBackPressed(): Boolean {
        // The strategy is notified first, then false is returned to the base class.
        strategy.eventWizardInstallationAddDeviceOrFinishBackPressed()
        return false
    }

    override val viewPagerPosition: Int get() {
        return 2
    }

    /**
     * Inner class, so the layout's click handlers can reach the fragment's strategy, context and
     * setPopupList.
     */
    inner class WizardInstallationAddDeviceOrFinishFragmentEventHandler {

        fun eventCreateZone() {
            strategy.eventStepAddDeviceOrFinishCreateRoom()
        }

        fun eventRadiator() {
            // For example, picking the second popup entry gives which = 1, so RADIATOR_B is passed
            // to the strategy.
            val popList = listOf(TypeModel.RADIATOR, TypeModel.RADIATOR_B)
            val title = getString(R.string.radiator)
            // The popup reports the index of the chosen entry in popList
            this@WizardInstallationAddDeviceOrFinishFragment.setPopupList(
                title,
                popList
            ) { _, which ->
                val model = popList[which]
                strategy.eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(
                    context!!,
                    model
                )
            }
        }

        /**
         * Each of these handlers passes one fixed TypeModel, here ACS. Calling context!! throws if
         * a click arrives after the fragment is detached.
         */
        fun eventElectricTerm() {
            strategy.eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(
                context!!,
                TypeModel.ACS
            )
        }

        fun eventThermostat() {
            strategy.eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(
                context!!,
                TypeModel.THERMOSTAT
            )
        }

        fun eventRadiatingFloor() {
            strategy.eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(
                context!!,
                TypeModel.FLOOR
            )
        }

        fun eventTowelOval() {
            strategy.eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(
                context!!,
                TypeModel.OVAL_TOWEL
            )
        }

        fun eventTowelRail() {
            strategy.eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(
                context!!,
                TypeModel.TOWEL
            )
        }

        fun eventTowelSintra() {
            strategy.eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(
                context!!,
                TypeModel.SINTRA_TOWEL
            )
        }

        fun eventFinish() {
            strategy.eventStepAddDeviceOrFinishFragmentCreateZoneFinalAndFinish()
        }
    }
}
