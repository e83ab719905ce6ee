/*
 * Gives the edit-room screen a zone's live state plus update and delete actions. Each method
 * subscribes to a ZonesInteractor stream through toResult on the IO scheduler and pushes every
 * emitted result into a LiveData or SingleLiveEvent created for that call. Every subscription is
 * registered with addDisposable from BaseViewModel.
 */
package com.syvolio.android.rointeconnect.app.ui.zones.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditRoomViewModel(private val zoneInteractor: ZonesInteractor) : BaseViewModel() {

    val areaText = MutableLiveData<String>()
    /**
     * Starts at false so observers get a defined value at once; areaText has no initial value.
     */
    var areaManualMode = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Observes the given zone; errors are ignored.
     */
    fun observeZone(zoneModel: ParentZoneModel, installation: InstallationModel): LiveData<Result<ParentZoneModel>> {
        // A new holder per call, so calling twice opens two separate subscriptions.
        val data = MutableLiveData<Result<ParentZoneModel>>()
        zoneInteractor.observeZone(zoneModel, installation)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each Result arrives after observeOn on the main thread, which setting value
                    // requires.
                    data.value = it
                }, {

                })
                .also { addDisposable(it) }
        return data
    }

    /**
     * Update a Zone
     */
    fun updateZone(zoneModel: ParentZoneModel, installation: InstallationModel): SingleLiveEvent<ResultEvent> =
            SingleLiveEvent<ResultEvent>().also { result ->
                zoneInteractor.updateZone(zoneModel, installation)
                        .toResult(Schedulers.io())
                        .subscribe({
                            // Every ResultEvent the update chain emits replaces the event's value.
                            result.value = it
                        }, {

                        })
                        .also { addDisposable(it) }
            }

    /**
     * Delete a Zone
     */
    fun deleteZone(zoneModel: ParentZoneModel, installation: InstallationModel): SingleLiveEvent<ResultEvent> =
            SingleLiveEvent<ResultEvent>().also { result ->
                zoneInteractor.deleteZone(zoneModel, installation)
                        .toResult(Schedulers.io())
                        .subscribe({
                            // Every ResultEvent the delete chain emits replaces the event's value.
                            result.value = it
                        }, {

                        })
                        .also { addDisposable(it) }
            }

}
