/*
 * Holds the timer screen's state as LiveData and turns user changes into device writes through
 * DeviceInteractor. Each setting has a display LiveData filled from device updates and a callback
 * LiveData that the screen observes to send edits. Every Rx subscription made here is registered
 * with addDisposable.
 */
package com.syvolio.android.rointeconnect.app.ui.options.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.Result
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class TimerOptionsViewModel(val deviceInteractor: DeviceInteractor) : BaseViewModel() {

    val timerTempValue = MutableLiveData<Double>()
    /**
     * Callback fields carry user-made changes; the activity forwards each emitted value to the
     * matching update method.
     */
    val timerTempValueCallback = MutableLiveData<Double>()
    val timerModeStateValue = MutableLiveData<Boolean>()
    val timerModeStateValueCallback = MutableLiveData<Boolean>()
    val timerDate = MutableLiveData<Calendar?>()

    /**
     * Each call creates a new LiveData and a new subscription to the device stream, so the
     * activity calls it once in onCreate; every emission, wrapped by toResult, is assigned to
     * value.
     */
    fun observeDevice(deviceModel: DeviceModel): LiveData<Result<DeviceModel>> =
        MutableLiveData<Result<DeviceModel>>()
            .apply {
                deviceInteractor.observeDevice(deviceModel)
                    .toResult(Schedulers.io())
                    .subscribe { value = it }
                    .addDisposable()
            }

    /**
     * The write is started by subscribe(), and nothing from its result is passed back to the
     * screen.
     */
    fun updateTimerMode(
        deviceModel: DeviceModel,
        value: Boolean
    ) =
        deviceInteractor.updateDeviceTimerMode(deviceModel, value)
            .subscribe()
            .addDisposable()

    fun updateTimerTemp(
        deviceModel: DeviceModel,
        value: Double
    ) =
        deviceInteractor.updateDeviceTimerTemp(deviceModel, value)
            .subscribe()
            .addDisposable()

    /**
     * Sends the full Calendar chosen in the activity's dialogs as the timer duration value.
     */
    fun updateTimerDate(
        deviceModel: DeviceModel,
        value: Calendar
    ) =
        deviceInteractor.updateDeviceTimerDuration(deviceModel, value)
            .subscribe()
            .addDisposable()
}
