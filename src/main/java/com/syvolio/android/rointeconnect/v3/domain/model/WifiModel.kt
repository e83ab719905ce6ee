/*
 * Holds a Wi-Fi network name, its password and a zoned timestamp.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

import java.time.ZonedDateTime

data class WifiModel(val ssid : String, val password: String, val date : ZonedDateTime)
