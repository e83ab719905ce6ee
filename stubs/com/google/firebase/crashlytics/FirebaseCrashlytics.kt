// Stand-in for firebase-crashlytics' FirebaseCrashlytics: reports kept in memory and written to Logcat.
package com.google.firebase.crashlytics

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseCrashlytics private constructor() {

    @Volatile
    var userId: String? = null
        private set

    val customKeys: MutableMap<String, Any> = ConcurrentHashMap()

    val recordedExceptions: MutableList<Throwable> = CopyOnWriteArrayList()

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
        Log.w(TAG, "Non-fatal exception recorded (user $userId, keys $customKeys)", throwable)
    }

    fun setCustomKey(key: String, value: String) = putKey(key, value)

    fun setCustomKey(key: String, value: Boolean) = putKey(key, value)

    fun setCustomKey(key: String, value: Int) = putKey(key, value)

    fun setUserId(identifier: String) {
        userId = identifier
        Log.i(TAG, "User id set to $identifier")
    }

    private fun putKey(key: String, value: Any) {
        // There is no limit on keys here, while Crashlytics keeps at most 64 custom key/value
        // pairs.
        customKeys[key] = value
        Log.d(TAG, "Custom key $key = $value")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
