package com.syvolio.android.rointeconnect.data.entity

/**
 * Only the snapshot key of a node; never stored.
 */
data class IDEntity(val key: String, val deleted: Boolean = false)
