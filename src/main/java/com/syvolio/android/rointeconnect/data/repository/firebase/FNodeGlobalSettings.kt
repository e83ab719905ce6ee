package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the node Global Settings
 */

class FNodeGlobalSettings {
    companion object {
        /**
         * These are database child names and must match stored keys exactly.
         */
        const val NODE_NAME = "global_settings"
        const val MIN_APP_VERSIONS = "min_app_version"
        const val TARIFFS = "tariffs"
    }
}
