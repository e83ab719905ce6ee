/*
 * Initializes Firebase during app startup, after the base application's own onCreate has run.
 */
package com.midatix.zappbase.gms.app.ui.context

import com.google.firebase.FirebaseApp
import com.midatix.zappbase.app.ui.context.ZappBaseApplication

abstract class ZappBaseGmsApplication : ZappBaseApplication() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }
}
