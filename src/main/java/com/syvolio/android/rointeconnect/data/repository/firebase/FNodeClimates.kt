package com.syvolio.android.rointeconnect.data.repository.firebase

/**
 * Constants for the node Climate
 */
class FNodeClimates {
    companion object {
        /**
         * Root node; children are keyed by user id, then climate id.
         */
        const val NODE_NAME = "climates"
    }
}
