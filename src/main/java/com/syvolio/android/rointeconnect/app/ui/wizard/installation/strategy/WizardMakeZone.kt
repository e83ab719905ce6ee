/*
 * Runs the zone-creation flavour of the installation wizard. Zones entered on successive steps are
 * pushed onto zonesStack, nested into one tree by createSchemeInner and saved through
 * ZonesInteractor, either under parentZone or directly under parentInstallation. Saves run on the
 * IO scheduler and report back on the main thread through the shared WizardInstallationViewModel,
 * which toggles progress, posts an error, or posts a popup whose action sets finish. initViewModel
 * must be called before any event that touches viewModel. Events that belong only to installation
 * creation throw IllegalStateException.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy

import android.content.Context
import android.view.View
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment
import com.syvolio.android.rointeconnect.domain.ZonesInteractor
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Subclasses decide how the create-room and finish steps move between fragments; this base class
 * holds the saving and navigation logic they share.
 */
abstract class WizardMakeZone(val parentZone: ParentZoneModel?, val parentInstallation: InstallationModel) : WizardStrategy, KoinComponent{

    /**
     * Ordered from outermost to innermost zone, because each create-room step pushes the zone that
     * will sit inside the previous one.
     */
    override val zonesStack: MutableList<ParentZoneModel.Builder> = ArrayList()

    override fun initFragment() = WizardInstallationCreateRoomFragment.newInstance(this)

    override val visibilityStepFinishCreateRoom: Int get() = View.VISIBLE

    override fun eventWizardInstallationAddDeviceOrFinishBackPressed() {
        // Going back from the add-device step drops the zone the last create-room step pushed, so
        // it expects a non-empty stack.
        zonesStack.removeAt(zonesStack.lastIndex)
    }

    /**
     * Marks the innermost zone final and gives it a zone type, saves the whole nest, then shows a
     * popup whose action finishes the wizard and opens the BLE device wizard for that innermost
     * zone.
     */
    override fun eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(context: Context, type: TypeModel) {
        //Mark the last zone of the stack as final
        zonesStack.lastOrNull()?.final_(true)
        zonesStack.last().type = TypeModel.getZoneTypeModel(type)
        // createZone returns null only when the stack is empty, and in that case nothing is saved
        // or shown.
        val zoneToSave = createZone()
        zoneToSave?.let {
            viewModel.progress.value = true
            saveZone(zoneToSave).subscribeBy(onError = this::onError) {
                viewModel.progress.value = false
                viewModel.popup.value = Triple(R.string.title_popup_final_zone_created, R.string.description_popup_final_zone_created) {
                    viewModel.finish.value = true
                    // zone was filled in on the builder by createSchemeInner during createZone, so
                    // it refers to the built innermost model.
                    context.startActivity(navigator.navigateToWizardBleDevice(parentInstallation, zonesStack.lastOrNull()?.zone as RoomModel, type))
                }
            }
        }
    }

    override fun eventStepAddDeviceOrFinishCreateRoom() {
        // Room creation from the add-device step is not supported here; subclasses such as
        // WizardMakeZoneOptions override it.
        throw IllegalStateException("This method should not be called for this behavior")
    }

    override fun eventStepAddDeviceOrFinishFragmentCreateZoneFinalAndFinish() {
        //Empty by default
    }

    override fun eventStepInstallationNext() {
        throw IllegalStateException("This method should not be called for this behavior")
    }

    override val installationData: InstallationModel get() {
        throw IllegalStateException("Wizard Make zone not initialized installation becaouse this not used")
    }

    override fun deleteInstallation(): Completable =  throw IllegalStateException("This operation now allowed from")

    override val titleStepCreateRoom get() = R.string.create_a_zone

    override val titleStepCreateInstallation: Int get() = 0

    override val textContentStepCreateInstallation: Int get() = 0

    override val textContentStepCreateRoom get() = R.string.text_content_create_zone_description

    /**
     * Koin resolves this lazily on first use.
     */
    private val zonesInteractor: ZonesInteractor by inject()

    private val navigator: Navigator by inject()

    /**
     * Set by initViewModel; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WizardInstallationViewModel

    /**
     * To save a new zone in a installation or inside in another zone
     * and show the given popup when it is saved
     */

    protected fun saveZone(titlePopup: Int, descriptionPopup: Int){
        viewModel.progress.value = true
        val zoneToSave = createZone()
        zoneToSave?.let {
            // The private overload picks the parent; on success the popup is shown through
            // onComplete, and on failure onError runs instead.
            saveZone(zoneToSave)
                .subscribeBy(onError = this::onError) {
                    onComplete(titlePopup, descriptionPopup)
                }
        }
    }

    /**
     * Save the zone in parentZone or in parentInstallation
     * if parentZone != null -> save this zone inside parent zone
     * else save this zone inside parent installation
     */

    private fun saveZone(zone : ParentZoneModel): Completable {
        // Both branches subscribe on IO and observe on the main thread, so the callbacks can write
        // the LiveData-style values in viewModel directly.
        return if(parentZone != null){
            zonesInteractor.saveZoneInZone(zone, parentZone, parentInstallation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }else{
            zonesInteractor.saveZoneInInstallation(zone, parentInstallation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        }
    }

    /**
     * Create a zone
     * if parentZone != null -> Create zone inside parent zone
     * else Create zone inside parent installation
     * & return this new zone
     */

    private fun createZone(): ParentZoneModel?{
        return if(parentZone != null){
            // Nested paths are built from the parent zone's path, so a parentZone without a path
            // fails here with a NullPointerException.
            createSchemeInner(zonesStack,parentZone.path!!)
        } else{
            // With no parent zone the paths start from the default empty prefix, for example
            // "/zones/<id>".
            createSchemeInner(zonesStack)
        }
    }

    /**
     * Clears the spinner and hands the throwable to the view model for display.
     */
    fun onError(throwable: Throwable){
        viewModel.progress.value = false
        viewModel.error.value = throwable
    }

    fun onComplete(titlePopup: Int, descriptionPopup: Int){
        viewModel.progress.value = false
        // finish is set only when the user acts on the popup, not when the save completes.
        viewModel.popup.value = Triple(titlePopup, descriptionPopup) {
            viewModel.finish.value = true
        }
    }

    override fun initViewModel(viewModel: WizardInstallationViewModel){
        this.viewModel = viewModel
    }
}
