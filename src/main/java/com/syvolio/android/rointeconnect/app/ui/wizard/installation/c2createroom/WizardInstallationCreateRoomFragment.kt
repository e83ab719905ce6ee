/*
 * A wizard step that collects a room name and an area, then passes a ParentZoneModel.Builder to
 * the strategy given in its arguments. The layout binds to the view model's areaText and
 * areaManualMode, so an area picked from the preset list or computed in the width-by-height dialog
 * reaches the form through that view model. The inner event handler holds the actions the layout
 * calls, and createRoom runs validate before it reads the area. The strategy must come through
 * newInstance, because reading it asserts that arguments and the parcelable are non-null.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.text.method.DigitsKeyListener.getInstance
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.R.string
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy
import com.syvolio.android.rointeconnect.app.util.createAreaList
import com.syvolio.android.rointeconnect.app.util.hasAnyCharacterOrDigit
import com.syvolio.android.rointeconnect.app.util.setValidationError
import com.syvolio.android.rointeconnect.data.mapper.UtilMapper
import com.syvolio.android.rointeconnect.databinding.FragmentWizardInstallationCreateRoomBinding
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParsePosition

class WizardInstallationCreateRoomFragment : WizardInstallationBaseFragment() {

    companion object {

        private const val EXTRA_STRATEGY = "extra_strategy"

        /**
         * Keeps the strategy in the arguments bundle, so it survives when the fragment is
         * recreated; a fragment built any other way throws on the first access to strategy.
         */
        fun newInstance(strategy: WizardStrategy) =
            WizardInstallationCreateRoomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_STRATEGY, strategy)
                }
            }
    }

    lateinit var binding: FragmentWizardInstallationCreateRoomBinding

    /**
     * sharedViewModel scopes the view model to the host activity, so the area state is shared with
     * other fragments of that activity.
     */
    val viewModel: WizardInstallationViewModel by sharedViewModel()

    /**
     * Lazy, so the arguments are read only on first use in onCreateView, after they are attached.
     */
    val strategy by lazy {
        arguments!!.getParcelable<WizardStrategy>(EXTRA_STRATEGY)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_wizard_installation_create_room,
            container,
            false
        )

        binding.strategy = strategy
        binding.areaText = viewModel.areaText
        binding.areaManualMode = viewModel.areaManualMode
        binding.handler = WizardInstallationCreateRoomFragmentEventHandler()
        // Needed so the LiveData-backed areaText and areaManualMode push their updates into the
        // bound views.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only digits and the locale decimal separator are accepted
        val symbols = DecimalFormatSymbols()
        // DecimalFormatSymbols() uses the default locale, the same one NumberFormat.getInstance()
        // uses when createRoom parses the text.
        binding.etMeters.keyListener = getInstance("0123456789" + symbols.decimalSeparator)
    }

    override val title get() = strategy.titleStepCreateRoom

    override val textContent get() = strategy.textContentStepCreateRoom

    /**
     * Validate if there is some error in the form.
     * Show the errors if necessary
     */
    @SuppressLint("CheckResult")
    private fun validate(): Boolean {
        // Both checks run even after one fails, so every error is shown in a single pass.
        var valid = true

        // Check for empty name
        if (binding.etRoomName.text.isEmpty()) {
            valid = false
            binding.etRoomName.setValidationError(ValidationError.getError(string.generic_required_field))
        }

        // Check at least a char or digit
        if (!binding.etRoomName.text.toString().hasAnyCharacterOrDigit()) {
            val title = getString(string.generic_alert_error_title)
            val message = getString(string.name_must_have_at_least_a_char_or_digit)
            valid = false
            // This case shows a popup as well as the field error.
            setPopup(title, message)
            binding.etRoomName.setValidationError(
                ValidationError(
                    string.name_must_have_at_least_a_char_or_digit,
                    true
                )
            )
        }

        return valid
    }

    override val viewPagerPosition get() = 1

    inner class WizardInstallationCreateRoomFragmentEventHandler {

        /**
         * The last entry of the area list acts as a manual-entry option. With five entries, which
         * = 4 only switches areaManualMode on, while which = 0 to 3 copies that entry's localized
         * text into areaText.
         */
        fun setArea() {
            val area = createAreaList()
            setPopupList(getString(string.area_of_the_zone), area) { _, which: Int ->
                if (which != area.size - 1) {
                    viewModel.areaText.value = area[which].getString(requireContext())
                } else {
                    viewModel.areaManualMode.value = true
                }
            }
        }

        fun createRoom() {
            if (validate()) {
                val formatter = NumberFormat.getInstance()
                // el area se coge del modelo
                val areaText = viewModel.areaText.value ?: ""
                // Parsing with a ParsePosition reads the leading number and returns null rather
                // than throwing, and null becomes 0. For example, "abc" gives 0.0 and an empty
                // text skips parsing. Any trailing text after the number is ignored.
                val area = if (areaText.isNotEmpty()) (formatter.parse(areaText, ParsePosition(0)) ?: 0).toDouble()
                else 0.0

                // The zone gets a freshly generated random id and the trimmed name, and the
                // strategy takes the next step from this builder.
                strategy.eventStepCreateRoomNext(
                    ParentZoneModel.Builder()
                        .id(UtilMapper.generateRandomKey())
                        .name(binding.etRoomName.text.toString().trim())
                        .squareMeters(area)
                )
            }
        }

        fun eventDeleteZone() {
            //Alert
            AlertDialog.Builder(context!!)
                .setTitle(getString(R.string.delete_zone_alert_title))
                .setMessage(getString(R.string.delete_zone_alert_description))
                .setPositiveButton(
                    getString(android.R.string.yes)
                ) { _, _ ->
                    showProgress()
                    // The progress indicator is shown before the deletion and dismissed when
                    // deleteZone emits.
                    strategy.deleteZone().subscribe {
                        dismissProgress()
                    }
                }
                .setNegativeButton(
                    getString(android.R.string.no)
                ) { _, _ -> }
                .setCancelable(true)
                .create()
                .show()
        }

        @SuppressLint("InflateParams")
        fun calculateMeters() {
            // The fragment's root view is passed only for layout params; attachToRoot is false
            // because the dialog hosts this view.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.calculate_meters_dialog, this@WizardInstallationCreateRoomFragment.view as ViewGroup, false)

            view.findViewById<EditText>(R.id.etWidth).apply {
                val symbols = DecimalFormatSymbols()
                keyListener = getInstance("0123456789" + symbols.decimalSeparator)
            }

            view.findViewById<EditText>(R.id.etHeight).apply {
                val symbols = DecimalFormatSymbols()
                keyListener = getInstance("0123456789" + symbols.decimalSeparator)
            }

            // The positive button gets a no-op listener here. Its real handler is set after
            // show(), because getButton returns the button only once the dialog is shown, and
            // replacing it keeps the dialog open when the input is invalid.
            val alertDialog = AlertDialog.Builder(this@WizardInstallationCreateRoomFragment.context)
                .setTitle(getString(R.string.info_surface))
                .setView(view)
                .setPositiveButton(getString(R.string.calculate)) { _, _ -> }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create()

            alertDialog.show()

            //sobreescribimos el listener con callback para poder validar antes de cerrar.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val etWidth = view.findViewById<EditText>(R.id.etWidth)
                val etHeight = view.findViewById<EditText>(R.id.etHeight)

                // Each field is rejected when it is empty, exactly "0", or has no leading number
                // to parse. Each accepted field has its earlier error cleared.
                var valid = true
                val width = etWidth.text.toString()
                val height = etHeight.text.toString()

                //solo es necesario validar que no esten vacios ni sean cero.
                if (width.isEmpty() || width == "0" || NumberFormat.getInstance().parse(width, ParsePosition(0)) == null) {
                    valid = false
                    etWidth.error = getString(string.generic_required_field)
                } else {
                    etWidth.error = null
                }

                if (height.isEmpty() || height == "0" || NumberFormat.getInstance().parse(height, ParsePosition(0)) == null) {
                    valid = false
                    etHeight.error = getString(string.generic_required_field)
                } else {
                    etHeight.error = null
                }

                if (valid) {
                    val formatter = NumberFormat.getInstance()
                    // parse without a ParsePosition throws on bad input, but the checks above
                    // already guarantee a leading number. For example, width "3.5" and height "4"
                    // give 14.0.
                    val area =
                        formatter.parse(width).toDouble() *
                                formatter.parse(height).toDouble()

                    //Set area
                    viewModel.areaText.value = String.format("%.1f", area)
                    // The dialog closes only on valid input. String.format uses the default
                    // locale, so in a comma-decimal locale the result is "14,0", which createRoom
                    // parses back with the same locale.
                    alertDialog.dismiss()
                }
            }
        }
    }
}
