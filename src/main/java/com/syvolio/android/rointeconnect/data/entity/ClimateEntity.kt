/*
 * Realtime Database record for a climate entry: a map of actions, an optional geographic circle
 * (latitude, longitude, radius) with an address, and a list of udids. The id is excluded from
 * mapping, so a read leaves it empty unless it is assigned separately.
 */
package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.Exclude
import com.google.firebase.database.PropertyName

/**
 * A plain class, so instances compare by identity rather than by field values.
 */
class ClimateEntity (
    @get:Exclude @set:Exclude var id: String = "",
    @get:PropertyName("name") @set:PropertyName("name") var name: String = "",
    @get:PropertyName("installation") @set:PropertyName("installation") var installation: String = "",
    @get:PropertyName("icon") @set:PropertyName("icon") var icon: String = "",
    @get:PropertyName("type") @set:PropertyName("type") var type: String = "",
    @get:PropertyName("active") @set:PropertyName("active") var active: Boolean = false,
     @get:PropertyName("actions") @set:PropertyName("actions") var actions: HashMap<String, ActionEntity> = hashMapOf(),
    @get:PropertyName("latitude") @set:PropertyName("latitude") var latitude: Double? = null,
    @get:PropertyName("longitude") @set:PropertyName("longitude") var longitude: Double? = null,
    @get:PropertyName("radius") @set:PropertyName("radius") var radius: Double? = null,
    @get:PropertyName("address") @set:PropertyName("address") var address: String? = null,
    @get:PropertyName("udids") @set:PropertyName("udids") var udids: MutableList<String> = mutableListOf()
)
