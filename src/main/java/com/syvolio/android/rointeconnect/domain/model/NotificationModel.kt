/*
 * Notification record that can be passed through a Parcel and carries reactive-event data in
 * eventType and path. equals and hashCode use only id. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.syvolio.android.rointeconnect.app.util.KParcelable
import com.syvolio.android.rointeconnect.app.util.readCalendar
import com.syvolio.android.rointeconnect.app.util.writeCalendar
import com.syvolio.android.rointeconnect.app.util.writeEnum
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import java.util.Calendar

data class NotificationModel(
        var id: String,
        var body: String,
        var date: Calendar,
        var title: String,
        var type: String,
        override var eventType: ReactiveEvent.TYPE?,
        override var path: String?
) : ReactiveEvent, KParcelable, Parcelable {

    constructor(p: Parcel) : this(
            p.readString()!!,
            p.readString()!!,
            p.readCalendar()!!,
            p.readString()!!,
            p.readString()!!,
            p.readInt().let { if (it >= 0) ReactiveEvent.TYPE.values()[it] else null },
            p.readString()
    )

    /**
     * Two notifications with the same id are equal even if their body, date or title differ, so
     * sets and maps treat an updated copy as the same entry.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is NotificationModel) {
            other.id == this.id
        } else {
            false
        }
    }

    /**
     * Hashes only id to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun equalsContent(notificationModel: NotificationModel): Boolean {
        return super.equals(notificationModel)
    }

    /**
     * The write order must match the read order in the Parcel constructor; changing one without
     * the other misaligns every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.body)
        dest.writeCalendar(this.date)
        dest.writeString(this.title)
        dest.writeString(this.type)
        dest.writeEnum(eventType)
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationModel> = object : Parcelable.Creator<NotificationModel> {
            override fun createFromParcel(source: Parcel): NotificationModel = NotificationModel(source)
            override fun newArray(size: Int): Array<NotificationModel?> = arrayOfNulls(size)
        }
    }
}
