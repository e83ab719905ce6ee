// Stand-in for Kable's Logging (com.juul.kable.logs.Logging): log level set through the scanner and peripheral builders.
package com.norlenex.kable.logs

import android.util.Log

public class Logging {

    public enum class Level {
        /** Errors and warnings only. */
        Warnings,
        /** Also connection, read, write and notification events. */
        Events,
        /** Events plus the bytes transferred. */
        Data,
    }

    public var level: Level = Level.Warnings

    internal fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    internal fun event(tag: String, message: String) {
        if (level >= Level.Events) Log.i(tag, message)
    }

    internal fun data(tag: String, message: String, data: ByteArray) {
        when {
            level >= Level.Data -> Log.d(tag, "$message ${data.joinToString(" ") { "%02X".format(it) }}")
            level >= Level.Events -> Log.i(tag, "$message (${data.size} bytes)")
        }
    }
}
