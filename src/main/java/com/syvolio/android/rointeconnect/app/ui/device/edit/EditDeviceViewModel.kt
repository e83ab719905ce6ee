/*
 * Runs the edit screen's background operations: unpairing a device, saving a device and checking
 * whether an energy rate exists. Each call creates a new SingleLiveEvent, subscribes to an
 * interactor stream through toResult on the io scheduler, registers the subscription with
 * addDisposable and returns the event at once. The value arrives later, when the stream emits. The
 * MutableLiveData fields hold the brightness, backlight and probe-offset settings for observers.
 */
package com.syvolio.android.rointeconnect.app.ui.device.edit

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import io.reactivex.schedulers.Schedulers

class EditDeviceViewModel(private val zoneInteractor: ZonesInteractor,
                          private val deviceInteractor: DeviceInteractor,
                          private val installationInteractor: InstallationInteractor
) : BaseViewModel() {

    val productOnBrightnessValue = MutableLiveData<Int>()
    val productOnBrightnessCallback = MutableLiveData<Int>()
    val productStandbyBrightnessValue = MutableLiveData<Int>()
    val productStandbyBrightnessCallback = MutableLiveData<Int>()
    val backlightTimeValue = MutableLiveData<Int>()
    val backlightTimeCallback = MutableLiveData<Int>()
    val offsetProbeValue = MutableLiveData<Double>()
    val offsetProbeCallback = MutableLiveData<Double>()
    val device = MutableLiveData<DeviceModel>()

    /**
     * Callers must observe the returned event; a new one is made on every call, so results from
     * earlier calls never reach later observers.
     */
    fun unPairDevice(deviceModel: DeviceModel, zoneModel: RoomModel, installation: InstallationModel): SingleLiveEvent<ResultEvent> {
        val resultLiveData = SingleLiveEvent<ResultEvent>()
        val disposable = zoneInteractor.unPairDevice(zoneModel, installation, deviceModel)
                .toResult(Schedulers.io())
                .subscribe({
                    resultLiveData.value = it
                }, {
                })

        // Hands the subscription to BaseViewModel so that it can be disposed along with this view
        // model instead of outliving the screen.
        addDisposable(disposable)

        return resultLiveData
    }

    /**
     * Saves the whole model passed in; the caller applies its edits to the copy before this call.
     */
    fun updateDevice(deviceModel: DeviceModel): SingleLiveEvent<ResultEvent> {
        val resultLiveData = SingleLiveEvent<ResultEvent>()

        val disposable = deviceInteractor.saveDevice(deviceModel)
                .toResult(Schedulers.io())
                .subscribe({
                    resultLiveData.value = it
                }, {
                })

        addDisposable(disposable)

        return resultLiveData
    }

    /**
     * Emits a Result with true when a rate is present, false when none is, or a failure with the
     * error.
     */
    fun hasConfiguredRates(installation: InstallationModel): SingleLiveEvent<Result<Boolean>> {
        val resultLiveData = SingleLiveEvent<Result<Boolean>>()
        val disposable = installationInteractor.getKwhRate(installation)
                .toResult(Schedulers.io())
                .subscribe({
                    // True only when the emitted result's valueOrNull is non-null; a result
                    // without a value gives success(false).
                    resultLiveData.value = Result.success(it.valueOrNull != null)
                }, {
                    // The failure carries an empty message, so observers must read the throwable
                    // for details.
                    resultLiveData.value = Result.failure("", it)
                }, {
                    // No rate emitted: nothing is configured
                    resultLiveData.value = Result.success(false)
                })

        addDisposable(disposable)

        return resultLiveData
    }

}
