/*
 * Loads the time zone list from TimeZoneInteractor and exposes it as LiveData of Result.
 */
package com.syvolio.android.rointeconnect.app.ui.timezone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.TimeZoneInteractor
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TimeZoneViewModel(private val timeZoneInteractor: TimeZoneInteractor) : BaseViewModel() {
    /**
     * Lazy, so the request starts on the first read of timezones and runs once per view model,
     * registered through addDisposable.
     */
    val timezones: LiveData<Result<List<TimeZoneModel>>> by lazy {
        MutableLiveData<Result<List<TimeZoneModel>>>().also {
            addDisposable(
                timeZoneInteractor.getTimeZones()
                    .toResult(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> it.value = result }, {}),
            )
        }
    }
}
