/*
 * Groups a device's tokens, API key, product codes, update-check schedule and manufacture date
 * into one record.
 */
package com.renrarex.repairdevice.domain.model

import kotlinx.serialization.Serializable

/**
 * When serialized, the keys match the property names as written, underscores included.
 */
@Serializable
data class DeviceFirebaseInformation(
    val idToken: String,
    val refreshToken: String,
    val expiresIn: String,
    val apiKey: String,
    val product_model: Int,
    val product_brand: Int,
    val product_type: Int,
    val nominal_power: Int,
    val check_updates_time: String,
    val check_updates_day: Int,
    val manufacture_date: Long
)
