/*
 * Holds the key names used to build database paths for devices and their data, logo, power,
 * temperature and probe fields.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the node Device
 */

class FNodeDevices {
    companion object {
        const val NODE_NAME = "devices"
        const val DATA = "data"
        const val NODE_IMG_LOGO = "img_logo"
        const val NODE_POWER = "power"
        /**
         * POWER equals NODE_POWER and TEMP equals NODE_TEMP, so either name yields the same key.
         */
        const val POWER = "power"
        const val NODE_TEMP = "temp"
        const val TEMP = "temp"
        const val NODE_TEMP_PROBE = "temp_probe"
    }
}
