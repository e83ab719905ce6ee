/*
 * Parcelable climate model driven by a geofence, adding a trigger, location, radius and address to
 * the base climate fields. The parcel constructor reads the base fields itself and then this
 * class's own fields. Its reads must therefore follow exactly what writeToParcel emits, with the
 * super part first. Changing the order or type of any write without changing the matching read
 * shifts every later value.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.location.Location
import android.os.Parcel
import com.syvolio.android.rointeconnect.app.util.readTypedObjectCompat
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeTypedObjectCompat
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

/**
 * Only eventType and path have defaults. The parcel constructor force-unwraps the icon, active
 * state, trigger, location and address, so a null or negative value for any of them throws while
 * unparcelling.
 */
class GeofencingClimateModel(
    override var id: String,
    override var name: String,
    override var installationModel: InstallationModel?,
    override var icon: EnvironmentIcon,
    override var activation: ActivationModel,
    override var actions: List<ActionModel>?,
    override var uids: List<String>,
    override var active: ActiveModel,
    var trigger: GeofencingActionModel,
    var location: Location,
    var radius: Double,
    var address: String,
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String? = ""
):ClimateModel(
    id, name, installationModel, icon, activation, actions, uids, active, null, null
)
{
    // Enums are stored as their ordinal, a negative value meaning null
    constructor(p: Parcel) : this(
        p.readString()!!,
        p.readString()!!,
        p.readTypedObjectCompat(InstallationModel.CREATOR),
        p.readInt().let { if (it >= 0) EnvironmentIcon.values()[it] else null }!!,
        ActivationModel.AUTO,
        ArrayList<ActionModel>().let { p.readTypedList(it, ActionModel.CREATOR); it },
        ArrayList<String>().let { p.readStringList(it); it },
        p.readInt().let { if (it >= 0) ActiveModel.values()[it] else null }!!,
        p.readInt().let { if (it >= 0) GeofencingActionModel.values()[it] else null }!!,
        p.readTypedObjectCompat(Location.CREATOR)!!,
        p.readDouble(),
        p.readString()!!,
        p.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        p.readString()
    )
    /**
     * The own fields follow the base fields in the same order the parcel constructor reads them:
     * trigger, location, radius, address, eventType, path.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeEnum(trigger)
        dest.writeTypedObjectCompat(location, flags)
        dest.writeDouble(radius)
        dest.writeString(address)
        dest.writeEnum(eventType)
        dest.writeString(path)
    }
}
