/*
 * Exposes two installation actions to the screen: toggling power and checking the kWh rate. Each
 * call creates a fresh SingleLiveEvent and subscribes to an interactor stream passed through
 * toResult on the io scheduler. The subscription is registered with addDisposable, and the event
 * is returned at once, so the caller observes the outcome when it arrives.
 */
package com.syvolio.android.rointeconnect.app.ui.home

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import io.reactivex.schedulers.Schedulers

class HomeViewModel(private val installationInteractor: InstallationInteractor) : BaseViewModel() {

    fun changePower(installation: InstallationModel): SingleLiveEvent<ResultEvent> {
        val event = SingleLiveEvent<ResultEvent>()

         // Requests the inverse of the current power flag, and whatever ResultEvent toResult emits
         // is posted unchanged to the event.
         addDisposable(installationInteractor
            .changePowerInstallationIgnoreNotHeat(installation, !installation.power)
            .toResult(Schedulers.io())
            .subscribe(
                { event.value = it },
                { }
            ))
         return event
    }

    fun checkInstalationRate(installation: InstallationModel) : SingleLiveEvent<ResultEvent> {
        val event = SingleLiveEvent<ResultEvent>()

        val single = installationInteractor.getKwhRate(
                installation
            ).toSingle()
        addDisposable(single
                .toResult(Schedulers.io())
                .subscribe({
                    // A successful emission becomes a bare success, so the rate value itself never
                    // reaches the caller.
                    event.value = ResultEvent.success()
                }, {
                   // Failures carry an empty message plus the throwable, so observers must read
                   // the error from the throwable.
                   event.value  = ResultEvent.Failure("",it)
                })
            )

        return event
    }
}
