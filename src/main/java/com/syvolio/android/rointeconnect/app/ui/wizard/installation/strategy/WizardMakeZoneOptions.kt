/*
 * Concrete zone strategy that lets the user stack several nested zones. Each create-room submit
 * pushes a builder and opens the add-device-or-finish step. Asking for another room marks the
 * current zone as non-final and reopens the create-room step, while finishing marks the innermost
 * zone final and saves the whole nest. Only parentZone and parentInstallation are parcelled, so
 * zonesStack starts empty and viewModel must be set again after the strategy is recreated from a
 * Parcel.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.c2createroom.WizardInstallationCreateRoomFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.eadddeviceorfinish.WizardInstallationAddDeviceOrFinishFragment
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import io.reactivex.Completable

class WizardMakeZoneOptions(zoneModel: ParentZoneModel?, installationModel: InstallationModel)
    : WizardMakeZone(zoneModel,installationModel), Parcelable {

    /**
     * The builder becomes the innermost zone; the next step offers to add a device, finish, or
     * nest another zone inside it.
     */
    override fun eventStepCreateRoomNext(zoneToSave : ParentZoneModel.Builder) {
        zonesStack.add(zoneToSave)
        viewModel.fragment.value = WizardInstallationAddDeviceOrFinishFragment.newInstance(this)
    }

    override fun eventStepAddDeviceOrFinishFragmentCreateZoneFinalAndFinish() {
        // On an empty stack nothing is marked, and the save that follows does nothing because
        // createZone returns null.
        zonesStack.lastOrNull()?.final_(true)
        saveZone(R.string.title_popup_three_zones_created, R.string.description_popup_three_zones_created)
    }

    override fun eventStepAddDeviceOrFinishCreateRoom() {
        // This zone will get a child, so it can no longer be the final one.
        zonesStack.lastOrNull()?.final_(false)
        viewModel.fragment.value = WizardInstallationCreateRoomFragment.newInstance(this)
    }

    override val textStepFinish: Int get() = R.string.wizard_installation_step_finish_all_button_enabled

    override val titleStepFinish: Int get() = R.string.add_device

    override val textBtCreateRoom: Int get() = R.string.contin_ue

    override fun deleteInstallation(): Completable = throw IllegalStateException("This operation now allowed from wizardmakezoneOptions")

    override fun deleteZone(): Completable = throw IllegalStateException("This operation now allowed from wizardmakezoneOptions")

    override val visibilityAddDevice: Boolean get() = true

    override val visibilityCreateRoomInside: Boolean get() = true

    /**
     * Parcelable
     */

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The write order must match the read order in the Parcel constructor below.
        writeTypedObjectCompat(parentZone, flags)
        writeTypedObjectCompat(parentInstallation, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up reflectively when it
         * recreates a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WizardMakeZoneOptions> = object : Parcelable.Creator<WizardMakeZoneOptions> {
            override fun createFromParcel(source: Parcel) = WizardMakeZoneOptions(source)
            override fun newArray(size: Int) = arrayOfNulls<WizardMakeZoneOptions>(size)
        }
    }

    /**
     * The installation is always written, so the non-null assertion expects it on every read; the
     * parent zone may be null.
     */
    constructor(parcel: Parcel) : this (
        parcel.readTypedObjectCompat(ParentZoneModel.CREATOR),
        parcel.readTypedObjectCompat(InstallationModel.CREATOR)!!
    )
}
