/*
 * Turns typed search text into address lookups and posts each outcome to the address LiveData. The
 * first call to changeText builds a pipeline on searchSubject that waits for a 200 ms pause in
 * input, drops empty strings and queries zappLocation. The pipeline wraps the outcome with
 * toResult, which is given the io scheduler, and delivers it on the main thread.
 */
package com.syvolio.android.rointeconnect.app.ui.map

import android.location.Address
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.model.Result
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class MapViewModel(
    private val zappLocation: ZappLocation
) : BaseViewModel() {

    val address = MutableLiveData<Result<Address>>()
    var searchSubject: PublishSubject<String>? = null

    fun changeText(search: String) {
        // The pipeline is built only once; later calls just push text into it. For example, "a"
        // then "ab" within 200 ms emits only "ab".
        if (searchSubject == null) {
            searchSubject = PublishSubject.create<String>()
            val disposable = searchSubject!!
                .debounce(200L, TimeUnit.MILLISECONDS)
                .filter { it -> it.isNotEmpty() }
                .flatMapMaybe { zappLocation.getSearchLocation(it) }
                .toFlowable(BackpressureStrategy.BUFFER)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    address.value = it
                }
            // Registering the subscription lets the base view model track it alongside its other
            // disposables.
            addDisposable(disposable)

        }
        searchSubject!!.onNext(search)
    }
}
