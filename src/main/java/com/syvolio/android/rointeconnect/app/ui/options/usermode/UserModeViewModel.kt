/*
 * Connects the user mode screen to DeviceInteractor. observeDevice turns the interactor's device
 * stream into LiveData of Result. The update methods start write requests and give nothing back,
 * except updatePassword, which returns a one-shot event. Each subscription is handed to
 * addDisposable, so BaseViewModel holds it rather than the caller.
 */
package com.syvolio.android.rointeconnect.app.ui.options.usermode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import io.reactivex.schedulers.Schedulers

class UserModeViewModel(
    val deviceInteractor: DeviceInteractor
) : BaseViewModel() {

    /************************************
    User mode
     ************************************/

    fun observeDevice(deviceModel: DeviceModel): LiveData<Result<DeviceModel>> {

        // A new LiveData and a new subscription are created on each call, so calling this twice
        // keeps two device streams open.
        val data = MutableLiveData<Result<DeviceModel>>()

        // toResult wraps each emission as a Result, using the io scheduler.
        deviceInteractor.observeDevice(deviceModel)
            .toResult(Schedulers.io())
            .subscribe { data.value = it }
            .also { addDisposable(it) }

        return data
    }


    fun updateMaxTemp(deviceModel: DeviceModel, value: Double) {
        deviceInteractor.updateUserModeMaxTemp(deviceModel, value)
            .subscribe()
            .also { addDisposable(it) }
    }

    fun updateMinTemp(deviceModel: DeviceModel, value: Double) {
        deviceInteractor.updateUserModeMinTemp(deviceModel, value)
            .subscribe()
            .also { addDisposable(it) }
    }

    fun updateUserMode(deviceModel: DeviceModel, value: Boolean) {
        deviceInteractor.updateUserMode(deviceModel, value)
            .subscribe()
            .also { addDisposable(it) }
    }

    /**
     * A SingleLiveEvent is used so an observer receives the outcome of this request once, not
     * again on later re-observation.
     */
    fun updatePassword(deviceModel: DeviceModel, value: String): SingleLiveEvent<ResultEvent> {
        val data = SingleLiveEvent<ResultEvent>()

        deviceInteractor.updatePassword(deviceModel, value)
            .toResult(Schedulers.io())
            .subscribe(
                {data.value = it},
                { }
            )
            .also { addDisposable(it) }

        return data

    }

}
