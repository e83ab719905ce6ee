/*
 * Gson model of a session's username, password and token, all nullable and serialized under those
 * names.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.gson.annotations.SerializedName

data class SessionEntity(
    @SerializedName("username")
    var username: String?,
    @SerializedName("password")
    var password: String?,
    @SerializedName("token")
    var token: String?
)
