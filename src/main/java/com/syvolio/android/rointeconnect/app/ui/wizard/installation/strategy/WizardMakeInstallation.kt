/*
 * Runs the wizard that creates a new installation with its zones. Each step event swaps the
 * fragment shown by the shared WizardInstallationViewModel and adds one zone builder to zonesStack
 * per zone created. The steps go from info to create-room to add-device-or-finish, which can loop
 * back to create-room or end the wizard. Ending marks the last builder final, writes the zone
 * scheme into installationData, uploads the image if there is one, saves the installation, and
 * makes it the session default when none is saved yet. initViewModel must run before any event
 * because viewModel is lateinit.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.ainfo.WizardInstallationInfoFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment
import com.syvolio.android.rointeconnect.data.mapper.UtilMapper
import com.syvolio.android.rointeconnect.domain.InstallationInteractor
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class WizardMakeInstallation : WizardStrategy, KoinComponent {
    private val navigator: Navigator by inject()
    private val sessionInteractor: SessionInteractor by inject()
    val installationInteractor: InstallationInteractor by inject()

    /**
     * Created once per instance with a key from UtilMapper.generateRandomKey(). The steps fill
     * this same object, and finish saves it.
     */
    override val installationData = InstallationModel(UtilMapper.generateRandomKey())
    /**
     * Holds one builder per zone the user confirmed, in order of creation. The last entry is the
     * zone the add-device-or-finish step and the BLE device wizard act on.
     */
    override val zonesStack: MutableList<ParentZoneModel.Builder> = ArrayList()

    @StringRes
    override val titleStepCreateInstallation: Int = R.string.wizard_installation_intro_title

    @StringRes
    override val textContentStepCreateInstallation: Int = R.string.wizard_installation_intro_text

    @StringRes
    override val titleStepCreateRoom = R.string.create_a_zone

    @StringRes
    override val textContentStepCreateRoom = R.string.wizard_create_zone_content_text

    override val visibilityStepFinishCreateRoom = View.VISIBLE

    @StringRes
    override val titleStepFinish = R.string.add_device

    @StringRes
    override val textStepFinish = R.string.wizard_room_intro

    override val visibilityCreateRoomInside = true
    override val visibilityAddDevice: Boolean = true

    @StringRes
    override val textBtCreateRoom = R.string.contin_ue

    /**
     * Assigned only by initViewModel. Any step event that runs before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: WizardInstallationViewModel

    constructor()
    constructor(parcel: Parcel)

    override fun initViewModel(viewModel: WizardInstallationViewModel) {
        this.viewModel = viewModel
    }

    override fun initFragment(): WizardInstallationBaseFragment = WizardInstallationInfoFragment.newInstance(this)

    override fun eventStepInstallationNext() {
        // blockingGet stalls the calling thread until the session user is returned. The userId set
        // here is later used in the image upload path.
        installationData.userId = sessionInteractor.getUser().blockingGet().id
        viewModel.fragment.value = WizardInstallationCreateRoomFragment.newInstance(this)
    }

    override fun eventStepCreateRoomNext(zoneToSave: ParentZoneModel.Builder) {
        zonesStack.add(zoneToSave)
        viewModel.fragment.value = WizardInstallationAddDeviceOrFinishFragment.newInstance(this)
    }

    override fun eventStepAddDeviceOrFinishCreateRoom() {
        // The previous builder is marked final_(false) before another create-room step pushes a
        // new builder. Both finish events mark it final_(true) instead.
        zonesStack.lastOrNull()?.final_(false)
        viewModel.fragment.value = WizardInstallationCreateRoomFragment.newInstance(this)
    }

    override fun eventStepAddDeviceOrFinishFragmentCreateZoneFinalAndFinish() {
        zonesStack.lastOrNull()?.final_(true)
        viewModel.progress.value = true
        finish(installationData, zonesStack).subscribeBy(
            onError = { error ->
                viewModel.error.value = error
            },
            onComplete = {
                viewModel.popup.value = Triple(
                    R.string.instalation_and_zone_created,
                    R.string.the_zone_and_installation_has_been_created_correctly
                ) {
                    // Runs only when the popup's action callback is invoked, not as soon as the
                    // save completes.
                    viewModel.finish.value = true
                    viewModel.goToHome.value = ResultEvent.success()
                }
            }
        )
    }

    override fun eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(context: Context, type: TypeModel) {
        zonesStack.lastOrNull()?.final_(true)
        viewModel.progress.value = true
        finish(installationData, zonesStack).subscribeBy(
            onError = { error ->
                viewModel.error.value = error
            },
            onComplete = {
                viewModel.popup.value = Triple(
                    R.string.instalation_and_zone_created,
                    R.string.the_zone_and_installation_has_been_created_correctly
                ) {
                    viewModel.finish.value = true
                    val zone = zonesStack.lastOrNull()?.zone
                    context.startActivity(
                        navigator.navigateToWizardBleDevice(
                            installationData,
                            zone as RoomModel,
                            type
                        )
                    )
                }
            }
        )
    }

    override fun eventWizardInstallationAddDeviceOrFinishBackPressed() {
        // Undoes the builder pushed by eventStepCreateRoomNext. It needs a non-empty stack,
        // because removeAt(-1) throws IndexOutOfBoundsException.
        zonesStack.removeAt(zonesStack.lastIndex)
    }

    private fun finish(
        installationData: InstallationModel,
        zonesStack: List<ParentZoneModel.Builder>
    ): Completable {
        // Resets zones to exactly one entry, built from the whole stack by createSchemeInner.
        // Because of this, calling finish again after an error does not add a second entry.
        installationData.zones.clear()
        installationData.zones.add(createSchemeInner(zonesStack)!!)
        return if (installationData.imagePath != null) {
            // Example: with id "abc", userId "u1" and a current time of 1000, fileName is
            // "abc-1000" and path is "/u1/installation-images/abc-1000".
            val fileName = "${installationData.id}-${System.currentTimeMillis()}"
            val path = "/${installationData.userId}/installation-images/$fileName"
            val localImagePath = installationData.imagePath!!
            installationInteractor.uploadImageInstallationToServer(path, localImagePath)
                .flatMapCompletable {
                    // The saved model keeps only the uploaded file name. If the save fails, the
                    // local path is restored so a retry uploads the image again.
                    installationData.imagePath = fileName
                    saveInstallation(installationData)
                        .doOnError { installationData.imagePath = localImagePath }
                }
        } else saveInstallation(installationData)
    }

    // The first saved installation also becomes the session's default one
    private fun saveInstallation(
        installationData: InstallationModel,
    ): Completable = if (!sessionInteractor.isInstallationDefaultSaved().blockingGet())
        /**
         * The default check uses blockingGet, so it runs when the Completable is built, not when
         * it is subscribed. Both branches observe on the main thread so the callbacks can set view
         * model values.
         */
        installationInteractor.saveInstallation(installationData)
            .flatMapCompletable {
                // The value emitted by the save is handed to the view model's sessionInteractor to
                // become the default installation.
                viewModel.sessionInteractor.setInstallationDefault(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
    else installationInteractor.saveInstallation(installationData)
        .ignoreElement()
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Deletion is not supported by this strategy: both delete methods throw IllegalStateException
     * instead of returning a Completable.
     */
    override fun deleteZone(): Completable {
        throw IllegalStateException("This operation now allowed from installation")
    }

    override fun deleteInstallation(): Completable {
        throw IllegalStateException("This operation now allowed from")
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing. An instance rebuilt through
     * CREATOR therefore starts with a new key and an empty zonesStack.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WizardMakeInstallation> = object : Parcelable.Creator<WizardMakeInstallation> {
            override fun createFromParcel(source: Parcel): WizardMakeInstallation {
                return WizardMakeInstallation(source)
            }

            override fun newArray(size: Int): Array<WizardMakeInstallation?> {
                return arrayOfNulls(size)
            }
        }
    }


}
