/*
 * Drives the main screen by choosing an installation, keeping it under observation and publishing
 * it through LiveData. On creation it loads the user's installations, picks the default one or
 * else the first, and follows that installation's updates. Each update is posted to
 * installationSelected and then passes through checkMgmtValue before being delivered to
 * installationLd as a Result. changeInstallation swaps the observed installation. Both observation
 * paths dispose the previous subscription first, so only one installation stream is active at a
 * time.
 */
package com.syvolio.android.rointeconnect.app.ui.main

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.model.IdModel
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MainViewModel(
    private val installationInteractor: InstallationInteractor,
    private val sessionInteractor: SessionInteractor,
    private val deviceInteractor: DeviceInteractor,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    /**
     * Holds the installation currently shown; it is written before the device check runs, so it
     * can lead installationLd.
     */
    val installationSelected = MutableLiveData<InstallationModel?>()
    val installationLd = MutableLiveData<Result<InstallationModel>>()

    val changeSection = MutableLiveData<MainActivity.FragmentMenu>()
    val showSection = MutableLiveData<Boolean>()

    /**
     * Tracks the active installation stream so the next observe call can cancel it before starting
     * another.
     */
    private var installationDisposable: Disposable? = null

    init {
        observeInitInstallation()
    }

    fun observeInitInstallation() {
        installationDisposable?.dispose()
        // Each switch of this chain runs only after the previous one succeeds: user, then the
        // zipped list and default, then live updates, then the device check and the Result
        // wrapping. An empty installation list makes first() throw, and that error travels down
        // the chain.
        val disposable = sessionInteractor.getUser()
            .flatMap { user -> installationInteractor.getInstallationList(user.id).toSingle().zipWith(
                sessionInteractor.getInstallationDefault(),
                BiFunction { list: List<InstallationModel>, installationDef: IdModel ->
                    // Prefer the default installation, otherwise fall back to the first one
                    list.firstOrNull { inst -> inst.id == installationDef.id } ?: list.first()
                } )
            }
            .flatMapPublisher { installation ->
                installationInteractor.observeInstallation(installation.id!!)
                    // Fail if the first emission does not arrive within 20 seconds
                    .timeout(Flowable.timer(20L, TimeUnit.SECONDS)) { Flowable.timer(Long.MAX_VALUE, TimeUnit.SECONDS) }
            }
            .doOnNext { installationSelected.postValue(it) }
            .flatMapSingle { inst -> checkMgmtValue(inst)
                .toSingle { inst }
            }
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // observeOn above guarantees this assignment runs on the main thread, which
                // setValue requires.
                installationLd.value = it
            }

        installationDisposable = disposable
        // Stored for later disposal and also registered with the base class so it is released
        // along with the other subscriptions.
        addDisposable(disposable)
    }

    fun changeInstallation(installation: InstallationModel) {
        // Set at once so the UI reflects the choice before the first update arrives.
        installationSelected.value = installation
        observeInstallationSelected(installation)
    }

    private fun observeInstallationSelected(installation: InstallationModel) {
        installationDisposable?.dispose()
        val disposable = installationInteractor.observeInstallation(installation.id ?: "")
            // Fail if the first emission does not arrive within 20 seconds
            .timeout(Flowable.timer(20L, TimeUnit.SECONDS)) { Flowable.timer(Long.MAX_VALUE, TimeUnit.SECONDS) }
            .subscribeOn(Schedulers.io())
            .doOnNext { installationSelected.value = it }
            .toResult(Schedulers.io())
            .flatMapSingle { res ->
                checkMgmtValue(res.valueOrNull)
                    .toSingle { res }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                installationLd.value = it
            }, {
                // Errors that reach this point are printed, and the stream then stops.
                it.printStackTrace()
            })


        installationDisposable = disposable
        addDisposable(disposable)
    }

    /**
     * Completes once every matching device is saved. A null installation queries an empty device
     * list. Example: a RADIATOR with productVersion "v2", mgmtModules 0 and firmware "0_1_7" is
     * saved with mgmtModules 1. A device with firmware "0_7_2" is left untouched.
     */
    fun checkMgmtValue(installation: InstallationModel?): Completable = deviceInteractor.getDevices(installation?.devicesContains ?: emptyList())
        .flatMapPublisher { list -> Flowable.fromIterable(list) }
        .filter { dev -> dev.deviceData.type == TypeModel.RADIATOR && dev.deviceData.productVersion == "v2" && dev.deviceData.mgmtModules == 0L
            && (dev.firmware.firmwareVersionDevice == "0_7_1" || dev.firmware.firmwareVersionDevice == "0_1_7")
        }
        .flatMapCompletable {
            // The device object is changed in place before it is saved.
            it.deviceData.mgmtModules = 1L
            deviceInteractor.saveDevice(it)
        }
        .subscribeOn(Schedulers.io())

}
