/*
 * Reads Parcelable and Serializable values from Bundles and Intents at any API level. From API 33
 * it uses the getters that take a class, and before that the deprecated untyped getters and then a
 * cast to that class.
 */
package com.midatix.zappbase.app.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Reads a Parcelable with the typed getter on API 33+ and the untyped one before.
 */
@Suppress("DEPRECATION")
fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        // A missing key gives null before the cast. A stored value of another class makes cast
        // throw ClassCastException.
        getParcelable<Parcelable>(key)?.let { clazz.cast(it) }
    }

@Suppress("DEPRECATION")
fun <T> Intent.getParcelableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        getParcelableExtra<Parcelable>(key)?.let { clazz.cast(it) }
    }

inline fun <reified T> Bundle.getParcelableCompat(key: String): T? =
    getParcelableCompat(key, T::class.java)

@Suppress("DEPRECATION")
fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        getSerializable(key)?.let { clazz.cast(it) }
    }
