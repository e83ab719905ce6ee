/*
 * Shows a device's schedule for the current day, with a marker at the current time. onCreateView
 * binds the view model's LiveData to the layout. onViewCreated then observes the device, and each
 * update does four things: it reads the day, hour and minute in the installation's time zone,
 * copies the device's mode, ice and power flags into the view model, places the marker and
 * requests that day's programming. The arguments must hold both parcelables that newInstance
 * stores before either lazy property is read.
 */
package com.syvolio.android.rointeconnect.app.ui.programming.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.RenrarexApplication
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.databinding.FragmentViewProgrammingBinding
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ScheduleDays
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus
import androidx.lifecycle.LiveData
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

open class ProgrammingViewFragment : BaseFragment() {

    lateinit var binding: FragmentViewProgrammingBinding
    protected val viewModel: ProgrammingViewViewModel by viewModel()

    /**
     * Read lazily and force-unwrapped, so the first access throws unless the arguments bundle
     * carries this key with a value.
     */
    private val deviceModel: DeviceModel by lazy { arguments!!.getParcelable<DeviceModel>(EXTRA_DEVICE)!! }
    internal val installationModel: InstallationModel by lazy { arguments!!.getParcelable<InstallationModel>(EXTRA_INSTALLATION)!! }
    val navigator: Navigator by inject()
    /**
     * Keeps the latest programming LiveData so paintProgramming can detach its observer before a
     * newer request replaces it.
     */
    private var programmingData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_view_programming,
            container,
            false
        )
        binding.currentHour = viewModel.currentHour
        binding.hours = viewModel.hours
        binding.percent = viewModel.percent
        binding.isIceMode = viewModel.isIceMode
        binding.isProgrammingActivated = viewModel.isProgrammingActivated
        binding.power = viewModel.power
        // Lets binding expressions react to changes in the assigned LiveData while this fragment
        // is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeDevices(deviceModel).observe(viewLifecycleOwner, object :
            ResultObserver<DeviceModel>() {
            override fun onReceived(t: DeviceModel) {
                // Each value uses a calendar in the installation's time zone, so the day, hour and
                // minute follow the installation's local clock rather than the phone's.
                val day = ScheduleDays.getDayFromCalendarDay(
                    Calendar.getInstance(installationModel.timeZone)
                        .get(Calendar.DAY_OF_WEEK)
                )
                val hour = ScheduleHour.parseFromHour(
                    Calendar.getInstance(installationModel.timeZone)
                        .get(Calendar.HOUR_OF_DAY)
                )
                val min = Calendar.getInstance(installationModel.timeZone)
                    .get(Calendar.MINUTE)
                viewModel.currentHour.value = hour
                // The schedule counts as activated only when the device reports AUTO mode; any
                // other mode yields false.
                viewModel.isProgrammingActivated.value = t.deviceData.mode == ModeModel.AUTO
                viewModel.isIceMode.value = t.deviceData.iceMode
                viewModel.power.value = t.deviceData.power
                setCurrentHourIndicator(hour, min)
                paintProgramming(t, day)
            }
        })
    }

    /**
     * Show the hour line
     */
    open fun setCurrentHourIndicator(hour: ScheduleHour, minutes: Int) {
        // Minutes since midnight as a fraction of the day: 18:30 gives 1110 / 1440 ≈ 0.771, so on
        // a 1080-pixel-wide screen the marker's centre sits near x = 832.
        val minutesToPlot = hour.hour * 60 + minutes
        val percent = minutesToPlot / (60 * 24).toFloat()
        binding.llIndicator.x =
            (RenrarexApplication.SCREEN_WIDTH * percent) - binding.llIndicator.width / 2
        binding.llIndicator.requestLayout()
    }

    protected open fun setMapDay(
        deviceModel: DeviceModel,
        scheduleDay: ScheduleDays
    ): Map<ScheduleHour, ScheduleStatus>? {
        // Returns null when the schedule map has no entry for that day.
        return deviceModel.deviceData.schedule.mapDeviceScheduleModel[scheduleDay]
    }

    /**
     * Paint programming
     */
    protected open fun paintProgramming(
        deviceModel: DeviceModel,
        day: ScheduleDays?
    ) {
        // Without this, every device update would add another observer, and older requests would
        // keep writing to hours.
        programmingData?.removeObservers(viewLifecycleOwner)
        viewModel.getProgramming(deviceModel, day).also { programmingData = it }
            .observe(viewLifecycleOwner, object :
                ResultObserver<Map<ScheduleHour, ScheduleStatus>>() {
                override fun onReceived(t: Map<ScheduleHour, ScheduleStatus>) {
                    // Writing here updates the hours bound to the layout.
                    viewModel.hours.value = t
                }
            })
    }

    companion object {

        const val EXTRA_DEVICE = "extra_device"
        const val EXTRA_INSTALLATION = "EXTRA_INSTALLATION"

        /**
         * Add device and installation to arguments bundle
         */
        fun newInstance(
            deviceModel: DeviceModel,
            installationModel: InstallationModel
        ): ProgrammingViewFragment {
            val fragment = ProgrammingViewFragment()
            // Both models go into one bundle under the same keys that the lazy properties read
            // back.
            Bundle().apply {
                putParcelable(EXTRA_DEVICE, deviceModel)
                putParcelable(EXTRA_INSTALLATION, installationModel)
                fragment.arguments = this
            }
            return fragment
        }
    }
}
