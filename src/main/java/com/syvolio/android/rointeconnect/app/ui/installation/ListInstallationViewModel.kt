/*
 * Exposes a user's installations to the UI as LiveData, with weather filled in and the list sorted
 * by name, and tracks which installation is the stored default. observeInstallations starts from
 * the current user, follows that user's installation stream, fetches missing weather for each
 * item, sets selectedInstallation when the default arrives, and merges each item into a running
 * list. selectedByDefault saves a new default and changePower toggles power, each reporting
 * through a one-shot event. Each subscription is also handed to the base view model through
 * addDisposable.
 */
package com.syvolio.android.rointeconnect.app.ui.installation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.data.repository.SessionRepository
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.WeatherInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ListInstallationViewModel(private val userInteractor: UserInteractor,
                                private val installationInteractor: InstallationInteractor,
                                private val weatherInteractor: WeatherInteractor,
                                private val sessionRepository: SessionRepository)
    : BaseViewModel() {

    /**
     * Set from two places: by the stream when the stored default arrives, and by selectedByDefault
     * after a save succeeds.
     */
    val selectedInstallation = MutableLiveData<InstallationModel>()

    /**
     * Holds only the latest stream started by observeInstallations.
     */
    private var installationsDisposable: Disposable? = null

    fun observeInstallations(): LiveData<Result<List<InstallationModel>>> {
        val installations = MutableLiveData<Result<List<InstallationModel>>>()

        // The stored default installation is read on the io thread before installations are
        // observed, so its id is known before any item is matched against it.
        val defaultInstallation by lazy { sessionRepository.getInstallationByDefault().blockingGet() }
        // Disposes any earlier stream, so the LiveData returned by a previous call stops receiving
        // updates.
        installationsDisposable?.dispose()
        userInteractor.getCurrentUser()
            .subscribeOn(Schedulers.io())
            .flatMapPublisher { user ->
                defaultInstallation
                // If nothing arrives within 20 seconds, later items are never timed out
                installationInteractor.observeInstallationByUser(user.id)
                    .onBackpressureBuffer()
                    .timeout(Flowable.timer(20, TimeUnit.SECONDS))
                    {
                        // The first item must arrive within 20 seconds or the stream ends with a
                        // timeout error; after that, each next item waits on a timer of
                        // Long.MAX_VALUE seconds.
                        Flowable.timer(Long.MAX_VALUE, TimeUnit.SECONDS)
                    }
            }
            .observeOn(Schedulers.io())
            .flatMapSingle { installation ->
                if (installation.weather == null) {
                    // Installations without weather must have a location here, or the stream
                    // fails.
                    weatherInteractor.getWeather(installation.location!!.latitude, installation.location!!.longitude)
                        .flatMap { weather ->
                            installation.weather = weather
                            // The weather is written onto the same installation object, so the
                            // object emitted downstream carries it.
                            Single.fromCallable { installation }
                        }
                } else {
                    Single.fromCallable { installation }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Compared by id on the main thread, since the value is set directly.
                if (it.id == defaultInstallation.id)
                    selectedInstallation.value = it
            }
            // The single shared list accumulates every installation received so far
            .combineLatest(
                Flowable.just(mutableListOf<InstallationModel>()))
            .map {
                val newInstallation = it.first
                val installationResult = it.second

                // Matching depends on InstallationModel equality, and a matching entry is replaced
                // where it already sits.
                if (installationResult.contains(newInstallation)) {
                    val indexToReplace = installationResult.indexOf(newInstallation)
                    installationResult[indexToReplace] = newInstallation
                } else {
                    installationResult.add(newInstallation)
                }

                // Emits a sorted copy, while the shared list stays in arrival order; for example,
                // receiving B then A leaves the list as [B, A] and emits [A, B].
                installationResult.sortedWith(
                    compareBy ({
                        it.name
                    })
                )
            }
            .toResult(Schedulers.io())
            .subscribe {
                installations.value = it
            }
            .also { installationsDisposable = it; addDisposable(it) }

        return installations
    }

    fun selectedByDefault(installation: InstallationModel): SingleLiveEvent<ResultEvent> {
        val result = SingleLiveEvent<ResultEvent>()

        // Requires a non-null id.
        sessionRepository.setInstallationByDefault(installation.id!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toResult(Schedulers.io())
            .subscribe(
                {
                    // Runs only after a successful save, so the selection never moves ahead of
                    // what is stored.
                    selectedInstallation.value = installation
                    result.value = it
                },
                {
                }
            )
            .also { addDisposable(it) }

        return result
    }

    fun changePower(installation: InstallationModel) : SingleLiveEvent<ResultEvent> {
        val result = SingleLiveEvent<ResultEvent>()

        // Requests the opposite of the current power flag; for example, power true sends false.
        installationInteractor.changePowerInstallationIgnoreNotHeat(installation, !installation.power)
            .toResult(Schedulers.io())
            .subscribe(
                { result.value = it },
                { }
            )
            .also { addDisposable(it) }

        return result
    }
}
