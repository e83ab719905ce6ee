/*
 * Shows a thermostat screen for the ThermostatStrategy and optional TypeModel passed in its
 * arguments, binding both, plus a ThermostatViewModel shared through Koin's sharedViewModel, into
 * the layout. onCreateView must run first because onViewCreated relies on the binding.
 * onViewCreated hands the strategy to the view model and then wires data both ways: view-model
 * LiveData for color, limits, temperature, mode, alerts and titles flows into the thermostat
 * widget, and the widget's temperature and mode streams flow back as view-model updates. Handler
 * and StatusIconsHandler are binding targets that send layout clicks to overridable fragment
 * methods, to view-model updates or to strategy navigation.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseActivity
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.thermostat.alert.AlertAdapter
import com.syvolio.android.rointeconnect.databinding.FragmentThermostatBinding
import com.syvolio.android.rointeconnect.domain.AlertInteractor
import com.syvolio.android.rointeconnect.domain.model.AntiLegionellaOptionsModel
import com.syvolio.android.rointeconnect.domain.model.StatusModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.midatix.zappbase.app.ext.debounce
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

open class ThermostatFragment: BaseFragment() {

    companion object {
        const val EXTRA_STRATEGY = "extra_strategy"
        const val EXTRA_TYPE = "extra_type"

        /**
         * Stores both values as parcelables under the EXTRA_ keys. When deviceType is left at its
         * null default, it is stored as null and later read back as null.
         */
        fun newInstance(strategy: ThermostatStrategy, deviceType: TypeModel? = null): ThermostatFragment {
            val fragment = ThermostatFragment()
            val bundle = Bundle()
            bundle.apply {
                putParcelable(EXTRA_STRATEGY, strategy)
                putParcelable(EXTRA_TYPE, deviceType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentThermostatBinding

    /**
     * Read lazily and asserted non-null, so the first access throws if the fragment was built
     * without arguments or without EXTRA_STRATEGY.
     */
    private val strategy: ThermostatStrategy by lazy {
        arguments!!.getParcelable<ThermostatStrategy>(
            EXTRA_STRATEGY
        )!!
    }
    private val deviceType: TypeModel? by lazy {
        arguments!!.getParcelable<TypeModel>(
            EXTRA_TYPE
        )
    }
    protected val viewModel: ThermostatViewModel by sharedViewModel()
    /**
     * Created together with the fragment rather than the view, and attached to rvAlert in
     * onViewCreated.
     */
    internal val alertAdapter = AlertAdapter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_thermostat, container, false
        )
        binding.apply {
            // Setting the view lifecycle owner lets LiveData expressions in the layout refresh
            // themselves.
            lifecycleOwner = this@ThermostatFragment
            strategy = this@ThermostatFragment.strategy
            viewModel = this@ThermostatFragment.viewModel
            type = deviceType
            handler = Handler()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before any observer is registered, so view-model work started by the observers
        // below already has this fragment's strategy.
        viewModel.strategy = strategy

        /**
         * Observe color change
         */
        viewModel.changeColor.observe(viewLifecycleOwner, Observer {
            // The emitted value is a color resource id, resolved to a color int before it is given
            // to the widget.
            binding.thermostat.setColorComponent(
                    ContextCompat.getColor(
                            context!!,
                            it
                    )
            )
        })

        /**
         * Temp Listener
         */
        viewModel.tempListener(binding.thermostat.tempListener).debounce(500L, lifecycleScope).observe(viewLifecycleOwner, Observer {
            // The incoming Pair has already gone through debounce with a 500 ms window on
            // lifecycleScope, so a rapid run of widget changes is thinned before it is logged
            // here.
            Timber.d("Recibida temperatura para actualizar antes del if %s", it)
            // A value is forwarded only when its Boolean flag is true and its temperature is not
            // 0.0. A value of 0.0 can therefore never be sent through this path.
            if (it != null && it.second && it.first != 0.0f) {
                Timber.d("Recibida temperatura para actualizar %s", it.first.toString())
                viewModel.updateTemperature(it.first!!.toDouble())
            }
        })

        viewModel.observeAlerts().observe(
                viewLifecycleOwner,
                object : ResultObserver<List<AlertInteractor.AlertModel>>() {
                    // The adapter is updated first. An empty list restores the widget. Otherwise
                    // the widget enters neutral state, with the argument true only when a zone or
                    // device temperature alert is in the list.
                    override fun onReceived(it: List<AlertInteractor.AlertModel>) {
                        alertAdapter.update(it)
                        if (it.isEmpty())
                            binding.thermostat.recoverFromNeutralState()
                        else
                            binding.thermostat.setNeutralState(
                                    it.contains(AlertInteractor.AlertModel.TEMP_ALERT_ZONES) ||
                                            it.contains(AlertInteractor.AlertModel.TEMP_ALERT_DEVICES)
                            )
                    }
                }
        )

        viewModel.observeTwoWayDevice().observe(
                viewLifecycleOwner, Observer {
            // Reassigning the same strategy makes the generated binding mark the variable dirty
            // and rebind, so layout expressions that depend on it are evaluated again.
            binding.strategy = strategy
        }
        )

        /**
         * Observe Name MLE
         */
        viewModel.nameMle.observe(viewLifecycleOwner, Observer {
            activity?.title = it
        })

        /**
         * Observe Finish Activity MLE
         */
        viewModel.finishActivity.observe(viewLifecycleOwner, Observer {
            activity?.finish()
        })

        viewModel.thermostatState.observe(viewLifecycleOwner, Observer {
            // The comparison runs before setMinAndMaxTemp overwrites maxTemp. For example, a
            // change from 30 to 35 re-applies the temperature with the last argument true, while
            // 30 to 30 only resets the limits.
            val shouldAnimateColorGradient = it.maxTemp.toFloat() != binding.thermostat.maxTemp
            binding.thermostat.setMinAndMaxTemp(it.minTemp, it.maxTemp)
            if (shouldAnimateColorGradient) binding.thermostat.setTemp(
                    it.temp.toFloat(),
                    false,
                    true
            )
        })

        /**
         * Observe Temperature LiveData
         */
        viewModel.tempLiveData.observe(viewLifecycleOwner, Observer {
            // Emissions are ignored when null or when their Boolean flag is false.
            if (it != null) {
                if (it.second)
                    binding.thermostat.setTemp(it.first.toFloat(), false, false)
            }
        })

        /**
         * Observe Mode LiveData
         */

        viewModel.modeLiveData.observe(viewLifecycleOwner, Observer {
            if (it.first != null) {
                binding.thermostat.setMode(it.first!!, false)
            }
        })

        /**
         * Listen Mode Changes
         */
        val modeDisposable =
                binding.thermostat.modeListener.subscribe {
                    // Each new view gets a new subscription. The observer below disposes it when
                    // the view lifecycle reaches ON_DESTROY, which ties it to that view instead of
                    // to the fragment.
                    viewModel.updateMode(it)
                }
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) modeDisposable.dispose()
        })

        /**
         * Pilot Mode
         */
        binding.vHiloPilot.setOnClickListener {
            setPopup(
                    getString(R.string.pilot_mode_title),
                    getString(R.string.pilot_wire_dialog)
            )
        }

        /**
         * Alerts Recycler
         */
        binding.rvAlert.layoutManager = LinearLayoutManager(context!!, RecyclerView.HORIZONTAL, false)
        binding.rvAlert.adapter = alertAdapter

        viewModel.hiloPilotMle.observe(viewLifecycleOwner, Observer {
            // Both null and false hide the view.
            binding.vHiloPilot.visibility = if (it == true) View.VISIBLE else View.GONE
        })

        // This is open so subclasses can install a different status handler on the binding.
        setStatusIcons()

    }

    open fun setStatusIcons(){
        binding.statusHandler = StatusIconsHandler()
    }

    /**
     * Layout callbacks are routed through the fragment's open methods so subclasses can change
     * what a click does.
     */
    inner class Handler {
        fun eventClickStatus(status: StatusModel) {
            this@ThermostatFragment.eventClickStatus(status)
        }

        fun eventClickPower(isOn: Boolean) {
            this@ThermostatFragment.eventClickPower(isOn)
        }

        fun menu() {
            this@ThermostatFragment.menu()
        }

        fun statistics() {
            this@ThermostatFragment.statistics()
        }
    }

    inner class StatusIconsHandler{
        /**
         * Nothing happens when the strategy has no advanced options or the windows state is still
         * null. Otherwise the current state is toggled.
         */
        fun onWindowsClicked(){ strategy.getAdvancedOptionsStrategy()?.let {
            viewModel.windowsOpenedMle.value?.let { windowsState ->
                viewModel.updateWindowsMode(!windowsState, it)
            }
        }}
        fun onLockClicked(){
            strategy.getAdvancedOptionsStrategy()?.let {
                // There are three cases. With remote enabled, both device and remote flags are
                // sent as false. Otherwise, an enabled keyboard blocks the remote, and a disabled
                // or unknown keyboard blocks from the device.
                if (viewModel.remoteEnabledMle.value == true) viewModel.updateDeviceAndRemote(
                        false,
                        false,
                        it
                )
                else {
                    if (viewModel.keyboardEnabledMle.value == true)
                        viewModel.updateBlockRemote(true, it)
                    else viewModel.updateBlockFromDevice(true, it)
                }
            }
        }
        fun onLegionellaClicked(){ strategy.getAdvancedOptionsStrategy()?.let { strategy ->
            val values = AntiLegionellaOptionsModel.values().toList()
            setPopupList(
                    getString(R.string.legionella_mode_title),
                    values
            ){ _, index ->
                val value = AntiLegionellaOptionsModel.values()[index]
                viewModel.updateLegionellaTemp(value.value, strategy)
            }
        }}
        /**
         * The cast throws ClassCastException when the host activity is not a BaseActivity. The
         * same holds for the other two navigation handlers.
         */
        fun onCalendarClicked(){ (requireActivity() as BaseActivity).apply {
            strategy.navigateToProgramming(this)
        }}
        fun onBrightnessClicked(){ (requireActivity() as BaseActivity).apply {
            strategy.navigateToEditDevice(this)
        }}
        fun onChartsClicked(){ (requireActivity() as BaseActivity).apply {
            strategy.navigateToStats(this)
        }}
        fun on2HoursClicked(){ strategy.getAdvancedOptionsStrategy()?.let { strategy ->
            viewModel.twoHoursMle.value?.let {
                // The current two-hours state is inverted, and a null state results in no update.
                viewModel.updateTwoHoursMode( it.not(), strategy )
            }
        }}
    }

    open fun eventClickStatus(status : StatusModel){
        viewModel.updateStatus(status)
    }

    open fun eventClickPower(power : Boolean){
        viewModel.updatePower(power)
    }

    /**
     * Empty by default. Subclasses override this and statistics to react to the bound menu and
     * statistics actions.
     */
    open fun menu(){
    }

    open fun statistics(){  }

    /**
     * Progress display is deliberately a no-op on this screen, and the same holds for
     * dismissProgress.
     */
    override fun showProgress() {
    }

    override fun dismissProgress() {
    }
}
