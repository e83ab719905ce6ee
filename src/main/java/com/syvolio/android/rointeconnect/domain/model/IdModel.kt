/*
 * Parcelable reactive event that carries only an id, an event type and a path. Equality and
 * hashing depend on the id alone, and the parcel form is those three values in a fixed order.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.domain.ReactiveEvent

class IdModel(
    val id: String,
    override var eventType: ReactiveEvent.TYPE?,
    override var path: String?
): ReactiveEvent, KParcelable {
    /**
     * Only id is compared, so instances that differ in eventType or path are equal and collapse to
     * one set entry.
     */
    override fun equals(other: Any?): Boolean {
        if (other is IdModel) {
            return other.id == id
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // The event type is stored as its ordinal, a negative value meaning null
    constructor(p: Parcel) : this(
        p.readString()!!,
        p.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
        p.readString()
    )

    /**
     * The order id, event type, path must match the reads in the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeEnum(eventType)
        dest.writeString(path)
    }

    override fun describeContents(): Int {
        return super.describeContents()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IdModel> {
            override fun createFromParcel(source: Parcel): IdModel {
                return IdModel(source)
            }

            override fun newArray(size: Int): Array<IdModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
