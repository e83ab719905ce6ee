/*
 * Shows the currently loaded installation: a weather child fragment, a grid of its zones, a
 * delayed search filter over those zones, and click handlers that open other screens through the
 * navigator. Data enters through the shared MainViewModel's installationLd. Each value rebinds the
 * layout, refreshes the zone grid and runs a rate check, while a removed installation, a timeout
 * or an expired session each lead to their own screen or panel. The retry panel asks MainViewModel
 * to load again, and the result comes back through the same observer. The fragment's progress bar
 * is shown before each of these requests and hidden when the result or failure arrives.
 */
package com.syvolio.android.rointeconnect.app.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.components.ItemDecorationAlbumColumns
import com.syvolio.android.rointeconnect.app.ui.main.BaseMainFragment
import com.syvolio.android.rointeconnect.app.ui.main.MainViewModel
import com.syvolio.android.rointeconnect.app.ui.settings.user.UserProfileViewModel
import com.syvolio.android.rointeconnect.app.ui.thermostat.strategys.ThermostatStrategyInstallation
import com.syvolio.android.rointeconnect.app.ui.weather.WeatherFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardMakeInstallation
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy
import com.syvolio.android.rointeconnect.databinding.FragmentHomeBinding
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.syvolio.android.rointeconnect.domain.exceptions.NoUserLoggedIn
import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.TimeoutException

