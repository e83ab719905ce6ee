/*
 * Wizard strategy that creates a zone flagged final and then moves to the add-device-or-finish
 * step instead of nesting rooms inside. On the create-room step the builder is marked final and
 * pushed onto the inherited zonesStack. Then the add-device-or-finish fragment is shown with this
 * strategy. Finishing from that fragment saves through the inherited saveZone with the final-zone
 * popup texts. Parcelling writes the parent zone and installation, and the constructor reads them
 * back in the same order.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import io.reactivex.Completable

class WizardMakeFinalZone(zoneModel: ParentZoneModel?, installation: InstallationModel) : WizardMakeZone(zoneModel, installation), Parcelable {

    override val titleStepFinish: Int = R.string.add_device
    override val textStepFinish: Int = R.string.text_content_wizard_make_final_zone_step_final
    override val textBtCreateRoom: Int = R.string.contin_ue
    override val visibilityAddDevice: Boolean = true
    override val visibilityCreateRoomInside: Boolean = false

    override fun eventStepCreateRoomNext(zoneToSave: ParentZoneModel.Builder) {
        // The flag is set before pushing, so the stacked builder carries it when saved.
        zoneToSave.final_(true)
        zonesStack.add(zoneToSave)
        // The fragment gets this strategy, so its actions come back to these overrides.
        viewModel.fragment.value = WizardInstallationAddDeviceOrFinishFragment.newInstance(this)
    }

    override fun eventStepAddDeviceOrFinishFragmentCreateZoneFinalAndFinish() = saveZone(R.string.title_popup_final_zone_created, R.string.description_popup_final_zone_created)

    /**
     * Throws when called instead of returning a failing Completable.
     */
    override fun deleteZone(): Completable = throw IllegalStateException("This operation now allowed from")

    //    Parcel
    constructor(p: Parcel) : this(p.readTypedObjectCompat(ParentZoneModel.CREATOR), p.readTypedObjectCompat(InstallationModel.CREATOR)!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedObjectCompat(parentZone, flags)
        dest.writeTypedObjectCompat(parentInstallation, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WizardMakeFinalZone> = object : Parcelable.Creator<WizardMakeFinalZone> {
            override fun createFromParcel(source: Parcel): WizardMakeFinalZone = WizardMakeFinalZone(source)
            override fun newArray(size: Int): Array<WizardMakeFinalZone?> = arrayOfNulls(size)
        }
    }
}
