/*
 * Holds the installation wizard's UI state as LiveData and runs its save, delete and lookup work
 * through the domain interactors. Each action method creates a new SingleLiveEvent and subscribes
 * an Rx chain that toResult turns into a ResultEvent on the io scheduler. It then posts that
 * result into the event and registers the subscription with addDisposable so it is cleared along
 * with the ViewModel. Time zones load lazily on first access. Some methods change the passed
 * models before saving them. Photo picking is delegated to the file picker, with a compressor
 * applied to the chosen image.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation

import android.content.Context
import android.location.Address
import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.app.ui.base.BaseViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy.WizardStrategy
import com.syvolio.android.rointeconnect.app.util.SingleLiveEvent
import com.syvolio.android.rointeconnect.app.util.ZappLocation
import com.syvolio.android.rointeconnect.app.util.toResult
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.TimeZoneInteractor
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel
import com.midatix.picker.picker.FilePickerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.shouheng.compress.Compress
import me.shouheng.compress.concrete
import me.shouheng.compress.strategy.compress.Compressor

class WizardInstallationViewModel(
    private val zappLocation: ZappLocation,
    private val installationInteractor: InstallationInteractor,
    val sessionInteractor: SessionInteractor,
    private val timeZoneInteractor: TimeZoneInteractor,
    private val zonesInteractor: ZonesInteractor,
    private val picker: FilePickerProvider
) :
    BaseViewModel() {

    val fragment = MutableLiveData<WizardInstallationBaseFragment>()
    val popup = MutableLiveData<Triple<Int, Int, () -> Any>>()
    /**
     * Error to be notified to UI.
     */
    val error = MutableLiveData<Throwable>()
    /**
     * Actual request status.
     */
    val progress = MutableLiveData<Boolean>()

    val finish = MutableLiveData<Boolean>()

    val goToHome = MutableLiveData<ResultEvent>()

    val areaText = MutableLiveData<String>()

    /**
     * Starts at false, so observers get a defined mode as soon as they attach.
     */
    var areaManualMode = MutableLiveData<Boolean>().apply { value = false }

    /**
     * The request starts only on the first read of timezones, and later reads return the same
     * LiveData. If the request errors, nothing is posted and data keeps no value.
     */
    val timezones: LiveData<Result<List<TimeZoneModel>>> by lazy {
        val data = MutableLiveData<Result<List<TimeZoneModel>>>()
        val timeZones = timeZoneInteractor.getTimeZones()
            .toResult(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Registering the subscription ties its lifetime to the ViewModel's disposables.
        addDisposable(timeZones.subscribe({
            data.value = it
        }, {
        }))
        data
    }

    /**
     * Request the address of a location.
     *
     * @param location - Latitude and Longitude in Android format.
     * @return Address of the location as an RxJava Observable.
     */
    fun changeLocation(location: Location): Observable<Address> = zappLocation
        .getAddress(location)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Delete an installation.
     *
     * The deletion is delegated to the given strategy.
     */
    fun deleteInstallation(strategy: WizardStrategy): SingleLiveEvent<ResultEvent> {
        // A fresh event per call, so each caller observes only the result of its own deletion.
        val completable = SingleLiveEvent<ResultEvent>()
        addDisposable(
            strategy.deleteInstallation().toResult(Schedulers.io()).subscribe(
                {
                    completable.value = it
                },
                {
                }
            )
        )
        return completable
    }

    /**
     * Set the current user as owner of the pending installation model.
     *
     * @param installationModel - Pending installation model.
     */
    fun installationDataNext(installationModel: InstallationModel): LiveData<ResultEvent> {
        // The user id is written into the caller's model and nothing is saved here, so the caller
        // must keep using the same model instance after a successful result.
        val completable = SingleLiveEvent<ResultEvent>()
        addDisposable(
            sessionInteractor.getUser()
                .flatMapCompletable {
                    installationModel.userId = it.id
                    // Completing right away means the ResultEvent reports only whether getUser
                    // succeeded.
                    Completable.complete()
                }
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    completable.value = it
                }, {
                    // Errors that reach this branch become a failure with an empty message.
                    completable.value = ResultEvent.failure("", it)
                })
        )
        return completable
    }

    /**
     * Save installation and zone created the first time.
     *
     * The zone is added to the installation, which is saved and then set as
     * the default installation.
     */
    fun createInstallationAndZone(
        installation: InstallationModel,
        zone: RoomModel
    ): LiveData<ResultEvent> {
        val completable = SingleLiveEvent<ResultEvent>()
        // The path is built from the zone id, so an id of "abc" gives "/zones/abc". It is set
        // before the zone is added, so the saved installation carries it.
        zone.path = "/zones/${zone.id}"
        // The zone joins the installation's zones list before saving, so the installation and the
        // zone are saved together.
        installation.zones.add(zone)
        addDisposable(
            installationInteractor.saveInstallation(installation)
                .flatMapCompletable { sessionInteractor.setInstallationDefault(it) }
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    completable.value = it
                }, {
                    completable.value = ResultEvent.failure("", it)
                })
        )
        return completable
    }

    /**
     * Create a new zone for an existing installation.
     *
     * The new zone is saved in the given installation.
     */
    fun createZoneFromExistingInstallation(
        installation: InstallationModel,
        zone: RoomModel
    ): LiveData<ResultEvent> {
        val completable = SingleLiveEvent<ResultEvent>()
        // Unlike createInstallationAndZone, the zone is not added to installation.zones here;
        // saving it into the installation is left to zonesInteractor.
        zone.path = "/zones/${zone.id}"
        addDisposable(
            zonesInteractor.saveZoneInInstallation(zone, installation)
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    completable.value = it
                }, {
                    // Uses the error's message, or an empty string when the message is null.
                    completable.value = ResultEvent.failure(it.message.orEmpty(), it)
                })
        )
        return completable
    }

    /**
     * Save full installation.
     */
    fun saveInstallation(installation: InstallationModel): LiveData<ResultEvent> {
        val completable = SingleLiveEvent<ResultEvent>()
        addDisposable(
            installationInteractor.saveInstallation(installation)
                .ignoreElement()
                .toResult(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    completable.value = it
                }, {
                    completable.value = ResultEvent.failure("", it)
                })
        )
        return completable
    }

    /**
     * If no compressor is given, the default one from getDefaultCompress is built with this
     * context. The picker applies it to the picked image's Uri.
     */
    suspend fun getOnePhoto(
        context: Context,
        compressor: (Uri) -> Compressor = getDefaultCompress(context)
    ): Uri =
        picker.getOneImage { compressor(it) }

    /**
     * Same as getOnePhoto, but the image comes from the camera instead of a picked file.
     */
    suspend fun getPhotoFromCamera(
        context: Context,
        compressor: (Uri) -> Compressor = getDefaultCompress(context)
    ): Uri =
        picker.getImageFromCamera { compressor(it) }

    /**
     * Builds a compressor for the given Uri with the library's ignore-if-smaller option turned on.
     */
    private fun getDefaultCompress(context: Context): (Uri) -> Compressor =
        { uri: Uri -> Compress.with(context, uri).concrete { withIgnoreIfSmaller(true) } }
}
