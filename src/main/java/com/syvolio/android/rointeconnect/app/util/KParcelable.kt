/*
 * Parcelable base that fixes describeContents to 0, leaving implementers only writeToParcel.
 */
package com.syvolio.android.rointeconnect.app.util

import android.os.Parcel
import android.os.Parcelable

interface KParcelable : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
}
