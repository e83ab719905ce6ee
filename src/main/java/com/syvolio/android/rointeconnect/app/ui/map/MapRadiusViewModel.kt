/*
 * Turns search text from the map screen into geocoded addresses published through address. The
 * first changeText call builds the search pipeline and registers its disposable. Every call,
 * including the first, then feeds its text into that same subject.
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
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MapRadiusViewModel(private val zappLocation: ZappLocation): BaseViewModel() {

    var searchSubject: PublishSubject<String>? = null

    val address: MutableLiveData<Result<Address>> = MutableLiveData()

    fun changeText(search: String) : Unit {

        // Built lazily once, so later calls reuse one pipeline.
        if (searchSubject == null){

            searchSubject = PublishSubject.create<String>()
            // Only text still unchanged after 200 ms is searched: typing "Ma" then "Mad" within
            // that gap searches just "Mad". Empty text is dropped, and a search whose Maybe
            // completes empty emits nothing.
            val d = searchSubject!!
                .debounce(200,TimeUnit.MILLISECONDS)
                .filter {it.isNotEmpty()}
                .flatMapMaybe {
                    zappLocation.getSearchLocation(it)}
                .toFlowable(BackpressureStrategy.BUFFER)
                .toResult(Schedulers.io()  )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Set on the main thread; the activity observes this and places the point.
                    address.value = it
                })
            addDisposable(d)
        }

        searchSubject!!.onNext(search)
    }

}
