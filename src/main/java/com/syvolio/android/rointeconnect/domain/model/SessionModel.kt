/*
 * Holds a username, password and token, all nullable. Gson maps them by their serialized names,
 * and Android can send them through a Parcel.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SessionModel(
    @SerializedName("username")
    var username: String?,
    @SerializedName("password")
    var password: String?,
    @SerializedName("token")
    var token: String?
) : Parcelable {

    constructor() : this(null, null, null)

    /**
     * Reads the strings in the same order writeToParcel writes them (username, password, token);
     * changing either order makes fields land in the wrong property.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(username)
        writeString(password)
        writeString(token)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SessionModel> = object : Parcelable.Creator<SessionModel> {

            override fun createFromParcel(source: Parcel): SessionModel = SessionModel(source)

            override fun newArray(size: Int): Array<SessionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
