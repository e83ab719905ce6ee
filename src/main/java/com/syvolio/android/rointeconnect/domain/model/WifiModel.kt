/*
 * Plain value holder that pairs a Wi-Fi SSID and password with a Calendar date.
 */
package com.syvolio.android.rointeconnect.domain.model

import java.util.Calendar

data class WifiModel(
    val ssid: String,
    val password: String,
    val date: Calendar
)