class HomeFragment : BaseMainFragment() {
    /**
     * Holds the weather child currently placed in flWeather; it stays null until the first
     * installation arrives and is compared against it to decide whether to replace the child.
     */
    var baseFragment: WeatherFragment? = null
    /**
     * Taken from the host activity's scope, so this installation state is shared with the
     * activity's other fragments rather than owned by this one.
     */
    private val mainViewModel by sharedViewModel<MainViewModel>()
    private val viewModel by viewModel<HomeViewModel>()
    private val userProfileViewModel by viewModel<UserProfileViewModel>()
    val navigator by inject<Navigator>()
    val installationInteractor by inject<InstallationInteractor>()

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * Built once per fragment instance, so the same adapter is reattached to each new view in
     * onViewCreated.
     */
    private val adapter = ParentZoneAdapter(HandlerParentZoneAdapterImpl())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home, container, false
        )
        binding.viewModel = viewModel
        binding.handlers = Handlers()
        // Needed so binding expressions that read LiveData from the view model refresh with this
        // fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until the observer below receives an installation or a failure.
        showProgress()
        // The same integer resource sets the column count here and in the decoration below, so
        // spacing matches the columns.
        binding.rvItems.layoutManager = GridLayoutManager(
            requireContext(),
            resources.getInteger(R.integer.grid_elements_home)
        )

        binding.rvItems.addItemDecoration(
            ItemDecorationAlbumColumns(
                resources.getDimensionPixelSize(R.dimen.home_space_between_columns),
                resources.getInteger(R.integer.grid_elements_home)
            )
        )

        binding.rvItems.adapter = adapter
        // With nested scrolling off, the RecyclerView does not pass its scrolling on to a
        // nested-scrolling parent.
        binding.rvItems.isNestedScrollingEnabled = false
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // callbacks never reach a binding from an old view.
        mainViewModel.installationLd.observe(viewLifecycleOwner, object :
            BaseFragment.ResultObserver<InstallationModel>() {
            override fun onReceived(t: InstallationModel) {
                // Any received value hides the connection error panel left by an earlier timeout.
                binding.llNoInternetConnection.rlConnectionError.visibility = View.GONE
                if (t.eventType != ReactiveEvent.TYPE.REMOVED
                ) {
                    // The weather child is rebuilt only if none exists or the new value is not
                    // equal to the bound one; an equal installation emitted again keeps the
                    // current child. t.id!! throws if the id is null.
                    if (baseFragment == null || binding.installation != t) {
                        baseFragment =
                            WeatherFragment.newInstance(IdModel(t.id!!, null, null))
                        childFragmentManager
                            .beginTransaction()
                            .replace(R.id.flWeather, baseFragment!!)
                            .commit()
                    }
                    // Set after the comparison above, so that comparison sees the previous
                    // installation.
                    binding.installation = t
                    dismissProgress()
                    checkInstalationRate(t)
                    // Loads the full zone list, which replaces any list the search filter had
                    // narrowed.
                    adapter.update(t.zones, t)
                } else {
                    // A REMOVED event means the current installation is gone, so the wizard starts
                    // making a new one.
                    startActivity(
                        navigator.navigateToWizardInstallation(
                            WizardMakeInstallation()
                        )
                    )
                }
            }

            override fun onFailure(ex: Throwable, message: String?) {
                // NoSuchElementException is treated as "no installation yet" and goes to the same
                // creation wizard.
                if (ex is NoSuchElementException) {
                    startActivity(
                        navigator.navigateToWizardInstallation(
                            WizardMakeInstallation()
                        )
                    )
                } else if (ex is TimeoutException) {
                    // A timeout shows the panel whose retry button is wired below.
                    binding.llNoInternetConnection.rlConnectionError.visibility = View.VISIBLE
                } else if (ex is NoUserLoggedIn) {
                    // The popup's action shows progress again, logs out, and opens login only
                    // after the logout result succeeds.
                    setPopup(
                        getString(R.string.app_name),
                        getString(R.string.session_expired_please_login),
                        { _, _ ->
                            this@HomeFragment.showProgress()
                            userProfileViewModel.logout()
                                .observe(viewLifecycleOwner, object :
                                    BaseFragment.ResultEventObserver() {
                                    override fun onSuccess() {
                                        this@HomeFragment.dismissProgress()
                                        this@HomeFragment.startActivity(navigator.navigateToLogin())
                                    }
                                })
                        },
                        false
                    )
                } else {
                    super.onFailure(ex, message)
                }
                // Runs after every branch. In the session-expired case it hides the bar before the
                // user answers the popup.
                this@HomeFragment.dismissProgress()
            }
        })

        binding.llNoInternetConnection.tvRetry.setOnClickListener {
            showProgress()
            // The new result or failure is delivered through the installationLd observer above.
            mainViewModel.observeInitInstallation()
        }

        // Filters the zones by the search text, debounced through the handler below
        val handler = Handler(Looper.getMainLooper())
        // Reads the search text when it runs, not when it is posted. An empty query matches every
        // zone, because contains("") is true. If installationSelected has no value, nothing is
        // updated.
        val runnable = Runnable {
            mainViewModel.installationSelected.value?.let {
                val zones = it.zones.filter { model ->
                    model.name.contains(this@HomeFragment.binding.tvSearch.text, ignoreCase = true)
                }.toMutableList()
                this@HomeFragment.adapter.update(zones, it)
            }
        }

        binding.tvSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change cancels the filter still pending from the previous keystroke.
                handler.removeCallbacks(runnable)
            }

            override fun afterTextChanged(s: Editable) {
                // Reposted after each edit, so the filter runs only once typing has paused for
                // 1000 ms; typing three letters in quick succession triggers a single filter.
                handler.postDelayed(runnable, 1000)
            }
        })
    }

    /**
     * A successful rate check does nothing. A failure opens the rate screen for this installation
     * with the extra flag set to true.
     */
    private fun checkInstalationRate(installation: InstallationModel) {
        viewModel.checkInstalationRate(installation)
            .observe(this, object : BaseFragment.ResultEventObserver() {
                override fun onSuccess() {
                }

                override fun onFailure(ex: Throwable, message: String?) {
                    startActivity(navigator.navigateToRateActivity(installation, true))
                }
            })
    }

    override fun showProgress() {
        binding.pbBaseToolbar.visibility = View.VISIBLE
    }

    override fun dismissProgress() {
        binding.pbBaseToolbar.visibility = View.GONE
    }

    /**
     * Picks the wizard strategy from WizardStrategy when installationLd holds a value, and
     * otherwise starts making a new installation.
     */
    override fun btAddClicked() {
        if (mainViewModel.installationLd.value != null
            && mainViewModel.installationLd.value!!.valueOrNull != null
        ) {

            this@HomeFragment.startActivity(
                navigator.navigateToWizardInstallation(
                    WizardStrategy.getStrategy(
                        null,
                        mainViewModel.installationLd.value!!.valueOrNull!!
                    )
                )
            )
        } else {
            this@HomeFragment.startActivity(
                navigator.navigateToWizardInstallation(
                    WizardMakeInstallation()
                )
            )
        }
    }

    /**
     * The zone adapter's callbacks. Both read installationLd with !!, so they throw if it has
     * never received a value.
     */
    inner class HandlerParentZoneAdapterImpl : ParentZoneAdapter.HandlerParentZoneAdapter {
        override fun clickRoomModel(roomModel: RoomModel) {
            this@HomeFragment.startActivity(
                navigator.navigateToRoomActivity(
                    roomModel,
                    mainViewModel.installationLd.value!!.valueOrError
                )
            )
        }

        override fun clickParentZoneModel(zoneModel: ZoneModel) {
            this@HomeFragment.startActivity(
                navigator.navigateToDetailZoneModel(
                    mainViewModel.installationLd.value!!.valueOrError,
                    zoneModel
                )
            )
        }

    }

    /**
     * Set as binding.handlers, so the layout calls these methods with its bound installation. Each
     * one returns early when that installation is null.
     */
    inner class Handlers {

        fun clickRate(installation: InstallationModel?) {
            if (installation == null) {
                return
            }
            startActivity(navigator.navigateToRateActivity(installation))
        }

        fun clickTemp(installation: InstallationModel?) {
            // The thermostat screen opens only when the installation has at least one zone.
            if (installation == null || installation.zones.isEmpty()) {
                return
            }
            startActivity(navigator.navigateToThermostatActivity(ThermostatStrategyInstallation(installation)))
        }

        fun clickStats(installation: InstallationModel?) {

            // Quick sense needs at least one device and a passing rate check. A failed check
            // instead offers a popup that leads to the rate screen.
            if (installation != null && installation.devicesContains.isNotEmpty()) {
                viewModel.checkInstalationRate(installation)
                    .observe(this@HomeFragment, object : BaseFragment.ResultEventObserver() {
                        override fun onSuccess() {
                            startActivity(navigator.navigateToQuickSenseActivity(installation))
                        }

                        override fun onFailure(ex: Throwable, message: String?) {
                            setPopup(
                                getString(R.string.rates_title),
                                getString(R.string.no_tariff_dialog_description),
                                { dialog, which ->
                                    startActivity(navigator.navigateToRateActivity(installation))
                                },
                                true
                            )
                        }
                    })

            } else {
                // Reached when the installation is null or has no devices.
                setPopup(
                    getString(R.string.error),
                    getString(R.string.quick_sense_popup_not_have_devices)
                )
            }
        }

        fun clickPower(installation: InstallationModel?) {
            if (installation == null) {
                return
            }
            // The progress bar is hidden only on success. On failure the base observer handles the
            // error and the exception is logged.
            this@HomeFragment.showProgress()
            viewModel.changePower(installation)
                .observe(this@HomeFragment, object : BaseFragment.ResultEventObserver() {
                    override fun onSuccess() {
                        this@HomeFragment.dismissProgress()
                    }

                    override fun onFailure(ex: Throwable, message: String?) {
                        super.onFailure(ex, message)
                        Timber.e(ex)
                    }
                })
        }

    }

}
