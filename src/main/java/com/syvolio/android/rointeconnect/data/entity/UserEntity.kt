/*
 * Maps a user record in the Firebase Realtime Database to a Kotlin object. Each property is read
 * and written under the key in its PropertyName annotations, so name is stored as firstname and
 * fb_version as fbversion. The companion values supply defaults for the no-argument constructor.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import java.util.Locale

/**
 * Keys in a snapshot that match no property here are ignored instead of failing or warning during
 * deserialization.
 */
@IgnoreExtraProperties
data class UserEntity(
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    var id: String,

    @get:PropertyName("firstname")
    @set:PropertyName("firstname")
    var name: String,

    @get:PropertyName("lastname")
    @set:PropertyName("lastname")
    var lastname: String,

    @get:PropertyName("email")
    @set:PropertyName("email")
    var email: String,

    @get:PropertyName("mode")
    @set:PropertyName("mode")
    var mode: String,

    @get:PropertyName("provider")
    @set:PropertyName("provider")
    var provider: String,

    @get:PropertyName("pushActive")
    @set:PropertyName("pushActive")
    var pushActive: Boolean,

    @get:PropertyName("fbversion")
    @set:PropertyName("fbversion")
    var fb_version: Int,

    @get:PropertyName("tokens")
    @set:PropertyName("tokens")
    var tokens: MutableList<String>,

    @get:PropertyName("language")
    @set:PropertyName("language")
    var language: String = Locale.getDefault().language,

    @get:PropertyName("brand")
    @set:PropertyName("brand")
    var brand: Int? = null,

    @get:PropertyName("reindustrialization")
    @set:PropertyName("reindustrialization")
    var reindustrialization: Boolean = false
) {
    /**
     * Firebase needs a no-argument constructor to create the object before setting its properties.
     * This one starts with empty id, name and email, pushActive true and an empty mutable token
     * list.
     */
    @Suppress("unused")
    constructor() : this("", "", "", "", DEFAULT_MODE, DEFAULT_PROVIDER, true, CURRENT_FB_VERSION, ArrayList())

    companion object {
        val DEFAULT_PROVIDER: String = "password"
        val DEFAULT_MODE = "standard"
        val CURRENT_FB_VERSION = 2
    }
}
