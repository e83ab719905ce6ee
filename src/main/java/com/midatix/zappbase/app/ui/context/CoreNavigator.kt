package com.midatix.zappbase.app.ui.context

import android.content.Context
import android.content.Intent

/**
 * Builds the Intents of the app's screens; starting them is left to the caller.
 */
abstract class CoreNavigator(val context: Context) {
    abstract fun navigateToLogin(): Intent
}
