/*
 * Loads an installation and then the weather at its location, exposing both as LiveData for the
 * weather screen. installation fetches once on first access using installationIdModel, which must
 * be set before then. weather starts a new weather request whenever an installation result
 * arrives, tags the weather with its installation, and posts null when the request fails.
 * getInstallationWeather is a separate one-off request that feeds weatherInstallation. Every
 * subscription is registered through addDisposable.
 */
package com.syvolio.android.rointeconnect.app.ui.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.WeatherInteractor
import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.WeatherModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class WeatherViewModel(
    private val installationInteractor: InstallationInteractor,
    private val weatherInteractor: WeatherInteractor
) : BaseViewModel() {
    lateinit var installationIdModel: IdModel

    /**
     * The lazy delegate makes the request run once per view model, however many observers attach.
     */
    val installation: LiveData<Result<InstallationModel>> by lazy {
        MutableLiveData<Result<InstallationModel>>().apply {
            addDisposable(
                installationInteractor.getInstallation(installationIdModel.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toResult(Schedulers.io())
                    .subscribe { installationModelResult: Result<InstallationModel> -> this.value = installationModelResult }
            )
        }

    }

    val weather: LiveData<WeatherModel?> by lazy {
        // switchMap drops the previous inner LiveData on each new installation result, so only the
        // latest weather request reaches observers.
        installation.switchMap {
            // For a result without a value the block yields null, which switchMap treats as no
            // source, so weather keeps its last value.
            val installationModel = it.valueOrNull
            // Inside run, location is the installation's location, and it must be present.
            installationModel?.run {
                MutableLiveData<WeatherModel>().apply {
                    addDisposable(
                        weatherInteractor.getWeather(location!!.latitude, location!!.longitude)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map {
                                // The adapter's header reads the installation from the weather
                                // model.
                                it.installation = installationModel
                                it
                            }
                            .subscribe(
                                {
                                    value = it
                                }, {
                                    Timber.e(it)
                                    // Posting null lets the fragment hide its progress bar and
                                    // clear the list instead of waiting.
                                    value = null
                                }
                            )
                    )
                }

            }
        }
    }

    /**
     * Private so that only getInstallationWeather writes it.
     */
    private val _weatherInstallation = MutableLiveData<WeatherModel>()
    val weatherInstallation: LiveData<WeatherModel> = _weatherInstallation

    /**
     * Unlike weather, errors here are only logged, so weatherInstallation keeps its previous
     * value. The result is not tagged with the installation, and each call starts a new request.
     */
    fun getInstallationWeather(installationModel: InstallationModel) {
        addDisposable(
            weatherInteractor.getWeather(installationModel.location!!.latitude, installationModel.location!!.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    _weatherInstallation.value = it
                }, {
                    Timber.e(it)
                })
        )

    }

}
