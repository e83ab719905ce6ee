/*
 * Shows a device's advanced options screen, driven by a Parcelable strategy passed in the fragment
 * arguments. onCreateView inflates a data-binding layout and hands it the strategy's temperature
 * limits, plus the view model's value and callback LiveData pairs. onViewCreated gives the
 * strategy to the view model and starts observeOptionsState. It then forwards each callback
 * LiveData to the matching view model update method. The legionella seek bar converts between
 * positions 0..3 and day counts in both directions. The inner handler holds the button actions:
 * balance mode, password-gated user mode, factory reset and timer.
 */
package com.syvolio.android.rointeconnect.app.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.components.ChangePassword
import com.syvolio.android.rointeconnect.app.ui.components.inputCurrentPassword
import com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions
import com.syvolio.android.rointeconnect.app.util.formatTemp
import com.syvolio.android.rointeconnect.databinding.FragmentAdvancedOptionsBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class AdvancedOptionsFragment : BaseFragment() {
    companion object {
        /**
         * Always create the fragment through this method, because strategy reads the argument with
         * !! and throws on first access when it is missing.
         */
        fun newInstance(strategy: StrategyAdvancedOptions): AdvancedOptionsFragment =
            AdvancedOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ADVANCED_OPTIONS_STRATEGY, strategy)
                }
            }

        const val EXTRA_ADVANCED_OPTIONS_STRATEGY = "EXTRA_ADVANCED_OPTIONS_STRATEGY"
    }

    /**
     * The lazy read happens on first use in onCreateView, after the arguments are attached. Either
     * !! throws a NullPointerException if the bundle or the entry is absent.
     */
    internal val strategy: StrategyAdvancedOptions by lazy {
        arguments!!.getParcelable(EXTRA_ADVANCED_OPTIONS_STRATEGY)!!
    }

    private val viewModel: AdvancedOptionsViewModel by viewModel()

    val navigator: Navigator by inject()

    /**
     * Assigned in onCreateView. onViewCreated and the seek bar code read it later, so touching it
     * before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAdvancedOptionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advanced_options, container, false)
        // Without a lifecycle owner, the LiveData bound in the layout would not push its changes
        // to the views.
        binding.lifecycleOwner = this
        binding.strategy = strategy
        binding.handler = AdvancedOptionsHandler()
        // The limits are read from the strategy once, at inflation, and never refreshed while the
        // view lives.
        binding.minEcoTemp = strategy.minEcoTemp()
        binding.maxEcoTemp = strategy.maxEcoTemp()
        binding.minComfortTemp = strategy.minComfortTemp()
        binding.maxComfortTemp = strategy.maxComfortTemp()
        binding.balanceTemp = strategy.balanceTemp
        // From here on, each setting gets a value LiveData and a separate callback LiveData. The
        // fragment observes only the callbacks, in onViewCreated.
        binding.ecoTemp = viewModel.ecoTemp
        binding.ecoTempCallback = viewModel.ecoTempCallback
        binding.comfortTemp = viewModel.comfortTemp
        binding.comfortTempCallback = viewModel.comfortTempCallback
        binding.hiloPilotStateValue = viewModel.hiloPilotStateValue
        binding.hiloPilotStateValueCallback = viewModel.hiloPilotStateValueCallback
        binding.iceModeValue = viewModel.iceModeValue
        binding.iceModeValueCallback = viewModel.iceModeValueCallback
        binding.windowsOpenModeValue = viewModel.windowsOpenModeValue
        binding.windowsOpenModeValueCallback = viewModel.windowsOpenModeValueCallback
        binding.blockFromDeviceValue = viewModel.blockFromDeviceValue
        binding.blockFromDeviceValueCallback = viewModel.blockFromDeviceValueCallback
        binding.blockRemoteValue = viewModel.blockRemoteValue
        binding.blockRemoteValueCallback = viewModel.blockRemoteValueCallback
        binding.presenceModeValue = viewModel.presenceModeValue
        binding.presenceModeValueCallback = viewModel.presenceModeValueCallback
        binding.modeTwoHoursValue = viewModel.modeTwoHoursValue
        binding.modeTwoHoursValueCallback = viewModel.modeTwoHoursValueCallback
        binding.hotelModeStateValue = viewModel.hotelModeValue
        binding.hotelModeStateValueCallback = viewModel.hotelModeValueCallback
        binding.adelantoEnableStateValue = viewModel.adelantoEnableValue
        binding.adelantoEnableStateValueCallback = viewModel.adelantoEnableValueCallback
        binding.buzzerStateValue = viewModel.buzzerValue
        binding.buzzerStateValueCallback = viewModel.buzzerValueCallback
        binding.useFloorProbeValue = viewModel.useFloorProbeValue
        binding.useFloorProbeValueCallback = viewModel.useFloorProbeValueCallback
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The strategy is assigned first, so it is already set when observeOptionsState runs.
        viewModel.strategy = strategy
        viewModel.observeOptionsState()

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.hiloPilotStateValueCallback.observe(viewLifecycleOwner) { value ->
            viewModel.updateHiloPilotStateValue(value)
        }

        // Eco and comfort temperatures pass through formatTemp before reaching the view model; the
        // other settings are forwarded unchanged.
        viewModel.ecoTempCallback.observe(viewLifecycleOwner) { temp ->
            viewModel.updateEcoTemp(temp.formatTemp())
        }

        viewModel.comfortTempCallback.observe(viewLifecycleOwner) { temp ->
            viewModel.updateComfortTemp(temp.formatTemp())
        }

        viewModel.iceModeValueCallback.observe(viewLifecycleOwner) { value ->
            viewModel.updateIceMode(value)
        }

        viewModel.windowsOpenModeValueCallback.observe(viewLifecycleOwner) { value ->
            viewModel.updateWindowsMode(value)
        }

        viewModel.adelantoEnableValueCallback.observe(viewLifecycleOwner) { isEnabled ->
            viewModel.updateAdelantoEnabled(isEnabled)
        }

        viewModel.presenceModeValueCallback.observe(viewLifecycleOwner) { value ->
            viewModel.updatePresenceMode(value)
        }

        viewModel.modeTwoHoursValueCallback.observe(viewLifecycleOwner) { value ->
            viewModel.updateTwoHoursMode(value)
        }

        viewModel.blockFromDeviceValueCallback.observe(viewLifecycleOwner) { value ->
            viewModel.updateBlockFromDevice(value)
        }

        viewModel.blockRemoteValueCallback.observe(viewLifecycleOwner) { value ->
            viewModel.updateBlockRemote(value)
        }

        viewModel.hotelModeValueCallback.observe(viewLifecycleOwner) { isEnabled ->
            viewModel.updateHotelMode(isEnabled)
        }

        viewModel.useFloorProbeValueCallback.observe(viewLifecycleOwner) { isEnabled ->
            viewModel.updateUseFloorProbe(isEnabled)
        }

        viewModel.buzzerValueCallback.observe(viewLifecycleOwner) { isEnabled ->
            viewModel.updateBuzzer(isEnabled)
        }

        val sb = binding.legionellaInclude.seekBar
        val swAuto = binding.legionellaInclude.swAuto

        // Seekbar positions 0..3 stand for legionella cycles of 0, 7, 14 and 30 days
        sb.setMinValue(0f)
        sb.setMaxValue(3f)
        sb.setSteps(1f)
        sb.setDataType(2)

        // While dragging, the label follows the position: 0 shows "0D", 1 "7D", 2 "14D", and any
        // other value "30D". fromUser is not checked.
        sb.setOnSeekbarChangeListener { number, fromUser ->
            when (number.toInt()) {
                0 -> swAuto.text = "${0}D"
                1 -> swAuto.text = "${7}D"
                2 -> swAuto.text = "${14}D"
                else -> swAuto.text = "${30}D"
            }
        }
        // On release, the position becomes days and goes to the view model. For example, position
        // 2 sends 14; anything above 2 sends 30.
        sb.setOnSeekbarFinalValueListener { number ->
            val value = when (number.toInt()) {
                0 -> 0
                1 -> 7
                2 -> 14
                else -> 30
            }

            viewModel.updateLegionellaTemp(value)
        }
        // Does the reverse mapping from stored days to a seek bar position. Nulls are skipped, and
        // any value other than 0, 7 or 14 lands on position 3.
        viewModel.legionella.observe(viewLifecycleOwner) { data ->
            data?.let {
                when (it) {
                    0 -> sb.setMinStartValue(0)
                    7 -> sb.setMinStartValue(1)
                    14 -> sb.setMinStartValue(2)
                    else -> sb.setMinStartValue(3)
                }


                // The label shows the raw stored value, not the mapped one. A stored 21 puts the
                // bar at position 3 but reads "21D".
                swAuto.text = "$data" + "D"
                sb.applyWithoutListener()
            }
        }
    }

    /**
     * Declared inner so its methods can reach the fragment's viewModel, strategy and context. It
     * is bound into the layout as binding.handler.
     */
    inner class AdvancedOptionsHandler {
        fun putBalanceMode() {
            viewModel.putBalanceMode()
        }

        fun goToUserMode() {
            // With a user-mode password set, the user must enter it first. A wrong entry shows an
            // error popup and stays on this screen. context!! throws if the fragment is detached.
            if (strategy.isSetPasswordUserMode()) {
                inputCurrentPassword(object : ChangePassword {
                    override fun passwordUpdate(password: String) {
                        if (strategy.checkPasswordUserMode(password)) {
                            strategy.goToUserMode(context!!)
                        } else {
                            // The error popup is the only result of a wrong password; nothing is
                            // retried automatically.
                            setPopup(getString(R.string.generic_alert_error_title), getString(R.string.wrong_password))
                        }
                    }
                }, context!!, view as ViewGroup)
            } else {
                strategy.goToUserMode(context!!)
            }
        }

        /**
         * Only the positive button restores settings. The negative button, back press or touching
         * outside, allowed by setCancelable(true), just closes the dialog.
         */
        fun factorySettings() {
            AlertDialog.Builder(context!!)
                .setTitle(getString(R.string.factory_settings_button))
                .setMessage(getString(R.string.confirmation_description_popup_factory_settings))
                .setPositiveButton(android.R.string.yes
                ) { _, _ ->
                    viewModel.restoreSettings()
                }
                .setNegativeButton(android.R.string.no) { _, _ ->
                }
                .setCancelable(true)
                .create()
                .show()
        }

        fun goToTimer() {
            // requireContext throws IllegalStateException if the fragment is no longer attached.
            strategy.goToTimer(requireContext())
        }
    }
}
