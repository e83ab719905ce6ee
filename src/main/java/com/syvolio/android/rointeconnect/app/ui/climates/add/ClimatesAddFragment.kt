/*
 * Builds the form for creating or editing a climate: name, icon, installation, activation,
 * geofence location, radius and trigger, plus a list of actions. A StrategyClimatesForm passed in
 * the arguments seeds the view model's LiveData, supplies the climate being edited and the
 * confirmation text, and decides whether delete is visible. Handler methods bound through data
 * binding open pick lists, write the choice into view model LiveData and then invalidate the
 * binding. ActionsAdapter calls back into actionType and zonesAffected to edit single entries of
 * the shared actions list in place. Saving first needs location permission and location settings,
 * then runs viewModel.doOperation, whose result leads to a popup that finishes the host activity.
 */
package com.syvolio.android.rointeconnect.app.ui.climates.add

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.climates.add.strategy.StrategyClimatesForm
import com.syvolio.android.rointeconnect.app.ui.map.MapRadiusActivity
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.app.util.checkPermissionBackgroundLocation
import com.syvolio.android.rointeconnect.app.util.checkPermissionLocation
import com.syvolio.android.rointeconnect.app.util.hasAnyCharacterOrDigit
import com.syvolio.android.rointeconnect.databinding.FragmentEnvironmentsAddBinding
import com.syvolio.android.rointeconnect.databinding.LayoutCheckboxBinding
import com.syvolio.android.rointeconnect.domain.model.ActionActionModel
import com.syvolio.android.rointeconnect.domain.model.ActionModel
import com.syvolio.android.rointeconnect.domain.model.ActivationModel
import com.syvolio.android.rointeconnect.domain.model.ActiveModel
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.EnvironmentIcon
import com.syvolio.android.rointeconnect.domain.model.GeofencingActionModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Listable
import com.syvolio.android.rointeconnect.domain.model.ListableString
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.patloew.rxlocation.StatusException
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Flowable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx_activity_result2.RxActivityResult

class ClimatesAddFragment : BaseFragment(), ActionsAdapter.ActionAdapterCallback {

