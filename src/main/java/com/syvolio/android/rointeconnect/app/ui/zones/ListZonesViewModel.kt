/*
 * Turns ZonesInteractor reactive streams into LiveData that the UI can observe. observeZone
 * subscribes on the IO scheduler, maps each emission to a Result, and pushes it on the main thread
 * into a new LiveData. changePower sends the inverse of the zone's current power flag and reports
 * the outcome once through a SingleLiveEvent. Both subscriptions are handed to addDisposable from
 * BaseViewModel.
 */
package com.syvolio.android.rointeconnect.app.ui.zones

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.ZoneModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ListZonesViewModel (private val zonesInteractor: ZonesInteractor) : BaseViewModel() {
    /**
     * zoneModel must really be a ParentZoneModel, or the cast below throws ClassCastException.
     */
    fun observeZone(zoneModel: ZoneModel, installation:  InstallationModel):
            LiveData<Result<ParentZoneModel>> {
        val liveData = MutableLiveData<Result<ParentZoneModel>>()
        // observeOn(mainThread) comes before subscribe because setting LiveData.value must happen
        // on the main thread.
        addDisposable(
                zonesInteractor.observeZone(zoneModel  as ParentZoneModel,installation)
                        .subscribeOn(Schedulers.io())
                        .toResult(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { response ->
                            liveData.value = response
                        }
        )
        // Each call creates a separate LiveData and subscription, so callers should keep the
        // returned instance.
        return liveData
    }

    fun changePower(
        zone: ParentZoneModel,
        installation: InstallationModel
    ): SingleLiveEvent<ResultEvent> {
        val data = SingleLiveEvent<ResultEvent>()
        // The new state is the negation of zone.power, so power true requests false and power
        // false requests true.
        zonesInteractor.updatePowerZoneIgnoreNotHeat(
            zone,
            installation,
            !zone.power
        )
            .toResult(Schedulers.io())
            .subscribe({
                data.value = it
            }, {
                //nothing
            }).also { addDisposable(it) }
        return data
    }
}
