/*
 * Gathers fixed strings for a default notification channel, a cloud function base URL with a
 * function name, and a storage location.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

class FirebasePath {
    companion object {
        const val DEFAULT_NOTIF_CHANNEL = "default"

        const val CLOUD_FUNCTION = "https://cloud-functions.example/"
        /**
         * Holds only a name, separate from the base URL in CLOUD_FUNCTION.
         */
        const val CLOUD_FUNCTION_MIGRATIONV2 = "migration"

        const val STORAGE_PATH = "gs://storage-bucket.example/"
    }
}