    /**
     * Picking an action stores it, and for SET_TEMP a second list then asks for a temperature.
     * Both paths clear the action's zones, because the zones that zonesAffected offers depend on
     * the action kind: ACS rooms are dropped for SET_TEMP.
     */
    override fun actionType(action: ActionModel) {
        setPopupList(
            getString(R.string.action),
            ActionActionModel.listActivations
        ) { _, item ->
            action.action = ActionActionModel.listActivations[item]
            // Reset first so that an earlier SET_TEMP value does not outlive a switch to another
            // action, or a temperature list that is dismissed without a pick.
            action.temp = null
            if (action.action == ActionActionModel.SET_TEMP) {
                val tempOptions = mutableListOf<Listable>()
                // Steps from 7.0 to 30.0 by 0.5, giving 47 options (7.0, 7.5 … 30.0). 0.5 is exact
                // in binary, so the repeated sum lands on 30.0 and the last value is included.
                var temp = 7.0
                while (temp <= 30.0) {
                    tempOptions.add(ListableString(getString(R.string.degrees_format, temp.toString())))
                    temp += 0.5
                }
                setPopupList(
                    getString(R.string.temperature),
                    tempOptions
                ) { _, temp_id ->
                    val tempStr = tempOptions[temp_id].getString(requireContext()).replace("\u00ba", "")
                    action.temp = tempStr.toDouble()
                    // A new temperature also discards the zones picked before.
                    action.items.clear()
                    adapter.notifyDataSetChanged()
                }
            } else {
                action.items.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the action's zones on every call, before anything is picked, so the list ends up
     * empty if no pick follows. The list is shown only when both an installation and an action are
     * set; otherwise the call just leaves the zones empty.
     */
    override fun zonesAffected(action: ActionModel) {
        action.items.clear()
        viewModel.installation.value?.allZones?.toMutableList()?.let { zones ->
            action.action?.let {
                // Drops a zone only when all three hold: it is a RoomModel, the action is SET_TEMP
                // and its type is ACS. For example, an ACS room under any other action stays, and
                // so does a non-room zone.
                viewModel.addDisposable(
                    Flowable.fromIterable(zones)
                        .filter { zone ->
                            zone !is RoomModel ||
                            action.action != ActionActionModel.SET_TEMP ||
                                    zone.type != TypeModel.ACS
                        }
                        .toList()
                        .subscribe({ zonesFiltered ->

                            val listZonesFiltered = ArrayList<Listable>(zonesFiltered)
                            // The "every zone" entry is added last. It is recognised by comparing
                            // its display text with the same string resource, so a real zone whose
                            // text matched it would be treated as "every zone".
                            listZonesFiltered.add(ListableString(getString(R.string.climates_every_zone)))
                            setPopupList(
                                getString(R.string.select_zones_available),
                                listZonesFiltered
                            ) { _, item ->
                                val elem: Listable = listZonesFiltered[item]
                                if (elem.getString(requireContext()) == getString(R.string.climates_every_zone)) {
                                    // "Every zone" is stored as an empty list plus the allZones
                                    // flag. A specific zone clears the flag and is added only if
                                    // it is not already in the list.
                                    action.items = ArrayList()
                                    action.allZones = true
                                } else {
                                    action.allZones = false
                                    if (!action.items.contains(elem)) {
                                        // Every other entry comes from the installation's
                                        // allZones, so the cast to ParentZoneModel assumes those
                                        // zones are of that type.
                                        action.items.add(elem as ParentZoneModel)
                                    }
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }, {

                        })
                )
            }
        }
    }

    private val viewModel by viewModel<ClimatesAddViewModel>()
    /**
     * Checks the device location settings after the permission step in doOperation.
     */
    val zappLocation by inject<ZappLocation>()

    companion object {

        // Key under which newInstance stores the strategy as a Parcelable.
        const val EXTRA_STRATEGY = "EXTRA_STRATEGY"

        fun newInstance(strategy: StrategyClimatesForm) =
            ClimatesAddFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_STRATEGY, strategy)
                }
            }

    }

    lateinit var binding: FragmentEnvironmentsAddBinding
    val navigator by inject<Navigator>()

    /**
     * Read lazily with !!, so a fragment created without newInstance, or without that argument,
     * throws on first access.
     */
    val strategy: StrategyClimatesForm by lazy {
        requireArguments().getParcelable<StrategyClimatesForm>(
            EXTRA_STRATEGY
        )!!
    }

    /**
     * Lazy because it needs a context, so first access must come after attach. The fragment passes
     * itself as the callback for actionType and zonesAffected.
     */
    val adapter: ActionsAdapter by lazy {
        ActionsAdapter(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_environments_add,
            container,
            false
        )

        // The layout calls HandlerEnvironmentFragment methods for clicks and reads its values from
        // the view model.
        binding.handler = HandlerEnvironmentFragment()
        binding.viewModel = viewModel
        // Needed so LiveData used in binding expressions updates the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model gets the strategy before initLiveData fills its LiveData from it.
        viewModel.strategy = strategy

        binding.rvActions.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvActions.adapter = adapter
        binding.rvActions.isNestedScrollingEnabled = false

        // The adapter is refreshed only when the actions LiveData emits. In-place edits such as
        // add or items.clear do not emit, which is why the other methods call notifyDataSetChanged
        // by hand.
        viewModel.actions.observe(viewLifecycleOwner, {
            adapter.update(it)
        })

        // When editing a climate that has no installation, only an error dialog is shown; the form
        // stays usable.
        strategy.getCurrentClimate()?.let {
            if (it.installationModel == null) {
                androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(R.string.climate_edit_no_installation)
                    .setPositiveButton(android.R.string.ok, null)
                    .setCancelable(true)
                    .create()
                    .show()
            }
        }

        strategy.initLiveData(viewModel)

        binding.tvDelete.visibility = if (!strategy.isDeleteVisible()) View.GONE else View.VISIBLE
    }

    /**
     * Every path ends in showClimateCreatedPopup. Above Q, background location is sent to the app
     * settings screen, unless the user stored "don't show again". On Q and below, the permission
     * is requested directly, and the popup follows whether the request succeeds or fails.
     */
    private fun showLocationInfoDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            viewModel.getDontShowAgain().observe(this, object : ResultObserver<Boolean>() {
                override fun onReceived(t: Boolean) {
                    if (!t) {
                        // Backs the "don't show again" checkbox and is read when the settings
                        // button is pressed.
                        val checkValue = MutableLiveData<Boolean>()
                        checkValue.value = false
                        val layout = LayoutCheckboxBinding.inflate(layoutInflater)
                        layout.checked = checkValue
                        layout.text = getString(R.string.dont_show_again)

                        android.app.AlertDialog.Builder(context)
                            .setTitle(R.string.location)
                            .setMessage(getString(R.string.location_background_message) + " " + getString(R.string.location_background_settings_message, getString(R.string.app_name)))
                            .setView(layout.root)
                            .setPositiveButton(R.string.go_to_settings) { dialog, _ ->
                                if (checkValue.value == true) {
                                    // Save settings to not show again
                                    viewModel.setDontShowAgain().observe(this@ClimatesAddFragment, object : ResultEventObserver() {
                                        override fun onSuccess() {
                                            // navigate to settings
                                            dialog.dismiss()
                                            navigateToAppSettings()
                                        }
                                    })
                                } else {
                                    navigateToAppSettings()
                                }
                                // cancel runs straight after the click and fires the cancel
                                // listener, so the created popup appears at once. When the
                                // checkbox was ticked, the move to settings happens later, once
                                // setDontShowAgain succeeds.
                                dialog.cancel()
                            }.setOnCancelListener {
                                showClimateCreatedPopup()
                            }
                            .create()
                            .show()
                    } else {
                        showClimateCreatedPopup()
                    }
                }
            })
        } else {
            // Here the positive button does not cancel the dialog, so the popup comes from the
            // permission subscription; the cancel listener covers back or outside taps.
            android.app.AlertDialog.Builder(context)
                .setTitle(getString(R.string.location))
                .setMessage(getString(R.string.location_background_message))
                .setPositiveButton(R.string.accept) { _, _ ->
                    viewModel.addDisposable(
                        RxPermissions(requireActivity()).checkPermissionBackgroundLocation()
                            .subscribe({
                                showClimateCreatedPopup()
                            }, {
                                showClimateCreatedPopup()
                            })
                    )
                }.setOnCancelListener {
                    showClimateCreatedPopup()
                }
                .create()
                .show()
        }
    }

