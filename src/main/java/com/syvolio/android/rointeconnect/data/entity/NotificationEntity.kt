package com.syvolio.android.rointeconnect.data.entity

import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Stored under notifications/{uid}/{id}; id is the node key, not a stored field.
 */
@IgnoreExtraProperties
data class NotificationEntity(
    @get:Exclude @set:Exclude var id: String = "",
    @get:PropertyName("body") @set:PropertyName("body") var body: String = "",
    @get:PropertyName("date") @set:PropertyName("date") var date: Long = 0,
    @get:PropertyName("title") @set:PropertyName("title") var title: String = "",
    @get:PropertyName("type") @set:PropertyName("type") var type: String = ""
)
