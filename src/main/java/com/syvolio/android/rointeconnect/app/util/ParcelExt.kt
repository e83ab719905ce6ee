/*
 * Writes and reads nullable values to a Parcel as a marker int followed by the payload; each read
 * function must be called in the same order as its matching write.
 */
package com.syvolio.android.rointeconnect.app.util

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.TimeZone

/**
 * Readers take the ordinal back with readInt: -1 stands for null.
 */
fun Parcel.writeEnum(value: Enum<*>?) = writeInt(value?.ordinal ?: -1)

/**
 * -1 marks null, 1 true and 0 false.
 */
fun Parcel.writeKBoolean(value: Boolean?) = writeInt(if (value == null) -1 else if (value) 1 else 0)

/**
 * Any negative value reads as null, and any value other than 1 reads as false.
 */
fun Parcel.readKBoolean(): Boolean? = readInt().let { if (it < 0) null else it == 1 }

/**
 * A flag of 0 means null; only a flag of 1 is followed by the double.
 */
fun Parcel.writeKDouble(value: Double?) {
    writeInt(if (value == null) 0 else 1)
    if (value != null) writeDouble(value)
}

fun Parcel.readKDouble(): Double? = if (readInt() == 0) null else readDouble()

/**
 * -1 millis marks null; otherwise the time zone id follows, so the calendar reads back in its
 * original zone.
 */
fun Parcel.writeCalendar(value: Calendar?) {
    writeLong(value?.timeInMillis ?: -1)
    if (value != null) writeString(value.timeZone.id)
}

fun Parcel.readCalendar(): Calendar? {
    val millis = readLong()
    if (millis == -1L) return null
    return Calendar.getInstance(TimeZone.getTimeZone(readString())).apply { timeInMillis = millis }
}

fun <T : Parcelable> Parcel.writeTypedObjectCompat(value: T?, flags: Int) {
    if (value != null) {
        writeInt(1)
        value.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

fun <T> Parcel.readTypedObjectCompat(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) creator.createFromParcel(this) else null
