/*
 * Feeds the device screen with live user and device data by turning RxJava streams into LiveData.
 * On construction it looks up the current user once, then follows that user's updates by id. Each
 * call to observeDevice builds a new LiveData backed by its own subscription, and every
 * subscription is handed to addDisposable.
 */
package com.syvolio.android.rointeconnect.app.ui.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.UserModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InfoDeviceViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    val userModel = MutableLiveData<UserModel>()

    init {
        addDisposable(
            userInteractor.getCurrentUser()
                .flatMapPublisher { userInteractor.observeUser(it.id) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Setting value is allowed only on the main thread, which is why observeOn
                    // comes just before this.
                    userModel.value = it
                }
        )
    }

    fun observeDevice(deviceModel: DeviceModel): LiveData<Result<DeviceModel>> {
        val result = MutableLiveData<Result<DeviceModel>>()

        addDisposable(
            deviceInteractor.observeDevice(deviceModel)
                .mergeWith(Flowable.fromCallable { deviceModel })
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    result.value = it
                }
        )

        return result
    }

    fun checkUpdatesNow(deviceModel: DeviceModel) {
        // Starts the check and ignores its outcome; the fragment shows its own popup regardless.
        addDisposable(deviceInteractor.checkUpdatesNow(deviceModel)
            .subscribe())
    }

}
