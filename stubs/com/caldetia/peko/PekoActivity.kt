// Part of the Peko stand-in: a see-through activity that shows Android's permission dialog and reports the answers.
package com.caldetia.peko

import android.app.Activity
import android.os.Bundle

class PekoActivity : Activity() {
    private var onAnswer: ((Array<out String>, IntArray) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val queue = NativeRequester.pending
        NativeRequester.pending = null
        if (queue == null || !queue.offer(this, 5, java.util.concurrent.TimeUnit.SECONDS)) finish()
    }

    internal fun ask(permissions: Array<String>, onAnswer: (Array<out String>, IntArray) -> Unit) {
        this.onAnswer = onAnswer
        runOnUiThread { requestPermissions(permissions, REQUEST) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST) return
        onAnswer?.invoke(permissions, grantResults)
        onAnswer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // closed without an answer (e.g. the user left): report every asked permission as denied
        onAnswer?.invoke(emptyArray(), IntArray(0))
        onAnswer = null
    }

    private companion object {
        const val REQUEST = 0x5045
    }
}
