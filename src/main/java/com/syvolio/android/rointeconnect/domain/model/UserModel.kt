package com.syvolio.android.rointeconnect.domain.model

import com.syvolio.android.rointeconnect.data.entity.UserEntity
import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class UserModel (
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String,
    @SerializedName("lastname") var lastname: String,
    @SerializedName("email") var email: String,
    @SerializedName("fb_version") var fbVersion: Int,
    @SerializedName("pushActive") var pushActive: Boolean,
    @SerializedName("tokens") var tokens: MutableList<String>,
    @SerializedName("language") var language: String,
    @SerializedName("type") override var eventType: ReactiveEvent.TYPE?,
    @SerializedName("path") override var path: String?,
    @SerializedName("brand") val brand: Int? = null,
    @SerializedName("reindustrialization") var reindustrializar: Boolean = false
) : ReactiveEvent {

    /**
     * Gson uses this no-argument constructor when building the object, so keys missing from the
     * JSON keep these defaults: the current fb version, push on, no tokens, the device locale's
     * language code as language, and an empty path.
     */
    constructor(): this("", "", "", "", UserEntity.CURRENT_FB_VERSION, true, ArrayList(), Locale.getDefault().language, null,  "")

}
