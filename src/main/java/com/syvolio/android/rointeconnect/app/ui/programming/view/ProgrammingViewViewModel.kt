package com.syvolio.android.rointeconnect.app.ui.programming.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ScheduleDays
import com.syvolio.android.rointeconnect.domain.model.ScheduleHour
import com.syvolio.android.rointeconnect.domain.model.ScheduleStatus
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProgrammingViewViewModel(private val deviceInteractor: DeviceInteractor) :
    BaseViewModel() {

    // LiveData current hour
    val currentHour = MutableLiveData<ScheduleHour>()
    // LiveData map of hours programming
    val hours = MutableLiveData<Map<ScheduleHour, ScheduleStatus>>()
    // LiveData percentage of hour line
    val percent = MutableLiveData<Float>()
    // LiveData programming activated
    val isProgrammingActivated = MutableLiveData<Boolean>().also { it.value = false }
    // LiveData Ice mode activated
    val isIceMode = MutableLiveData<Boolean>()
    // LiveData state Power
    val power = MutableLiveData<Boolean>()

    /**
     * Get connected device and it's model
     * @param deviceModel The device model filtered from dashboard
     */
    fun observeDevices(deviceModel: DeviceModel): LiveData<Result<DeviceModel>> {
        // Each call builds a new stream and LiveData; callers observe the returned object rather
        // than a shared field.
        val data = MutableLiveData<Result<DeviceModel>>()
        addDisposable(deviceInteractor.observeDevice(deviceModel)
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data.value = it }, { it.printStackTrace() })
        )
        return data
    }

    /**
     * Get the programming of a day: the preprogrammed schedule of the device's schedule type,
     * or the device's own schedule when it uses the custom program or has no positive schedule type
     *
     * @param[deviceModel] The device model filtered from dashboard
     * @param[day] The schedule day
     */
    fun getProgramming(
        deviceModel: DeviceModel,
        day: ScheduleDays?
    ): LiveData<Result<Map<ScheduleHour, ScheduleStatus>>> {
        val scheduleType = deviceModel.deviceData.scheduleType
        val customProgramIndex = deviceModel.deviceData.type.customProgramIndex
        // The preprogrammed schedule is fetched only when the type is non-null, greater than zero
        // and different from the custom index; otherwise the device's own map for the day is used.
        val deviceHours = if (scheduleType != customProgramIndex && scheduleType != null && scheduleType > 0) {
            deviceInteractor.getDeviceProgramming(
                deviceModel.deviceData.scheduleType ?: 1,
                day,
                deviceModel.deviceData.type.preprogrammingExtraKey
            )
        } else {
            Single.just(deviceModel.deviceData.schedule.mapDeviceScheduleModel[day])
        }

        val data = SingleLiveEvent<Result<Map<ScheduleHour, ScheduleStatus>>>()
        addDisposable(deviceHours.toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data.value = it as Result<MutableMap<ScheduleHour, ScheduleStatus>> }, { })
        )
        return data
    }
}
