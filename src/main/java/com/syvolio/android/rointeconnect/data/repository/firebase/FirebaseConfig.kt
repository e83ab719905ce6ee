/*
 * Names the min_app_version key as a compile-time constant that can be read without an instance.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

class FirebaseConfig {
    companion object {
        const val MIN_APP_VERSION = "min_app_version"
    }
}
