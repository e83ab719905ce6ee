/*
 * Lets the user view and change a device's timer mode, temperature and end date for the device
 * model passed in the launching intent. onCreate inflates the data-bound layout, then subscribes
 * to the view model's device stream and copies each received device's timer mode, temperature and
 * time into the view model's display LiveData. User edits arrive on separate callback LiveData and
 * are forwarded to the view model's update calls. The date is picked through a date dialog
 * followed by a time dialog, then stored locally and written to the device.
 */
package com.syvolio.android.rointeconnect.app.ui.options.timer

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.base.BaseToolbarActivity
import com.syvolio.android.rointeconnect.databinding.ActivityTimerOptionsBinding
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class TimerOptionsActivity : BaseToolbarActivity() {

    /**
     * Lazy, so inflation happens on first access in onCreate's setContentView; by then the intent
     * and view model are available, and the layout binds straight to the view model's LiveData.
     */
    private val binding by lazy {
        ActivityTimerOptionsBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@TimerOptionsActivity
            deviceModel = this@TimerOptionsActivity.deviceModel
            timerDate = viewModel.timerDate
            timerModeStateValue = viewModel.timerModeStateValue
            timerModeStateValueCallback = viewModel.timerModeStateValueCallback
            timerTempValue = viewModel.timerTempValue
            timerTempValueCallback = viewModel.timerTempValueCallback
            handler = ClickHandler()
        }
    }

    /**
     * Both !! throw if the activity was started without the extra, so launch it through
     * getCallingIntent.
     */
    private val deviceModel by lazy { intent.extras!!.getParcelable<DeviceModel>(EXTRA_DEVICE_MODEL)!! }

    internal val viewModel by viewModel<TimerOptionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = getString(R.string.timer)
        with(viewModel) {
            observeDevice(deviceModel).observe(this@TimerOptionsActivity, object : ResultObserver<DeviceModel>() {
                override fun onReceived(t: DeviceModel) {
                    with(t) {
                        // Only the display LiveData are set here, never the callback ones, so
                        // values coming from the device do not trigger update calls back to it.
                        timerModeStateValue.value =
                            deviceData.timerMode
                        timerTempValue.value = deviceData.timerTemp
                        // A null timerTime leaves timerDate null; otherwise the epoch millis
                        // become a Calendar in the default time zone.
                        timerDate.value =
                            deviceData.timerTime
                                ?.run {
                                    Calendar.getInstance()
                                        .apply { timeInMillis = this@run }
                                }
                    }
                }
            })
            // it!! throws if a null is posted to either callback LiveData.
            timerModeStateValueCallback.observe(this@TimerOptionsActivity) { updateTimerMode(deviceModel, it!!) }
            timerTempValueCallback.observe(this@TimerOptionsActivity) { updateTimerTemp(deviceModel, it!!) }
        }
    }

    inner class ClickHandler {

        fun onDurationClick() {
            // This Calendar holds the moment of the click and only serves as the earliest
            // selectable date below.
            Calendar.getInstance()
                .apply {
                    // Works on a copy, so the Calendar held in timerDate is not changed unless
                    // both dialogs are confirmed; a missing or non-positive stored time, such as 0
                    // millis, falls back to now.
                    val selectedCalendar = (viewModel.timerDate.value
                        ?.takeIf { it.timeInMillis > 0L }
                        ?.run {
                            Calendar.getInstance()
                                .apply { timeInMillis = this@run.timeInMillis }
                        } ?: Calendar.getInstance())
                    DatePickerDialog(
                        this@TimerOptionsActivity,
                        R.style.DatePickerStyle,
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                            selectedCalendar.set(Calendar.YEAR, year)
                            selectedCalendar.set(Calendar.MONTH, month)
                            selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                            // The time dialog opens only after a date is set, so cancelling either
                            // dialog leaves the timer unchanged; the true argument selects 24-hour
                            // display.
                            TimePickerDialog(
                                this@TimerOptionsActivity,
                                R.style.DatePickerStyle,
                                TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                                    selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                                    selectedCalendar.set(Calendar.MINUTE, minute)
                                    // The local LiveData is set before the device write, so the
                                    // screen shows the choice right away.
                                    viewModel.timerDate.value = selectedCalendar
                                    viewModel.updateTimerDate(deviceModel, selectedCalendar)
                                },
                                selectedCalendar.get(Calendar.HOUR_OF_DAY),
                                selectedCalendar.get(Calendar.MINUTE),
                                true
                            )
                                .show()
                        }, selectedCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.MONTH),
                        selectedCalendar.get(Calendar.DAY_OF_MONTH)
                    )
                        // Dates before now can't be picked
                        .apply { datePicker.minDate = timeInMillis }
                        .show()
                }
        }
    }

    companion object {
        private const val EXTRA_DEVICE_MODEL = "EXTRA_DEVICE_MODEL"
        /**
         * Builds the launch intent with the device stored under the key that deviceModel reads
         * back.
         */
        fun getCallingIntent(context: Context, deviceModel: DeviceModel) =
            Intent(context, TimerOptionsActivity::class.java)
                .apply { putExtra(EXTRA_DEVICE_MODEL, deviceModel) }
    }
}
