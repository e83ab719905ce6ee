/*
 * Turns UserInteractor's Rx streams into LiveData for the notification screen. Each call builds a
 * fresh LiveData and runs the interactor work through toResult on the io scheduler. Results are
 * delivered on the main thread and written into that LiveData. Every subscription is handed to
 * addDisposable from BaseViewModel.
 */
package com.syvolio.android.rointeconnect.app.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotificationViewModel(private val userInteractor: UserInteractor) : BaseViewModel() {

    /**
     * Each call opens a new subscription and returns its own LiveData, which keeps receiving
     * updates while the interactor's stream emits.
     */
    fun observeNotifications(): LiveData<Result<List<NotificationModel>>> {
        val result: MutableLiveData<Result<List<NotificationModel>>> = MutableLiveData()
        addDisposable(
            userInteractor
                .observeNotification()
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response -> result.value = response }
        )
        return result
    }

    /**
     * SingleLiveEvent carries the single outcome of one removal rather than a lasting state.
     */
    fun removeNotification(notification: NotificationModel): SingleLiveEvent<ResultEvent> {
        val result = SingleLiveEvent<ResultEvent>()
        addDisposable(
            userInteractor
                .removeNotification(notification.id)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    result.value = response
                }, {
                    // errors are ignored
                })
        )
        return result
    }
}
