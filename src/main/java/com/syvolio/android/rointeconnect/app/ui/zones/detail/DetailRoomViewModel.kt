/*
 * Shows a room's details and its devices by subscribing to interactor streams and writing each
 * emission into LiveData. The observe methods feed the public fields or a fresh LiveData per call.
 * unPairDevice and updateRoom start one-off operations. Every subscription is handed to
 * addDisposable from the base class. Callers pass the RoomModel and InstallationModel on each
 * call.
 */
package com.syvolio.android.rointeconnect.app.ui.zones.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.domain.DeviceInteractor
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.RoomModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DetailRoomViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val installationInteractor: InstallationInteractor,
    private val zoneInteractor: ZonesInteractor,
    private val zonesInteractor: ZonesInteractor
) : BaseViewModel() {
    /**
     * Filled only by observeRoom, so it stays empty until that method is called and its stream
     * emits.
     */
    val roomLiveData = MutableLiveData<RoomModel>()
    val installationLiveData =
        MutableLiveData<InstallationModel>()

    /**
     * Returns a new one-shot event on each call, so every unpair request gets its own result,
     * taken from the interactor stream after toResult with the io scheduler.
     */
    fun unPairDevice(
        deviceId: String,
        zoneModel: RoomModel,
        installation: InstallationModel
    ): SingleLiveEvent<ResultEvent> {
        val data = SingleLiveEvent<ResultEvent>()
        val disposable = zoneInteractor.unPairDeviceError(zoneModel, installation, deviceId)
            .toResult(Schedulers.io())
            .subscribe({
                data.value = it
            }, {})
        addDisposable(disposable)
        return data
    }

    /**
     * Each call builds a new LiveData and a new subscription, so two calls keep two device streams
     * alive; values are delivered on the main thread through observeOn.
     */
    fun observeDevicesZone(
        roomModel: RoomModel,
        installation: InstallationModel
    ): LiveData<Result<List<DeviceOrError>>> {
        val data = MutableLiveData<Result<List<DeviceOrError>>>()
        val disposable: Disposable = deviceInteractor.observeDevices(roomModel, installation)
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                data.value = it
            }
        addDisposable(disposable)
        return data
    }

    /**
     * The outcome is not passed back to the caller.
     */
    fun updateRoom(roomModel: RoomModel, installation: InstallationModel) {
        val disposable: Disposable =
            zonesInteractor.updateZone(roomModel, installation)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        addDisposable(disposable)
    }

    fun observeRoom(roomModel: RoomModel, installation: InstallationModel) {
        val disposable = zonesInteractor.observeZone(roomModel, installation)
            .subscribe({
                // Each emission is cast to RoomModel before it is published.
                roomLiveData.value = it as RoomModel
            }, {})
        addDisposable(disposable)
    }

    fun observeInstallation(installation: InstallationModel) {
        // Only the installation id is passed on, and it must be non-null for the !! to pass before
        // subscribing.
        val disposable = installationInteractor.observeInstallation(installation.id!!)
            .subscribe({
                installationLiveData.value = it
            }, {})
        addDisposable(disposable)
    }
}
