// Part of the Peko stand-in: starts PekoActivity, which asks Android for the permissions and passes back each answer.
package com.caldetia.peko

import android.content.Intent
import android.content.pm.PackageManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit

internal class NativeRequester(private val activity: PekoActivity) {
    private val channel = Channel<PermissionResult>(Channel.UNLIMITED)

    val resultsChannel: ReceiveChannel<PermissionResult> get() = channel

    fun requestPermissions(permissions: Array<String>) {
        activity.ask(permissions) { asked, results ->
            // a permission Android gave no answer for (the dialog was left) counts as denied
            for (permission in permissions) {
                val i = asked.indexOf(permission)
                channel.trySend(
                    if (i >= 0 && results.getOrNull(i) == PackageManager.PERMISSION_GRANTED) PermissionResult.Granted(permission)
                    else PermissionResult.Denied(permission)
                )
            }
            channel.close()
        }
    }

    fun finish() {
        activity.runOnUiThread { activity.finish() }
    }

    companion object {
        /** Handed the PekoActivity once it is created. */
        internal var pending: SynchronousQueue<PekoActivity>? = null
        private const val START_TIMEOUT_SECONDS = 30L

        fun start(requester: PermissionRequester.PekoPermissionRequester): NativeRequester {
            val queue = SynchronousQueue<PekoActivity>()
            pending = queue
            requester.context.startActivity(
                Intent(requester.context, PekoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            val activity = queue.poll(START_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                ?: throw IllegalStateException("PekoActivity did not start")
            return NativeRequester(activity)
        }
    }
}

/** Blocks until the activity that asks the user has started (call it off the main thread). */
internal fun createNativeRequester(requester: PermissionRequester.PekoPermissionRequester): NativeRequester =
    NativeRequester.start(requester)
