/*
 * Holds the editing state of a weekly schedule screen: the loaded schedule, the selected day, that
 * day's hour map and the status applied when an hour is tapped. strategy must be set first,
 * because observeScheduleModel loads the schedule through it and stores each emission in
 * deviceScheduleModel. The day, hour and duplicate methods then edit the hour maps, and
 * updateDevice asks the strategy to persist them.
 */
package com.syvolio.android.rointeconnect.app.ui.programming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.ui.programming.strategy.ProgrammingStrategy
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.model.DeviceScheduleModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.ScheduleDays
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProgrammingViewModel : BaseViewModel() {

    /**
     * Must be assigned before observeScheduleModel or updateDevice is called, since reading a
     * lateinit property earlier throws.
     */
    lateinit var strategy: ProgrammingStrategy

    /**
     * Status written into an hour by updateHour. It starts as OFF, so the non-null assertion there
     * holds unless null is set later.
     */
    val currentStatus: MutableLiveData<ScheduleStatus> by lazy {
        MutableLiveData<ScheduleStatus>().apply {
            value = ScheduleStatus.OFF
        }
    }

    val currentDay: MutableLiveData<ScheduleDays> by lazy {
        MutableLiveData<ScheduleDays>().apply {
            value = ScheduleDays.MONDAY
        }
    }

    /**
     * Hour-to-status map of the selected day. It stays null until updateDay or resetAllProgramming
     * assigns it.
     */
    val currentHours = MutableLiveData<Map<ScheduleHour, ScheduleStatus>>()

    /**
     * Replaced on every emission of the strategy stream. updateDay and the duplicate methods throw
     * if they are called before the first emission.
     */
    lateinit var deviceScheduleModel: DeviceScheduleModel

    /**
     * Each call creates a new LiveData and a new subscription, which is registered through
     * addDisposable.
     */
    fun observeScheduleModel(): LiveData<Result<DeviceScheduleModel>> {
        return MutableLiveData<Result<DeviceScheduleModel>>().also {
            addDisposable(strategy.getDeviceScheduleModel()
                    .doOnNext {
                        deviceScheduleModel = it
                    }.toResult(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result -> it.value = result })
        }
    }

    fun updateHour(scheduleHour: ScheduleHour) {
        // Writes the current status into the loaded map in place. When no map is loaded, this step
        // is skipped.
        currentHours.value?.let {
            (it as MutableMap<ScheduleHour, ScheduleStatus>)[scheduleHour] = currentStatus.value!!
        }
        // Assigning the same map back makes observers of currentHours fire, because an in-place
        // change alone does not notify them.
        currentHours.value = currentHours.value
        // Re-emit the current day so observers refresh
        currentDay.value = currentDay.value
    }

    fun updateDevice(): SingleLiveEvent<ResultEvent> {
        return SingleLiveEvent<ResultEvent>().also {
            addDisposable(strategy.updateScheduleModel()
                    .toResult(Schedulers.io()).subscribe({ result ->
                        it.value = result
                    }, {
                    }))
        }
    }

    fun updateCurrentStatus(scheduleStatus: ScheduleStatus) {
        currentStatus.value = scheduleStatus
    }

    fun updateDay(scheduleDays: ScheduleDays) {
        currentDay.value = scheduleDays
        // Loads the chosen day's hours from the last received schedule. For example, THURSDAY
        // selects deviceScheduleModel.thursday.
        when (scheduleDays) {
            ScheduleDays.MONDAY -> currentHours.value = deviceScheduleModel.monday
            ScheduleDays.TUESDAY -> currentHours.value = deviceScheduleModel.tuesday
            ScheduleDays.WEDNESDAY -> currentHours.value = deviceScheduleModel.wednesday
            ScheduleDays.THURSDAY -> currentHours.value = deviceScheduleModel.thursday
            ScheduleDays.FRIDAY -> currentHours.value = deviceScheduleModel.friday
            ScheduleDays.SATURDAY -> currentHours.value = deviceScheduleModel.saturday
            ScheduleDays.SUNDAY -> currentHours.value = deviceScheduleModel.sunday
        }
    }

    fun duplicateDayIn(day: ScheduleDays) {
        // Merges the selected day's hours into the target day, overwriting hours present in both.
        // A day missing from the map is skipped.
        deviceScheduleModel.mapDeviceScheduleModel[day]?.putAll(currentHours.value!!)
        currentDay.value = currentDay.value
    }

    fun duplicateDayInAllDays() {
        deviceScheduleModel.mapDeviceScheduleModel
                .forEach {
                    it.value.putAll(currentHours.value!!)
                }
        currentDay.value = currentDay.value
    }

    fun resetAllProgramming() {
        // Merges the map from DeviceScheduleModel.emptyMap() into every day, then reloads the
        // current day. Duplicating before updateDay lets the reload see the reset data.
        currentHours.value = DeviceScheduleModel.emptyMap()
        duplicateDayInAllDays()
        updateDay(currentDay.value!!)
    }
}
