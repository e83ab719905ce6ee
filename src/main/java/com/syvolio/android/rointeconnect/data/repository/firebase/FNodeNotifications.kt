package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the node notifications
 */

class FNodeNotifications {
    companion object {
        const val NODE_NAME = "notifications"
        /**
         * Child key name; it must match the stored field to be read.
         */
        const val DATE = "date"
    }
}
