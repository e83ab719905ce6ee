/*
 * Edits one room zone. The fragment takes a ParentZoneModel and an InstallationModel from its
 * arguments and binds them into a data-binding layout, together with the shared view model's area
 * text and manual-mode LiveData. The layout calls the inner handler, which changes zoneModel in
 * place from the area picker, from typed text or from the width-by-height calculator. It then
 * validates the name and sends the model to viewModel.updateZone or deleteZone. Each result is
 * observed, and on success the fragment finishes the activity or navigates away. The binding must
 * be inflated before onViewCreated or any handler method runs.
 */
package com.syvolio.android.rointeconnect.app.ui.zones.edit

import android.app.AlertDialog
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.util.createAreaList
import com.syvolio.android.rointeconnect.app.util.hasAnyCharacterOrDigit
import com.syvolio.android.rointeconnect.app.util.setValidationError
import com.syvolio.android.rointeconnect.databinding.FragmentEditRoomBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParsePosition
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditRoomFragment : BaseFragment() {

    companion object {
        private const val EXTRA_ZONE_MODEL = "extra_strategy"
        private const val EXTRA_INSTALLATION = "extra_installation"

        /**
         * Stores both models as parcelables under the keys above. The lazy properties read them
         * back with !!, so a fragment built without this factory throws the first time either
         * property is read.
         */
        fun newInstance(
            parentZoneModel: ParentZoneModel,
            installationModel: InstallationModel
        ) =
            EditRoomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_ZONE_MODEL, parentZoneModel)
                    putParcelable(EXTRA_INSTALLATION, installationModel)
                }
            }
    }

    lateinit var binding: FragmentEditRoomBinding
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so areaText and
     * areaManualMode outlive this fragment's view and are shared with other fragments of that
     * activity.
     */
    val viewModel: EditRoomViewModel by sharedViewModel()
    /**
     * Evaluated once. The handlers keep changing this same object, so every edit builds up on it
     * until it is passed to updateZone or deleteZone.
     */
    val zoneModel by lazy { arguments!!.getParcelable<ParentZoneModel>(EXTRA_ZONE_MODEL)!! }
    val installation by lazy { arguments!!.getParcelable<InstallationModel>(
        EXTRA_INSTALLATION
    )!! }

    val navigator: Navigator by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_room, container, false)
        binding.areaManualMode = viewModel.areaManualMode
        binding.areaText = viewModel.areaText
        binding.handler = HandlerEditRoomFragment()
        binding.zoneModel = zoneModel
        // The lifecycle owner lets the LiveData fields bound above refresh the layout when their
        // values change.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val formatSymbols = DecimalFormatSymbols()
        // Input is limited to digits plus the locale's decimal separator. In a locale whose
        // separator is ',', the text can hold "12,5", which is why updateZone swaps commas for
        // dots before parsing.
        binding.etMeters.keyListener =
            DigitsKeyListener.getInstance("0123456789" + formatSymbols.decimalSeparator)
        // Seeds the shared text from the model, so squareMeters 12.5 shows as "12.5". This runs on
        // every view creation and overwrites any text already held in the shared view model.
        viewModel.areaText.value = zoneModel.squareMeters.toString()
    }

    /**
     * Both checks run, so one bad name can set the required-field error and then be overwritten by
     * the second error, and the second check also shows a popup.
     */
    private fun validate(): Boolean {
        var valid = true

        if (zoneModel.name.trim().isEmpty()) {
            binding.etRoomName.setValidationError(
                ValidationError.getError(R.string.generic_required_field)
            )
            valid = false
        }
        if (!zoneModel.name.trim().hasAnyCharacterOrDigit()) {
            setPopup(
                getString(R.string.generic_alert_error_title),
                getString(R.string.name_must_have_at_least_a_char_or_digit)
            )
            binding.etRoomName.setValidationError(
                ValidationError(
                    R.string.name_must_have_at_least_a_char_or_digit,
                    true
                )
            )
            valid = false
        }
        // The trimmed name is stored only when every check passes, so a rejected name stays as the
        // user typed it.
        if (valid) zoneModel.name = zoneModel.name.trim()

        return valid
    }

    inner class HandlerEditRoomFragment {
        fun setArea() {
            val areaList = createAreaList()
            setPopupList(
                getString(R.string.area_of_the_zone),
                areaList
            ) { _, which ->
                // The last entry switches to manual area input
                if (which != areaList.size - 1) {
                    // The chosen label goes into both squareMeters and areaText, which keeps the
                    // model and the shown text in step.
                    val area = areaList[which].getString(requireContext())
                    zoneModel.squareMeters = area.toDouble()
                    viewModel.areaText.value = area
                } else {
                    viewModel.areaManualMode.value = true
                }
            }
        }

        fun updateZone() {
            try {
                // "12,5" becomes "12.5" and then 12.5. Null text becomes "", which fails to parse.
                // The exception is swallowed, so squareMeters keeps its previous value, such as
                // one set from the picker.
                zoneModel.squareMeters =
                    (viewModel.areaText.value ?: "").replace(',', '.').toDouble()
            } catch (ex: Exception) {
            }

            if (validate()) {
                showProgress()
                // The observer is bound to this fragment's lifecycle. On success it hides the
                // progress indicator and closes the whole activity.
                viewModel.updateZone(zoneModel, installation)
                    .observe(this@EditRoomFragment, object : ResultEventObserver() {
                        override fun onSuccess() {
                            dismissProgress()
                            activity?.finish()
                        }
                    })
            }
        }

        fun eventDeleteZone() {
            // Whatever the names suggest, both flags are true when their lists are empty. Deletion
            // is offered only for a zone with no devices and no contained zones.
            val hasDevice = zoneModel.devicesContains.isEmpty()
            val hasRoomsInGroup = zoneModel.allZones.isEmpty()

            if (hasDevice && hasRoomsInGroup) {
                AlertDialog.Builder(context!!)
                    .setTitle(getString(R.string.delete_zone_alert_title))
                    .setMessage(getString(R.string.delete_zone_alert_description))
                    .setPositiveButton(
                        getString(android.R.string.yes)
                    ) { _, _ ->
                        showProgress()
                        viewModel.deleteZone(zoneModel, installation)
                            .observe(this@EditRoomFragment, object : ResultEventObserver() {
                                override fun onSuccess() {
                                    dismissProgress()
                                    // The intent comes from the navigator, so the screen that
                                    // opens next is decided there, not here.
                                    startActivity(navigator.navigateToMainClearStack())
                                }
                            })
                    }
                    .setNegativeButton(
                        getString(android.R.string.no)
                    ) { _, _ -> }
                    .setCancelable(true)
                    .create()
                    .show()
            } else {
                // Any zone that still holds devices or zones gets this error popup with its name
                // instead of the confirmation dialog.
                setPopup(
                    getString(R.string.error),
                    getString(R.string.item_cant_be_deleted, zoneModel.name)
                )
            }
        }

        fun calculateMeters() {
            // The fragment root is passed as parent so the layout params resolve, but with
            // attachToRoot false the view is only attached by the dialog.
            val dialogCalculateMeters: View =
                LayoutInflater.from(context).inflate(
                    R.layout.calculate_meters_dialog,
                    view!! as ViewGroup,
                    false
                )
            val dialog = dialogCalculateMeters
            val etWidth = dialog.findViewById(R.id.etWidth) as EditText
            val etHeight = dialog.findViewById(R.id.etHeight) as EditText
            etWidth.keyListener =
                DigitsKeyListener.getInstance("0123456789" + DecimalFormatSymbols().decimalSeparator)
            etHeight.keyListener =
                DigitsKeyListener.getInstance("0123456789" + DecimalFormatSymbols().decimalSeparator)
            // The positive button gets an empty listener here. Its real listener is set after
            // show(), because getButton returns null before then. Replacing it keeps the dialog
            // open when the input is invalid, where the builder's listener would dismiss it on any
            // click.
            val alertDialog = AlertDialog.Builder(context)
                .setTitle(getString(R.string.info_surface))
                .setView(dialog)
                .setPositiveButton(getString(R.string.calculate)) { _, _ -> }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .create()

            alertDialog.show()
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val width = etWidth.text.toString()
                val height = etHeight.text.toString()
                var valid = true

                // Empty text, the exact text "0" and text that does not parse as a number are
                // flagged. Any other value is accepted.
                if (width.isEmpty() || width == "0" ||
                    NumberFormat.getInstance().parse(width, ParsePosition(0)) == null
                ) {
                    // Each field gets or clears its own error on every press, so a corrected field
                    // loses its stale error even when the other field still fails.
                    etWidth.error = getString(R.string.generic_required_field)
                    valid = false
                } else {
                    etWidth.error = null
                }

                if (height.isEmpty() || height == "0" ||
                    NumberFormat.getInstance().parse(height, ParsePosition(0)) == null
                ) {
                    etHeight.error = getString(R.string.generic_required_field)
                    valid = false
                } else {
                    etHeight.error = null
                }

                if (valid) {
                    // With ',' as separator, width "2,5" and height "4" give 10.0. "%.1f" uses the
                    // default locale, so the result becomes "10,0", which matches what etMeters
                    // accepts.
                    binding.etMeters.setText(
                        String.format(
                            "%.1f",
                            NumberFormat.getInstance().parse(width)
                                .toDouble() * NumberFormat.getInstance().parse(height)
                                .toDouble()
                        )
                    )
                    // The dialog is dismissed only after both fields pass, so invalid input leaves
                    // it open with the errors shown.
                    alertDialog.dismiss()
                }
            }
        }
    }
}
