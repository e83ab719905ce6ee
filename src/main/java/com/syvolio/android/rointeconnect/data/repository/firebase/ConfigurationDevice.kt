package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the Configuration repository
 */
class ConfigurationDevice {
    companion object {
        /**
         * Ends with a slash, so it serves as a path prefix.
         */
        const val ENDPOINT_SEND_CONFIGURATION: String = "configuration/"
    }
}
