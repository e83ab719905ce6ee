/*
 * Shows the user's climates in three lists: manual, automatic active and automatic inactive, each
 * with its own header, RecyclerView and adapter. All three are fed from one climate stream in the
 * shared view model. When that stream emits, the climates are split by activation and active
 * state, sorted by name and pushed to the adapters; then the progress bar is hidden and the empty
 * message is re-checked. A ten-second delayed runnable runs the same empty check in case no result
 * arrives, and onDestroyView removes it. On start the fragment also prompts about background
 * location when it is not granted.
 */
package com.syvolio.android.rointeconnect.app.ui.climates

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.climates.add.strategy.StrategyClimatesEdit
import com.syvolio.android.rointeconnect.app.ui.climates.add.strategy.StrategyClimatesFormNew
import com.syvolio.android.rointeconnect.app.ui.components.VerticalSpaceItemDecoration
import com.syvolio.android.rointeconnect.app.ui.main.BaseMainFragment
import com.syvolio.android.rointeconnect.app.ui.main.MainViewModel
import com.syvolio.android.rointeconnect.app.util.checkPermissionBackgroundLocation
import com.syvolio.android.rointeconnect.databinding.FragmentEnvironmentsBinding
import com.syvolio.android.rointeconnect.databinding.LayoutCheckboxBinding
import com.syvolio.android.rointeconnect.domain.model.ActivationModel
import com.syvolio.android.rointeconnect.domain.model.ActiveModel
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.tbruyelle.rxpermissions2.RxPermissions

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ClimatesFragment : BaseMainFragment(), GeofencingListAdapter.GeofencingListAdapterCallback {

    lateinit var binding: FragmentEnvironmentsBinding
    val navigator : Navigator by inject<Navigator>()
    /**
     * All three adapters use this fragment as their callback, so add, row and edit events from any
     * list reach the same handlers below.
     */
    val manualAdapter: GeofencingListAdapter = GeofencingListAdapter(this)
    val autoActiveAdapter: GeofencingListAdapter = GeofencingListAdapter(this)
    val autoInactiveAdapter: GeofencingListAdapter = GeofencingListAdapter(this)

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so other fragments of
     * that activity see the same instances.
     */
    internal val viewModel: ClimatesViewModel by sharedViewModel()
    internal val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the runnable runs on that thread.
     */
    private val emptyHandler = Handler()
    /**
     * This is the fallback for when the climate result is slow or never arrives: it hides the
     * progress bar and decides on the empty message from whatever the adapters hold.
     */
    private val showEmptyRunnable = Runnable {
        checkShowEmpty()
        dismissProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_environments, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        with(binding) {
            rvClimatesManual.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvClimatesManual.adapter = manualAdapter
            rvAutoActive.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvAutoActive.adapter = autoActiveAdapter
            rvAutoInactive.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvAutoInactive.adapter = autoInactiveAdapter

        }

        showProgress()
        viewModel.getClimatesFromUser().observe(viewLifecycleOwner, object : ResultObserver<List<ClimateModel>>(){

            override fun onReceived(t: List<ClimateModel>) {
                mainViewModel.showSection.value = true
                val climates = t.toMutableList()
                // This needs ClimateModel to be Comparable. sortedBy below is stable, so this
                // natural order only decides the order among climates with equal names.
                climates.sort()
                // groupBy keeps encounter order. A missing activation gives null, not an empty
                // list, which is why the lookups below use safe calls.
                val climatesBySection = climates.groupBy { it.activation }

                val listManual = climatesBySection[ActivationModel.MANUAL]?.asSequence()
                    ?.sortedBy { it.name }?.toMutableList()
                // For example, AUTO climates [B active, A inactive, C active] give active [B, C]
                // here and inactive [A] below. Climates whose activation is neither MANUAL nor
                // AUTO appear in no list.
                val listAutoActive = climatesBySection[ActivationModel.AUTO]?.groupBy { it.active }?.get(ActiveModel.ACTIVE)
                    ?.asSequence()?.sortedBy { it.name }?.toMutableList()
                val listAutoNotActive =
                    climatesBySection[ActivationModel.AUTO]?.groupBy { it.active }
                        ?.get(ActiveModel.INACTIVE)?.asSequence()?.sortedBy { it.name }
                        ?.toMutableList()

                // Null lists from missing groups are treated the same as empty ones: the adapter
                // is cleared and its header hidden.
                showOrHideRecycler(binding.tvManualHeader, listManual, manualAdapter)
                showOrHideRecycler(binding.tvHeaderAutoActive, listAutoActive, autoActiveAdapter)
                showOrHideRecycler(binding.tvHeaderAutoInactive, listAutoNotActive, autoInactiveAdapter)

                dismissProgress()
                // This runs after the adapters are updated because checkShowEmpty reads their
                // data, not the incoming list.
                checkShowEmpty()
            }
        })

        checkShowLocationPermission()

        // Nothing cancels this when data arrives quickly, so the runnable still fires later and
        // repeats the check on the adapters' current contents.
        emptyHandler.postDelayed(showEmptyRunnable, 10000) // wait 10 seconds to show empty

        binding.apply {
            // The binding is new for each created view, so decorations are added once per view and
            // do not pile up.
            rvClimatesManual.addItemDecoration(VerticalSpaceItemDecoration(requireContext().resources.getDimensionPixelOffset(R.dimen.spacing_normal)))
            rvAutoActive.addItemDecoration(VerticalSpaceItemDecoration(requireContext().resources.getDimensionPixelOffset(R.dimen.spacing_normal)))
            rvAutoInactive.addItemDecoration(VerticalSpaceItemDecoration(requireContext().resources.getDimensionPixelOffset(R.dimen.spacing_normal)))
        }
    }

    override fun onDestroyView() {
        // Removal comes first so the pending runnable cannot act on this binding after its view is
        // gone.
        emptyHandler.removeCallbacks(showEmptyRunnable)
        super.onDestroyView()
    }

    override fun showProgress() {
        // The binding exposes the bar as nullable, so the call is skipped when the inflated layout
        // lacks it.
        binding.pbToolbar?.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.pbToolbar?.visibility = View.GONE
    }

    private fun checkShowEmpty() {
        // The empty message shows only when all three adapters hold no items. A single item in any
        // list hides it.
        if (autoActiveAdapter.data.isEmpty() && manualAdapter.data.isEmpty() && autoInactiveAdapter.data.isEmpty()) {
            binding.tvEmptyClimates?.let { it.visibility = View.VISIBLE }
        } else {
            binding.tvEmptyClimates?.let { it.visibility = View.GONE }
        }
    }

    /**
     * Clearing with an empty list on null or empty input removes rows left over from an earlier
     * emission.
     */
    fun showOrHideRecycler(header: TextView, list: List<ClimateModel>?, adapter: GeofencingListAdapter) {
        if(list.isNullOrEmpty()) {
            adapter.update(ArrayList<ClimateModel>())
            header.visibility = View.GONE
        } else {
            header.visibility = View.VISIBLE
            adapter.update(list)
        }
    }

    override fun btAddClicked() {
        // The new-form strategy opens the add screen for a fresh climate, while eventEdit passes
        // the edit strategy with the chosen climate.
        startActivity(navigator.navigateToEnvironmentsAddActivity(StrategyClimatesFormNew()))
    }

    override fun eventRow(climate: ClimateModel) {
        // Only manual climates react to a row tap; taps on automatic ones do nothing.
        if (climate.activation == ActivationModel.MANUAL) {
            // A manual climate without an installation cannot run its actions, so the user only
            // gets an error dialog.
            if (climate.installationModel == null) {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(R.string.climate_edit_no_installation)
                    .setPositiveButton(
                        android.R.string.ok,
                        null
                    )
                    .setCancelable(true)
                    .create()
                    .show()
            } else {
                showProgress()
                // The progress bar shown above is hidden in onSuccess, which also shows the
                // confirmation popup.
                viewModel.doActionsClimate(climate).observe(this, object : ResultEventObserver(){
                    override fun onSuccess() {
                        dismissProgress()
                        val title = getString(R.string.bottom_menu_climates)
                        val message = getString(R.string.climates_manual_activated_text)
                        setPopup(title, message)
                    }
                })
            }
        }
    }

    override fun eventEdit(climate: ClimateModel) {
        startActivity(navigator.navigateToEnvironmentsAddActivity(StrategyClimatesEdit(climate)))
    }

    private fun checkShowLocationPermission() {
        // Below API 29 the check always returns true, so no dialog appears there.
        if (!checkAllowLocationEverPermission()) {
            showLocationInfoDialog()
        }
    }

    private fun showLocationInfoDialog() {
        // Because of the check above, the else branch is reached only on API 29. API 30 and later
        // get a settings link with a don't-show-again checkbox instead of an in-app request.
        if (Build.VERSION.SDK_INT > 29) {
            viewModel.getDontShowAgain().observe(viewLifecycleOwner, object: ResultObserver<Boolean>() {
                override fun onReceived(hide: Boolean) {
                    // The dialog is built only when the stored don't-show-again flag is false.
                    if (!hide) {
                        // The checkbox layout binds to this LiveData, and the button handler reads
                        // it when pressed.
                        val checked = MutableLiveData<Boolean>()
                        checked.value = false
                        val checkboxBinding = LayoutCheckboxBinding.inflate(layoutInflater)
                        checkboxBinding.checked = checked;
                        checkboxBinding.text = getString(R.string.dont_show_again)
                        android.app.AlertDialog.Builder(context)
                            .setTitle(R.string.location)
                            .setMessage(getString(R.string.location_background_message) + " " + getString(R.string.location_background_settings_message, getString(
                                R.string.app_name
                            )))
                            .setView(checkboxBinding.root)
                            .setPositiveButton(R.string.go_to_settings) { dialog, _ ->
                                if (checked.value == true) {
                                    // When the box is ticked, the flag is saved first and settings
                                    // open only after the save succeeds. The cancel call below
                                    // runs at once either way.
                                    viewModel.setDontShowAgain().observe(viewLifecycleOwner, object: ResultEventObserver() {
                                        override fun onSuccess() {
                                            dialog.dismiss()
                                            navigateToAppSettings()
                                        }
                                    })
                                } else {
                                    navigateToAppSettings()
                                }
                                dialog.cancel()
                            }
                            .create()
                            .show()
                    }
                }
            })
        } else {
            android.app.AlertDialog.Builder(context)
                .setTitle(getString(R.string.location))
                .setMessage(getString(R.string.location_background_message))
                .setPositiveButton(R.string.accept
                ) { _, _ ->
                    val disposable = RxPermissions(requireActivity()).checkPermissionBackgroundLocation()
                        .subscribe {}
                    viewModel.addDisposable(disposable)
                }
                .create()
                .show()
        }
    }

    private fun navigateToAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // This builds a URI such as package:<name> so the settings screen opens on this app's
        // details. A detached fragment gives a null package name.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun checkAllowLocationEverPermission(): Boolean {
        // API 29 (Q) is the first level where background location is its own permission; earlier
        // levels count as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)
        } else {
            true
        }
    }

}
