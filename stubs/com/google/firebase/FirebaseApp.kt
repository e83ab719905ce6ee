// Stand-in for firebase-common's FirebaseApp: keeps the initialized apps and their application context.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val name: String, val applicationContext: Context) {

    companion object {
        const val DEFAULT_APP_NAME = "[DEFAULT]"

        private val apps = LinkedHashMap<String, FirebaseApp>()

        /**
         * Returns the default app, creating it on the first call. A new Application object (a new
         * process, or the next Robolectric test) gets a new default app bound to its context.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(apps) {
            val appContext = context.applicationContext ?: context
            val existing = apps[DEFAULT_APP_NAME]
            if (existing != null && existing.applicationContext === appContext) {
                existing
            } else {
                FirebaseApp(DEFAULT_APP_NAME, appContext).also { apps[DEFAULT_APP_NAME] = it }
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(apps) {
            apps[DEFAULT_APP_NAME] ?: throw IllegalStateException(
                "Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first."
            )
        }
    }
}
