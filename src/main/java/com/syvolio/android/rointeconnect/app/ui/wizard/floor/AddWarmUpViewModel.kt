/*
 * Registers a floor warm-up device for the current user and then updates the room's zone with that
 * device. The fragment sets roomModel and installationModel, and the layout fills serialNumber and
 * power. pairDevice normalizes the input, updates the room, and chains the calls. It returns an
 * event that the fragment observes for the outcome.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.floor

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.data.repository.rest.WarmUpRepository
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddWarmUpViewModel(
    private val warmUpRepository : WarmUpRepository,
    private val zoneInteractor: ZonesInteractor,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    /**
     * Bound from the layout as text; pairDevice reads both values only when pairing starts.
     */
    val serialNumber = MutableLiveData<String>()
    val power = MutableLiveData<String>()

    lateinit var roomModel: RoomModel;
    lateinit var installationModel: InstallationModel

    /**
     * The !! on timeZone, location and id throw if the installation lacks any of them.
     */
    private fun addWarmUpDeviceModel(userId : String,serialNumber : String, power : String) : Completable {
        return warmUpRepository.registerDeviceWarmup(
            userId,
            installationModel.rate.currencyModel.warmUp,
            installationModel.timeZone!!.id,
            installationModel.location!!,
            installationModel.id!!,
            serialNumber,
            power
        )
    }

    fun pairDevice() : SingleLiveEvent<ResultEvent> {
        val resultEvent = SingleLiveEvent<ResultEvent>()
        val sSerialNumber : String? = serialNumber.value
        val sPower : String? = power.value

        // If either field is null or empty, no request starts and the returned event never
        // receives a value.
        if(sSerialNumber!=null && sPower!=null && sSerialNumber.length > 0 && sPower.length > 0){
            // Strips dashes and uppercases the serial, e.g. "ab-12-cd" becomes "AB12CD"; power is
            // passed unchanged.
            val sSerialNumber = sSerialNumber.replace("-","").uppercase()
            // The room is changed in place before any request runs, so the type and device stay
            // set even if registration later fails.
            roomModel.type = TypeModel.FLOOR
            roomModel.devices!!.add(sSerialNumber)

            // The zone update starts only after registration completes. An error anywhere skips
            // the later steps and reaches the event through toResult.
            val disposable = userInteractor.getCurrentUser().flatMapCompletable { user->
                addWarmUpDeviceModel(user.id,sSerialNumber,sPower)
            }.andThen(zoneInteractor.updateZone(roomModel,installationModel))
                .observeOn(AndroidSchedulers.mainThread())
                .toResult(Schedulers.io())
            .subscribe({result : ResultEvent-> resultEvent.value = result},{})
            // Kept by the base view model, which holds it for later disposal.
            addDisposable(disposable)
        }

        return resultEvent
    }

}
