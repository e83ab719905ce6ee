// Stand-in for Peko's PermissionRequester: asks Android for runtime permissions and streams each answer as a Flow.
package com.caldetia.peko

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList

class PermissionRequester private constructor(private val context: Context) {

    /** The side of the requester that the native part (PekoActivity) is started from. */
    internal class PekoPermissionRequester(val context: Context)

    /** Emits Granted for the permissions already held, then Android's answer for each of the others. */
    fun request(vararg permissions: String): Flow<PermissionResult> = channelFlow {
        val (granted, denied) = permissions.partition {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        requestFlow(PermissionRequest(granted, denied), PekoPermissionRequester(context))
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null

        fun initialize(context: Context) {
            appContext = context.applicationContext
        }

        /**
         * The requester of the running app. Without initialize(), the app's own Application is
         * used (the library sets itself up at start-up the same way).
         */
        fun instance(): PermissionRequester =
            PermissionRequester(appContext ?: android.app.ActivityThread.currentApplication())
    }
}

/** True when every asked permission was granted. */
suspend fun Flow<PermissionResult>.allGranted(): Boolean = toList().all { it is PermissionResult.Granted }
