package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Stored under installations2/{id}; id is the node key, not a stored field.
 */
@IgnoreExtraProperties
data class InstallationEntity(
    @get:Exclude @set:Exclude var id: String? = null,
    @get:PropertyName("currency") @set:PropertyName("currency")
    var currency: String = "",
    @get:PropertyName("gmt") @set:PropertyName("gmt")
    var gmt: Int? = null,
    @get:PropertyName("cost_limit") @set:PropertyName("cost_limit")
    var cost_limit: Double = 0.0,
    @get:PropertyName("time_zone_id") @set:PropertyName("time_zone_id")
    var timeZoneId: String? = null,
    @get:PropertyName("latitude") @set:PropertyName("latitude")
    var latitude: Double? = null,
    @get:PropertyName("longitude") @set:PropertyName("longitude")
    var longitude: Double? = null,
    @get:PropertyName("location") @set:PropertyName("location")
    var location: String? = null,
    @get:PropertyName("name") @set:PropertyName("name")
    var name: String? = null,
    @get:PropertyName("power") @set:PropertyName("power")
    var power: Boolean = false,
    @get:PropertyName("userid") @set:PropertyName("userid")
    var userId: String? = null,
    @get:PropertyName("image_path") @set:PropertyName("image_path")
    var imagePath: String? = null,
    @get:PropertyName("zones") @set:PropertyName("zones")
    var zones: Map<String, ZoneEntity> = hashMapOf()
)
