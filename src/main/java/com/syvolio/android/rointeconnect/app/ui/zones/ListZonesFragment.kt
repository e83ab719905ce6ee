/*
 * Shows the child zones and rooms of one zone as a grid and turns taps into navigation. The zone
 * and installation come from the arguments set by newInstance. The grid is filled first from the
 * argument zone, and then again each time the view model's observed zone arrives. Each such
 * arrival also rebinds the layout's zoneModel and resets the activity title.
 * HandlerParentZoneAdapterImpl handles taps on grid items, and Handlers serves the layout's
 * buttons. Both build intents through the injected navigator, except for power, which goes through
 * the view model behind a progress indicator.
 */
package com.syvolio.android.rointeconnect.app.ui.zones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.components.ItemDecorationAlbumColumns
import com.syvolio.android.rointeconnect.app.ui.components.ahbottom.AHBottomNavigationFABBehavior
import com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter
import com.syvolio.android.rointeconnect.app.ui.stats.strategy.data.ZoneDataStatsStrategy
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyZoneModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy
import com.syvolio.android.rointeconnect.databinding.FragmentListZonesBinding
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListZonesFragment : BaseFragment() {

    private val viewModel: ListZonesViewModel by viewModel()
    val navigator: Navigator by inject()

    /**
     * Throws if the arguments or either parcelable is missing; newInstance sets both keys.
     */
    private val zoneModel: ZoneModel by lazy { arguments!!.getParcelable<ZoneModel>(EXTRA_ZONE)!! }
    private val installationModel: InstallationModel by lazy { arguments!!.getParcelable<InstallationModel>(EXTRA_INSTALLATION_MODEL)!! }
    /**
     * The adapter is created with the fragment, not the view. Its inner handler reaches the
     * fragment's installationModel and navigator.
     */
    private val adapter: ParentZoneAdapter = ParentZoneAdapter(HandlerParentZoneAdapterImpl())

    private lateinit var binding: FragmentListZonesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_zones, container, false)
        binding.installation = installationModel
        binding.zoneModel = zoneModel
        binding.handlers = Handlers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress shown here is dismissed only when the observer's onReceived runs.
        showProgress()
        viewModel.observeZone(zoneModel, installationModel).observe(viewLifecycleOwner, object: ResultObserver<ParentZoneModel>() {
            override fun onReceived(t: ParentZoneModel) {
                dismissProgress()
                activity?.title = t.name
                // Only ZoneModel results replace the bound zone and the grid items. Any other
                // ParentZoneModel result changes just the title.
                if (t is ZoneModel) {
                    binding.zoneModel = t
                    adapter.update(t.zones, installationModel)
                }
            }
        })

        // The column count comes from one integer resource, and the same value is passed to the
        // decoration so its spacing lines up with the grid columns.
        binding.rvItems.layoutManager = GridLayoutManager(context!!, resources.getInteger(R.integer.grid_elements_home))
        binding.rvItems.addItemDecoration(ItemDecorationAlbumColumns(resources.getDimensionPixelSize(R.dimen.home_space_between_columns), resources.getInteger(R.integer.grid_elements_home)))
        binding.rvItems.adapter = adapter
        binding.rvItems.isNestedScrollingEnabled = false
        // Fills the grid from the argument zone. Each later observed result replaces these items
        // through adapter.update.
        adapter.update(zoneModel.zones, installationModel)

        val behavior = AHBottomNavigationFABBehavior()
        (binding.fab.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
    }

    companion object {
        private const val EXTRA_ZONE = "EXTRA_ZONE"
        private const val EXTRA_INSTALLATION_MODEL = "EXTRA_INSTALLATION_MODEL"

        fun newInstance(zone: ZoneModel, installationModel: InstallationModel): ListZonesFragment {
            val fragment = ListZonesFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_ZONE, zone)
                putParcelable(EXTRA_INSTALLATION_MODEL, installationModel)
            }
            return fragment
        }
    }

    inner class HandlerParentZoneAdapterImpl : ParentZoneAdapter.HandlerParentZoneAdapter {

        override fun clickRoomModel(roomModel: RoomModel) {
            startActivity(navigator.navigateToRoomActivity(roomModel, installationModel))
        }

        override fun clickParentZoneModel(zoneModel: ZoneModel) {
            startActivity(navigator.navigateToDetailZoneModel(installationModel, zoneModel))
        }
    }

    /**
     * Click targets bound to the layout's handlers variable. Most of them act on the zone and
     * installation passed in by the caller rather than on the fragment's own fields.
     */
    inner class Handlers {

        fun clickTemp(zoneModel: ZoneModel, installation: InstallationModel) {
            startActivity(navigator.navigateToThermostatActivity(ThermostatStrategyZoneModel(zoneModel, installation)))
        }

        fun clickStats() {
            // Stats need at least one device. This reads the latest observed zone bound to the view.
            val currentZone = binding.zoneModel ?: zoneModel
            // An empty devicesContains shows an error popup instead of opening stats.
            if (currentZone.devicesContains.isNotEmpty()) {
                startActivity(navigator.navigateToStatsActivity(ZoneDataStatsStrategy(currentZone, installationModel)))
            } else {
                setPopup(
                    getString(R.string.error),
                    getString(R.string.quick_sense_popup_not_have_devices)
                )
            }
        }

        fun clickEditZone(zoneModel: ZoneModel, installation: InstallationModel) {
            startActivity(navigator.navigateToEditZone(zoneModel, installation))
        }

        fun clickPower(zoneModel: ZoneModel, installation: InstallationModel) {
            showProgress()
            // The fragment itself is the lifecycle owner here, so each click adds a new observer
            // that lives as long as the fragment. Progress is dismissed only in onSuccess.
            viewModel.changePower(zoneModel, installation).observe(this@ListZonesFragment, object : ResultEventObserver() {
                override fun onSuccess() {
                    dismissProgress()
                }
            })
        }

        fun clickAdd(zoneModel: ZoneModel, installation: InstallationModel) {
            // The wizard strategy is built from the fragment's installationModel, not from the
            // installation parameter.
            startActivity(navigator.navigateToWizardInstallation(
                WizardStrategy.getStrategy(zoneModel, installationModel))
            )
        }

    }
}
