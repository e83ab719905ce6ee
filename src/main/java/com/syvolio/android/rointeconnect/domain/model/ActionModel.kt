/*
 * Holds one configured climate action: which action, an optional temperature and the zones it
 * targets, either as an explicit list or as every zone. validate gates use of the model, while
 * getName and getItemsName build display labels. The Parcel constructor and writeToParcel must
 * read and write the fields in the same order, so reordering or adding a field means changing both
 * together.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.readKBoolean
import com.syvolio.android.rointeconnect.app.util.readKDouble
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.app.util.writeKBoolean
import com.syvolio.android.rointeconnect.app.util.writeKDouble
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

data class ActionModel(
    var id: String = "",
    var action: ActionActionModel? = null,
    var temp : Double? = null,
    var allZones : Boolean = false,
    var items: MutableList<ParentZoneModel> = mutableListOf(),
    override var eventType: ReactiveEvent.TYPE? = null,
    override var path: String? = ""
) : ReactiveEvent, KParcelable {

    /**
     * Valid only with an action set and a target, meaning a non-empty items list or allZones true;
     * an action with no items and allZones false fails.
     */
    fun validate() = action != null && (items.isNotEmpty() || allZones)

    fun getName(context: Context) =
        if (action != null)
            /**
             * The temperature is added only for SET_TEMP with a temp present. SET_TEMP with temp
             * 21.5 shows the title, a slash, then the degrees format filled with "21.5", while a
             * null temp shows the title alone.
             */
            if (action == ActionActionModel.SET_TEMP && temp != null)
                action!!.getString(context)+ " / " +
                        context.getString(R.string.degrees_format, temp?.toString())
            else action!!.getString(context)
        else ""

    /**
     * allZones takes precedence over items; otherwise the label is the name of the last item, not
     * the first.
     */
    fun getItemsName(context: Context) = if (allZones) context.getString(R.string.climates_every_zone)
    else if (items.isNotEmpty()) items.lastOrNull()!!.name
    else ""

    // Enums are read back from their ordinal, a negative value meaning null
    constructor(p: Parcel) : this(
        p.readString()!!,
        p.readInt().let { if (it >= 0) ActionActionModel.values()[it] else null },
        p.readKDouble(),
        p.readKBoolean()!!,
        mutableListOf<ParentZoneModel>().apply { p.readTypedList(this, ParentZoneModel.CREATOR) },
        p.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        p.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeEnum(action)
        dest.writeKDouble(temp)
        dest.writeKBoolean(allZones)
        dest.writeTypedArray(items.toTypedArray(), flags)
        dest.writeEnum(eventType)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionModel> {
            override fun createFromParcel(source: Parcel): ActionModel = ActionModel(source)
            override fun newArray(size: Int): Array<ActionModel?> = arrayOfNulls(size)
        }
    }
}
