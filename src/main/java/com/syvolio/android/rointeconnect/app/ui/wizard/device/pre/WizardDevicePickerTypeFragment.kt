/*
 * Shows a device-type picker inside the wizard. When the user taps a type that the passed-in
 * strategy allows, it starts the next wizard screen for that type and closes the hosting activity.
 * `newInstance` packs the room, installation and strategy into the arguments bundle. Lazy
 * properties unpack them on first read, and the bound handler reads them when a tap arrives. Apart
 * from the finish handler, a tap on a type the strategy disables does nothing.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.pre

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.databinding.FragmentTypePickerDeviceWizardBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WizardDevicePickerTypeFragment : BaseFragment() {

    val viewModel : WizardInstallationViewModel by sharedViewModel()

    /**
     * Each lazy argument uses `!!`, so a fragment built without `newInstance` arguments throws.
     * `strategy` fails when the view is created. `roomModel` and `installation` fail only on the
     * first tap that reads them.
     */
    val roomModel : RoomModel by lazy {
        arguments!!.getParcelable<RoomModel>(EXTRA_ROOM_MODEL)!!
    }

    val installation : InstallationModel by lazy {
        arguments!!.getParcelable<InstallationModel>(EXTRA_INSTALLATION_MODEL)!!
    }

    val strategy : StrategyDevicePickerPre by lazy {
        arguments!!.getParcelable<StrategyDevicePickerPre>(EXTRA_STRATEGY_DEVICE_PICKER)!!
    }

    val navigator : Navigator by inject()

    lateinit var binding : FragmentTypePickerDeviceWizardBinding

    var currentType : MutableLiveData<TypeModel> = MutableLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Reset to UNKNOW each time the view is created, before the binding receives the LiveData,
        // so the layout starts from that value.
        currentType.value = TypeModel.UNKNOW

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_type_picker_device_wizard, container, false)
        binding.type = currentType
        binding.strategy = strategy
        // The handler is an inner class so its methods can reach the fragment's lazy arguments,
        // `navigator` and `activity`.
        binding.handler = this@WizardDevicePickerTypeFragment.WizardDevicePickerTypeFragmentHandler()
        binding.heeboLight = R.font.sfui_light
        binding.heeboBold = R.font.sfui_bold
        // Without a lifecycle owner, the layout would not observe changes to `currentType`.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Each event method first checks one strategy flag, then navigates and finishes the host
     * activity, so the picker's activity does not stay open behind the next screen.
     */
    inner class WizardDevicePickerTypeFragmentHandler {
        fun eventRadiator() {
            if(strategy.isRadiatorEnabled()) {
                val types = listOf(
                    TypeModel.RADIATOR,
                    TypeModel.RADIATOR_B
                )

                // The popup's `which` index maps straight back into `types`, so the list order
                // decides the result. For example, `which` = 1 picks RADIATOR_B and sends
                // `listOf(RADIATOR_B.ssidStart)` along with that type.
                setPopupList(getString(R.string.radiator), types) { _, which ->
                    val typeSelected = types[which]
                    startActivity(navigator.navigateToInitWizardAddDevice(installation, roomModel, listOf(typeSelected.ssidStart), typeSelected))
                    activity?.finish()
                }
            }

        }

        fun eventTowelRail() {
            if(strategy.isTowelEnabled()) {
                startActivity(navigator.navigateToInitWizardAddDevice(installation, roomModel, listOf(TypeModel.TOWEL.ssidStart), TypeModel.TOWEL))
                activity?.finish()
            }
        }

        fun eventTowelOval() {
            if(strategy.isTowelEnabled()) {
                startActivity(navigator.navigateToInitWizardAddDevice(installation, roomModel, listOf(TypeModel.OVAL_TOWEL.ssidStart), TypeModel.OVAL_TOWEL))
                activity?.finish()
            }
        }

        fun eventTowelSintra() {
            if(strategy.isTowelEnabled()) {
                startActivity(navigator.navigateToInitWizardAddDevice(installation, roomModel, listOf(TypeModel.SINTRA_TOWEL.ssidStart), TypeModel.SINTRA_TOWEL))
                activity?.finish()
            }
        }

        fun eventRadiatingFloor() {
            if(strategy.isFloorEnabled()) {
                // Radiating floor goes to a separate warm-up screen and passes no ssid prefix list
                // or type.
                startActivity(navigator.navigateToAddWarmUpActivity(installation, roomModel))
                activity?.finish()
            }
        }

        fun eventElectricTerm() {
            if(strategy.isAcsEnabled()) {
                // Unlike the other device paths, ACS passes only the ssid prefix list and no type
                // argument.
                startActivity(navigator.navigateToInitWizardAddDevice(installation, roomModel, listOf(TypeModel.ACS.ssidStart)))
                activity?.finish()
            }
        }

        fun eventFinish() {
            activity?.finish()
        }

        fun eventThermostat() {
            // Thermostat is gated by the radiator flag; there is no thermostat check of its own.
            if(strategy.isRadiatorEnabled()) {
                startActivity(navigator.navigateToInitWizardAddDevice(installation, roomModel, listOf(TypeModel.THERMOSTAT.ssidStart), TypeModel.THERMOSTAT))
                activity?.finish()
            }

        }
    }

    companion object {
        val EXTRA_ROOM_MODEL = "EXTRA_ROOM_MODEL"
        val EXTRA_INSTALLATION_MODEL = "EXTRA_INSTALLATION_MODEL"
        val EXTRA_STRATEGY_DEVICE_PICKER = "EXTRA_STRATEGY_DEVICE_PICKER"

        /**
         * The bundle keys here must match the keys the lazy properties read back.
         */
        fun newInstance(
            installationModel: InstallationModel,
            roomModel: RoomModel,
            strategy: StrategyDevicePickerPre): WizardDevicePickerTypeFragment {

            val fragment = WizardDevicePickerTypeFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_ROOM_MODEL, roomModel)
            bundle.putParcelable(EXTRA_STRATEGY_DEVICE_PICKER, strategy)
            bundle.putParcelable(EXTRA_INSTALLATION_MODEL, installationModel)

            fragment.arguments = bundle
            return fragment
        }
    }

}
