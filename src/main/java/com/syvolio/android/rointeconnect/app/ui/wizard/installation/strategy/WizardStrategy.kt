/*
 * Declares the contract every wizard flavour implements: a handler for each step event, screen
 * texts and visibilities given as string resource ids or View visibility ints, and the zone
 * nesting logic they share. Fragments receive the strategy itself, which is why it is KParcelable.
 * The companion returns WizardMakeInstallation for a new installation and WizardMakeZoneOptions
 * for adding zones to an existing installation or zone.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy

import android.content.Context
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationBaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationViewModel
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel
import io.reactivex.Completable

interface WizardStrategy : KParcelable {

    /**
     * Zones created along the wizard, each one nested inside the previous one
     */
    val zonesStack: MutableList<ParentZoneModel.Builder>

    /**
     * Build the stacked zones, nest each one inside the previous one and set their paths
     * Returns the first zone of the stack
     */
    fun createSchemeInner(zonesStack: List<ParentZoneModel.Builder>, pathParent: String = ""): ParentZoneModel? {
        // Example: with pathParent "/i" and builders with ids a, b and c, the paths become
        // "/i/zones/a", "/i/zones/a/zones/b" and "/i/zones/a/zones/b/zones/c", each zone is added
        // to the zones of the one before it, and a is returned. An empty list returns null.
        val iterator = zonesStack.iterator()
        var root : ParentZoneModel? = null
        var parent : ParentZoneModel? = null
        while(iterator.hasNext()){
            val builder = iterator.next()
            val child = builder.build()
            // Links each builder back to its built model so callers can reach it later, for
            // example the innermost zone used for navigation.
            builder.zone = child
            if(parent == null){
                child.path = "$pathParent/zones/${child.id}"
                root = child
                parent = child
            }
            else if(parent is ZoneModel){
                parent.zones.add(child)
                child.path = "${parent.path}/zones/${child.id}"
                parent = child
            }
        }
        return root
    }


    /**
     * Wizard events
     */

    fun eventWizardInstallationAddDeviceOrFinishBackPressed()
    fun eventStepInstallationNext()
    fun eventStepCreateRoomNext(zoneToSave : ParentZoneModel.Builder)
    fun eventStepAddDeviceOrFinishFragmentCreateZoneFinalAndFinish()
    fun eventStepAddDeviceOrFinishCreateRoom()
    fun eventStepAddDeviceOrFinishCreateFinalAndGoToWizardDevice(context: Context, type: TypeModel)

    fun deleteInstallation():Completable
    fun deleteZone(): Completable

    /**
     * Init CreateRoomFragment
     */

    fun initFragment() : WizardInstallationBaseFragment

    /**
     * WizardInstallation viewModel initialiser
     */

    fun initViewModel(viewModel: WizardInstallationViewModel)

    /**
     * Get final installation to create on db with all inside
     */

    val installationData: InstallationModel

    /**
     * Visibility controller
     */

    fun showCloseButton() = true
    val textStepFinish: Int
    val titleStepCreateInstallation: Int
    val textContentStepCreateInstallation: Int
    /**
     * Defaults to the create-zone label; strategies may override it.
     */
    val textButtonNextZone: Int get() = R.string.create_zone
    val titleStepCreateRoom: Int
    val textContentStepCreateRoom: Int
    val titleStepFinish: Int
    val textBtCreateRoom: Int
    val visibilityStepFinishCreateRoom: Int
    val visibilityAddDevice: Boolean
    val visibilityCreateRoomInside: Boolean
    /**
     * Off by default, so strategies must override it to show the delete option.
     */
    val visibilityDeleteInstallation: Boolean get() = false
    fun getVisibilityRemoveZone() = false

    companion object {
        fun getInstallationStrategy(): WizardStrategy = WizardMakeInstallation()
        /**
         * The cast requires the given zone to be a ParentZoneModel or null, otherwise it throws
         * ClassCastException.
         */
        fun getStrategy(zoneModel: ZoneModel?, installationModel: InstallationModel): WizardStrategy = WizardMakeZoneOptions(zoneModel as ParentZoneModel?,installationModel)
    }
}
