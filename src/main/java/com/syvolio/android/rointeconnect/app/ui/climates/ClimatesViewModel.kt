/*
 * Exposes climate data and the dont-show-again flag to the screen by wrapping interactor streams
 * in results. Each method builds a fresh SingleLiveEvent, runs an RxJava chain through toResult on
 * the io scheduler, switches to the main thread and writes every emitted result into that event.
 * Climate calls first fetch the session user and pass it to the climates interactor. Each
 * subscription goes to addDisposable.
 */
package com.syvolio.android.rointeconnect.app.ui.climates

import androidx.lifecycle.LiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.ClimatesInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.model.ClimateModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClimatesViewModel(
    private val climatesInteractor: ClimatesInteractor,
    private val sessionInteractor: SessionInteractor
) : BaseViewModel() {

    fun getClimatesFromUser(): LiveData<Result<List<ClimateModel>>> {
        val list = SingleLiveEvent<Result<List<ClimateModel>>>()

        // flatMapPublisher turns the single user into a climates stream, so this event can receive
        // more than one list as the climates change.
        val disposable = sessionInteractor.getUser()
                .flatMapPublisher { climatesInteractor.observeClimatesFromUser(it) }
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // LiveData's value setter must run on the main thread, which the observeOn
                    // above guarantees.
                    list.value = it
                },{})
        addDisposable(disposable)

        return list
    }

    fun doActionsClimate(climateModel: ClimateModel): SingleLiveEvent<ResultEvent> {
        val eventResult = SingleLiveEvent<ResultEvent>()

        // Reloads the climate by id for the current user rather than acting on the passed model,
        // then runs the completable action, so only success or failure reaches the event.
        val disposable = sessionInteractor.getUser()
                .flatMap { climatesInteractor.getClimate(climateModel.id, it) }
                .flatMapCompletable { climatesInteractor.doActionsClimate(it) }
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    eventResult.value = it
                }, {})
        addDisposable(disposable)

        return eventResult
    }

    fun getDontShowAgain(): SingleLiveEvent<Result<Boolean>> {
        val eventResult = SingleLiveEvent<Result<Boolean>>()

        val disposable = sessionInteractor.getDontShowAgain()
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    eventResult.value = it
                },{})
        addDisposable(disposable)

        return eventResult
    }

    fun setDontShowAgain(): SingleLiveEvent<ResultEvent> {
        val eventResult = SingleLiveEvent<ResultEvent>()

        // Yields a completable-style ResultEvent with no payload, unlike the Boolean result of
        // getDontShowAgain.
        val disposable = sessionInteractor.setDontShowAgain()
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    eventResult.value = it
                },{})
        addDisposable(disposable)

        return eventResult
    }
}
