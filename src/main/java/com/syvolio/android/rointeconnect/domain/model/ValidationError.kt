/*
 * Holds the result of checking one input, a flag plus an optional string resource id for its
 * message, and lets it travel in a Parcel; the two factories build the pass and fail cases.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class ValidationError(var errorText: Int?, val hasError: Boolean):Parcelable {
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ValidationError> = object: Parcelable.Creator<ValidationError> {
            override fun createFromParcel(source: Parcel): ValidationError {
                return ValidationError(source)
            }

            override fun newArray(size: Int): Array<ValidationError?> {
                return arrayOfNulls(size)
            }
        }

        fun getNotError() = ValidationError(null, false)

        fun getError(text: Int) = ValidationError(text, true)
    }

    /**
     * Reads in the order writeToParcel writes: the id through readValue, so a null id comes back
     * as null, then the flag stored as 1 or 0.
     */
    constructor(source: Parcel) : this(source.readValue(Int::class.java.classLoader) as Int?, 1 == source.readInt())

    /**
     * Returns an empty string when there is no id, as for getNotError().
     */
    fun getErrorText(context: Context) =
            this.errorText?.let { context.getString(it) } ?: ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(errorText)
        dest.writeInt((if (hasError) 1 else 0))
    }
}
