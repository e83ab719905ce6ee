/*
 * Creates a parent zone inside an existing installation by reusing the WizardMakeZone flow. It
 * clears the finish-step texts, hides the add-device and create-inside options, and saves as soon
 * as the create-room step confirms. Its state is parentZone, which may be null, and
 * parentInstallation, which is parcelled in a fixed order that the Parcel constructor reads back.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation.strategy

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import io.reactivex.Completable

class WizardMakeParentZone(
    parentZone: ParentZoneModel?,
    parentInstallation: InstallationModel,
) : WizardMakeZone(parentZone, parentInstallation), Parcelable {

    @StringRes
    override val titleStepFinish = 0

    @StringRes
    override val textStepFinish = 0

    override val visibilityCreateRoomInside = false
    override val visibilityAddDevice = false

    @StringRes
    override val textBtCreateRoom = R.string.create_zone

    /**
     * Reads parentZone and then parentInstallation, the same order writeToParcel writes them. The
     * installation is forced non-null with !! because the primary constructor requires it.
     */
    constructor(p: Parcel) : this(
        p.readTypedObjectCompat(ParentZoneModel.CREATOR),
        p.readTypedObjectCompat(InstallationModel.CREATOR)!!
    )

    override fun eventStepCreateRoomNext(zoneToSave: ParentZoneModel.Builder) {
        // The builder is pushed already marked final_(false), and saveZone runs at once with the
        // parent-zone popup texts. No add-device-or-finish step follows.
        zonesStack.add(zoneToSave.final_(false))
        this.saveZone(
            titlePopup = R.string.title_popup_parent_zone_created,
            descriptionPopup = R.string.description_popup_parent_zone_created
        )
    }

    /**
     * Deleting is refused in this strategy with IllegalStateException.
     */
    override fun deleteZone(): Completable {
        throw IllegalStateException("This action not allowed in Installation strategy")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must stay in step with the reads in the Parcel constructor.
        dest.writeTypedObjectCompat(parentZone, flags)
        dest.writeTypedObjectCompat(parentInstallation, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WizardMakeParentZone> = object : Parcelable.Creator<WizardMakeParentZone> {
            override fun createFromParcel(source: Parcel) = WizardMakeParentZone(source)
            override fun newArray(size: Int) = arrayOfNulls<WizardMakeParentZone>(size)
        }
    }


}
