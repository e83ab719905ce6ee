/*
 * Privacy-policy version and url, parcelable to pass between Android components.
 */
package com.midatix.zappbase.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemotePrivacyPolicy(
    val version: String,
    val url: String
) : Parcelable
