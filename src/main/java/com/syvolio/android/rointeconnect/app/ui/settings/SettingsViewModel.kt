/*
 * Feeds the settings screen with the signed-in user and connectivity state as LiveData, and saves
 * the push-notification preference through UserInteractor. observeMyUser looks up the current user
 * once, then follows that user's updates, caching each emission in currentUser, which
 * updateNotificationActive later edits. Subscriptions go to addDisposable and deliver on the main
 * thread.
 */
package com.syvolio.android.rointeconnect.app.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.UserModel
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsViewModel(
        private val userInteractor: UserInteractor) : BaseViewModel() {

    var currentUser: UserModel? = null

    val valueNotification = MutableLiveData<Boolean>()
    val callbackNotification = MutableLiveData<Boolean>()

    fun observeMyUser(): LiveData<Result<UserModel>> {

        val liveData = MutableLiveData<Result<UserModel>>()
        userInteractor.getCurrentUser()
                .flatMapPublisher { userInteractor.observeUser(it.id) }
                .doOnNext { currentUser = it }
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { liveData.value = it }
                .let { addDisposable(it) }
        return liveData
    }

    fun getConnection(): MutableLiveData<Result<Boolean>> {
        val live = MutableLiveData<Result<Boolean>>()
        ReactiveNetwork.observeInternetConnectivity()
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({live.value = it }, {})
                .let { addDisposable(it) }
        return live
    }

    fun updateNotificationActive(active: Boolean) {
        // Skipped while currentUser is null, that is, until observeMyUser has emitted; otherwise
        // the cached object itself is changed, then saved.
        currentUser?.apply {
            pushActive = active
            userInteractor.saveUser(this).subscribe()
        }
    }
}
