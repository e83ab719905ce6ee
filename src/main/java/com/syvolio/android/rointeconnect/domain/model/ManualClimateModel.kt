/*
 * Climate model that can be rebuilt from a Parcel by a secondary constructor reading fields in a
 * fixed sequence. Instances restored this way always get ActivationModel.MANUAL. Writing calls the
 * parent's writeToParcel and then appends the event type and path, so the reads must follow that
 * same order.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.ArrayList

class ManualClimateModel(
        override var id: String,
        override var name: String,
        override var installationModel: InstallationModel?,
        override var icon: EnvironmentIcon,
        override var activation: ActivationModel,
        override var actions: List<ActionModel>?,
        override var uids: List<String> = ArrayList(),
        override var active: ActiveModel,
        override var eventType: ReactiveEvent.TYPE? = null,
        override var path: String? = null
) : ClimateModel(
        id,
        name,
        installationModel,
        icon,
        activation,
        actions,
        uids,
        active,
        null,
        null
) {

    constructor(p: Parcel) : this(p.readString()!!,
            p.readString()!!,
            p.readTypedObjectCompat(InstallationModel.CREATOR),
            p.readInt().let { if (it >= 0) EnvironmentIcon.values()[it] else null }!!,
            ActivationModel.MANUAL,
            ArrayList<ActionModel>().let {
                p.readTypedList(it, ActionModel.CREATOR); it
            },
            ArrayList<String>().let {
                p.readStringList(it); it
            },
            p.readInt().let { if (it >= 0) ActiveModel.values()[it] else null }!!,
            p.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
            p.readString())


    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // These are written after the parent's fields, matching the last two reads in the Parcel
        // constructor.
        dest.writeEnum(eventType)
        dest.writeString(path)
    }
}
