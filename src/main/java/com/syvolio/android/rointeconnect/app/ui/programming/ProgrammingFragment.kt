/*
 * Displays and edits a device's weekly on/off schedule through data binding, backed by a
 * ProgrammingViewModel shared with the host activity. When the view is created, the strategy from
 * the arguments is handed to the view model before the binding receives it. The inner handler
 * object exposes the layout's actions: day button drawables, copying a day and saving. Once the
 * first schedule arrives, progress is dismissed and the hours being edited are seeded with
 * Monday's. Saving pushes the update and finishes the activity after a confirmation popup, and the
 * delete menu item resets all programming after a yes/no prompt.
 */
package com.syvolio.android.rointeconnect.app.ui.programming

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.programming.strategy.ProgrammingStrategy
import com.syvolio.android.rointeconnect.databinding.FragmentProgrammingBinding
import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel
import com.syvolio.android.rointeconnect.domain.model.ScheduleDays
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class ProgrammingFragment : BaseFragment() {

    companion object {

        const val EXTRA_STRATEGY = "extra_strategy"

        fun newInstance(strategy: ProgrammingStrategy): ProgrammingFragment {
            return ProgrammingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_STRATEGY, strategy)
                }
            }
        }
    }

    lateinit var binding: FragmentProgrammingBinding
    /**
     * sharedViewModel scopes the instance to the host activity, so its state, including
     * currentHours, outlives this fragment's view.
     */
    internal val viewModel: ProgrammingViewModel by sharedViewModel()
    private val strategy: ProgrammingStrategy by lazy { arguments!!.getParcelable<ProgrammingStrategy>(EXTRA_STRATEGY)!! }
    val navigator: Navigator by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_programming, container, false)
        // The strategy is assigned on every view creation and before the view model is attached to
        // the binding, so the binding starts against a configured view model.
        viewModel.strategy = strategy
        binding.viewModel = viewModel
        // The layout calls into this inner-class instance, which reaches the fragment's own
        // methods and view model.
        binding.handler = ProgrammingEditDeviceFragment()
        // A lifecycle owner lets LiveData values referenced by the layout refresh the views
        // automatically.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // The progress indicator stays up until the first schedule model is received.
        showProgress()
        viewModel.observeScheduleModel().observe(this, object : ResultObserver<DeviceScheduleModel>() {
            override fun onReceived(t: DeviceScheduleModel) {
                dismissProgress()
                binding.scheduleModel = t
                // Monday is seeded only when no hours are set, so later emissions or a re-created
                // view keep the day the user was already editing.
                if (viewModel.currentHours.value == null) {
                    viewModel.currentHours.value = t.monday
                }

            }
        })
    }

    private fun save() {
        showProgress()
        // Each call starts a new update and a new observation tied to this fragment's lifecycle.
        viewModel.updateDevice().observe(this, object : ResultEventObserver() {
            override fun onSuccess() {
                dismissProgress()

                // Confirming the popup closes the whole host activity rather than just this
                // fragment.
                setPopup(getString(R.string.program),
                        getString(R.string.your_program_saved_correctly),
                        DialogInterface.OnClickListener { _, _ ->
                            activity?.finish()
                        }, false)
            }
        })
    }

    /**
     * Checks run in order: the selected day is solid, an empty map for the current day gives a
     * stroke, a day matching the current day is a light solid, and anything else gives a stroke.
     * For example, with Tuesday checked against Monday, equal non-empty maps give the light solid,
     * but an empty Monday gives a stroke even if Tuesday is empty too. The method is open, so
     * subclasses can change this styling.
     */
    protected open fun getDrawableByOptions(day: ScheduleDays, currentDay: ScheduleDays, hourDayCurrent: Map<ScheduleHour, ScheduleStatus>, hourDayCheck: Map<ScheduleHour, ScheduleStatus>): Drawable? {
        return when {
            day == currentDay -> ContextCompat.getDrawable(context!!, R.drawable.shape_color_2_solid)
            hourDayCurrent == DeviceScheduleModel.emptyMap() -> ContextCompat.getDrawable(context!!, R.drawable.shape_color_2_only_stroke)
            hourDayCheck == hourDayCurrent -> ContextCompat.getDrawable(context!!, R.drawable.shape_color_2opa20_solid)
            else -> ContextCompat.getDrawable(context!!, R.drawable.shape_color_2_only_stroke)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_programming, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // The prompt is not cancelable, and only the positive button resets the schedule.
            AlertDialog.Builder(context!!)
                    .setTitle(getString(R.string.delete_programming_popup_title))
                    .setMessage(getString(R.string.delete_programming_popup_description))
                    .setPositiveButton(getString(android.R.string.yes)) { _, _ ->
                        viewModel.resetAllProgramming()
                    }
                    .setNegativeButton(getString(android.R.string.no)) { _, _ -> }
                    .setCancelable(false)
                    .create()
                    .show()
        } else if (item.itemId == R.id.action_save) {
            save()
        }

        // The super result is returned even for the items handled here.
        return super.onOptionsItemSelected(item)
    }

    inner class ProgrammingEditDeviceFragment {

        /**
         * Returns null until a schedule model exists. Both days must be present in the map, or the
         * force-unwrap throws.
         */
        fun getDrawableByOptions(day: ScheduleDays, currentDay: ScheduleDays, deviceScheduleModel: DeviceScheduleModel?): Drawable? {
            return if (deviceScheduleModel != null) {
                val mapDeviceScheduleModel = deviceScheduleModel.mapDeviceScheduleModel
                val hourDayCheck = mapDeviceScheduleModel[day]!!
                val hourDayCurrent = mapDeviceScheduleModel[currentDay]!!
                this@ProgrammingFragment.getDrawableByOptions(day, currentDay, hourDayCurrent, hourDayCheck)
            } else null
        }

        fun duplicateDay() {
            AlertDialog.Builder(context!!)
                    .setTitle(resources.getString(R.string.pick_day_text))
                    .setAdapter(ArrayAdapter<String>(context!!, android.R.layout.simple_dropdown_item_1line, resources.getStringArray(R.array.array_days))) { dialog, which ->
                        val day = ScheduleDays.getDayFromPosition(which)
                        if (day != null) {
                            viewModel.duplicateDayIn(day)
                        } else {
                            viewModel.duplicateDayInAllDays()
                        }

                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }

        /**
         * Exposes the fragment's private save so the layout can trigger it through the handler.
         */
        fun save() {
            this@ProgrammingFragment.save()
        }
    }
}
