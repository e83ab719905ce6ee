/*
 * Realtime Database record for one action; @PropertyName maps temp and items to stored keys
 * temperature and zones, and defaults permit no-arg deserialization.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.PropertyName

data class ActionEntity(
    @get:PropertyName("action") @set:PropertyName("action") var action: String = "",
    @get:PropertyName("temperature") @set:PropertyName("temperature") var temp: Double? = null,
    @get:PropertyName("all_zones") @set:PropertyName("all_zones") var allZones: Boolean = false,
    @get:PropertyName("zones") @set:PropertyName("zones") var items: MutableList<String> = mutableListOf()
)
