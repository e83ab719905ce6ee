/*
 * Names the history statistics node and its child keys for daily, energy, temperature, totals and
 * minimum app version data.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the node stats
 */

class FNodeStats {
    companion object {
        const val NODE_NAME = "history_statistics"

        const val DAILY = "daily"
        const val MIN_APP_VERSION = "min_app_version"
        const val ENERGY = "energy"
        const val TEMPERATURE = "temperature"
        const val TOTALS = "totals"
    }
}