    /**
     * Opens the system details screen for this package, built as a "package:" Uri.
     */
    private fun navigateToAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", this@ClimatesAddFragment.activity?.packageName, null)
        })
    }

    /**
     * Below Q, background location is not a separate permission, so the check passes. From Q on,
     * it passes only if ACCESS_BACKGROUND_LOCATION has been granted.
     */
    private fun checkAllowLocationEverPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shows the strategy's success text; its button finishes the host activity.
     */
    private fun showClimateCreatedPopup() {
        setPopup(getString(R.string.bottom_menu_climates), strategy.getTextPopupOk(), { _, _ ->
            activity?.finish()
        }, false)
        hideSoftKeyboard()
    }

    /**
     * Inner class so that the bound click handlers can reach the fragment's view model, binding,
     * adapter and popups.
     */
    inner class HandlerEnvironmentFragment {
        fun doOperation() {
            // A null name is treated as an empty string and trimmed before the check.
            if (!(viewModel.name.value ?: "").trim().hasAnyCharacterOrDigit()) {
                setPopup(
                    getString(R.string.generic_alert_error_title),
                    getString(R.string.name_must_have_at_least_a_char_or_digit)
                )
            } else {
                // The location permission must complete, then the settings check, before anything
                // is saved. The address is copied from the text view at that moment, and
                // activity!! throws if the fragment is detached.
                viewModel.addDisposable(RxPermissions(activity!!).checkPermissionLocation()
                    .andThen(zappLocation.checkSettings())
                    .subscribe {
                        viewModel.auAddress.value = binding.tvWhere.text.toString()
                        showProgress()
                        viewModel.doOperation().observe(this@ClimatesAddFragment, object : ResultObserver<ClimateModel>() {
                            override fun onReceived(climateModel: ClimateModel) {
                                dismissProgress()
                                showClimateCreatedPopup()
                            }

                            override fun onFailure(ex: Throwable, message: String?) {
                                // A location StatusException leads to showLocationInfoDialog only
                                // when background location is still missing. An
                                // IllegalStateException is reported as fields to check, and the
                                // progress indicator is dismissed in every branch.
                                if (ex is StatusException) {
                                    if (!checkAllowLocationEverPermission()) {
                                        showLocationInfoDialog()
                                    } else {
                                        super.onFailure(ex, message)
                                    }
                                } else if (ex is IllegalStateException) {
                                    setPopup(
                                        getString(R.string.bottom_menu_climates),
                                        getString(R.string.generic_alert_check_fields_text)
                                    )
                                } else {
                                    super.onFailure(ex, message)
                                }
                                dismissProgress()
                            }
                        })
                    })
            }
        }

        /**
         * The dialog cannot be cancelled, so only Yes or No closes it. Yes observes deleteClimate,
         * and on success a popup shows whose button finishes the host activity.
         */
        fun deleteClimate() {
            AlertDialog.Builder(context!!)
                .setTitle(R.string.bottom_menu_climates)
                .setMessage(R.string.climates_delete_popup_confirmation)
                .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                    viewModel.deleteClimate().observe(this@ClimatesAddFragment, object :
                        ResultEventObserver() {
                        override fun onSuccess() {
                            dismissProgress()
                            setPopup(
                                getString(R.string.bottom_menu_climates),
                                getString(R.string.climate_delete_popup_description),
                                { _, _ ->
                                    activity?.finish()
                                }, false
                            )
                        }
                    })
                }
                .setNegativeButton(getString(android.R.string.no)) { _, _ ->
                    dismissProgress()
                }
                .setCancelable(false)
                .create()
                .show()

            // Runs as soon as the dialog is shown, not after Yes. No, a failed delete and
            // onSuccess dismiss it.
            showProgress()
        }

        /**
         * EnvironmentIcon.getList() is called again inside the callback, so the index is right
         * only if it returns the same order each time.
         */
        fun setIcon() {
            setPopupList(
                getString(R.string.climate_icon_title),
                EnvironmentIcon.getList()
            ) { _, item ->
                viewModel.icon.value = EnvironmentIcon.getList()[item]
                binding.invalidateAll()
            }
        }

        /**
         * The progress indicator stays up until the installations arrive.
         */
        fun setInstallationList() {
            showProgress()
            viewModel.installationList.observe(this@ClimatesAddFragment, object : ResultObserver<List<InstallationModel>>() {
                override fun onReceived(installations: List<InstallationModel>) {
                    dismissProgress()
                    setPopupList(
                        getString(R.string.installations),
                        installations
                    ) { _, item ->
                        if (viewModel.installation.value?.id != installations[item].id) {
                            viewModel.actions.value = mutableListOf(ActionModel())
                        }
                        viewModel.installation.value = installations[item]
                        binding.invalidateAll()
                    }
                }
            })
        }

        fun setState() {
            setPopupList(
                getString(R.string.automatic_when_title),
                ActiveModel.listActivations
            ) { _, item ->
                viewModel.auState.value = ActiveModel.listActivations[item]
                binding.invalidateAll()
            }
        }

        fun setActivation() {
            setPopupList(
                getString(R.string.installations),
                ActivationModel.listActivations
            ) { _, item ->
                viewModel.activation.value = ActivationModel.listActivations[item]
                binding.invalidateAll()
            }
        }

        /**
         * Gets the current location from the view model and opens the map-radius screen with it.
         * Only RESULT_OK results write back, and extras!! requires the result to carry extras.
         */
        fun setUbication() {
            viewModel.getLocation().observe(this@ClimatesAddFragment, Observer {
                viewModel.addDisposable(
                    RxActivityResult.on(this@ClimatesAddFragment)
                        .startIntent(navigator.navigateToMapRadiusActivity(it))
                        .filter { result -> result.resultCode() == Activity.RESULT_OK }
                        .subscribe { result ->
                            viewModel.auUbication.value =
                                result.data().extras!!.getParcelable(MapRadiusActivity.EXTRA_LOCATION)
                            // The radius arrives as an Int and is stored as a Double; for example,
                            // 150 becomes 150.0.
                            viewModel.auRadius.value =
                                result.data().extras!!.getInt(MapRadiusActivity.EXTRA_RADIUS).toDouble()
                            binding.invalidateAll()
                        }
                )
            })
        }

        fun setAutomaticWhen() {
            setPopupList(
                getString(R.string.automatic_when_title),
                GeofencingActionModel.listActivations
            ) { _, item ->
                viewModel.auTrigger.value = GeofencingActionModel.listActivations[item]
                binding.invalidateAll()
            }
        }

        fun addNewAction() {
            // A new row is appended only when the list is non-empty and its last action passes
            // validate(). A null or empty list also gets the error popup. The append happens in
            // place, so the adapter is notified by hand.
            if(viewModel.actions.value?.isNotEmpty() == true && viewModel.actions.value?.lastOrNull()?.validate() == true) {
                viewModel.actions.value?.add(ActionModel())
                adapter.notifyDataSetChanged()
            } else {
                setPopup(
                    getString(R.string.generic_alert_error_title),
                    getString(R.string.generic_alert_check_fields_text)
                )
            }
        }
    }
}
