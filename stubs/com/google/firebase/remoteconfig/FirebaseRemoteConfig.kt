// Stand-in for firebase-config's FirebaseRemoteConfig: values published locally, fetched and activated as Firebase does.
package com.google.firebase.remoteconfig

import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.firebase.completedVoidTask
import com.google.firebase.succeededTask

class FirebaseRemoteConfig private constructor() {

    private val lock = Any()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var published: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var lastFetch: Long? = null
    private var defaults: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(lock) { this.settings = settings }
        return completedVoidTask()
    }

    /**
     * The values the stand-in's "server" holds (what a Remote Config template would publish);
     * the next fetch gets them. For runs and tests, and used by FirebaseSeed.
     */
    fun setRemoteValues(values: Map<String, String>) {
        synchronized(lock) {
            published = LinkedHashMap(values)
            lastFetch = null
        }
    }

    /** Values that [getString] gives for keys no active value holds. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        synchronized(lock) { this.defaults = defaults.mapValues { it.value.toString() } }
        return completedVoidTask()
    }

    /** Gets the published values, unless the last fetch is younger than the minimum fetch interval. */
    fun fetch(): Task<Void> {
        synchronized(lock) {
            val now = SystemClock.elapsedRealtime()
            val last = lastFetch
            if (last == null || now - last >= settings.minimumFetchIntervalInSeconds * 1000) {
                fetched = published
                lastFetch = now
            }
        }
        return completedVoidTask()
    }

    /** Makes the fetched values active; true if that changed them. */
    fun activate(): Task<Boolean> = synchronized(lock) {
        val values = fetched
        val changed = values != null && values != active
        if (values != null) active = values
        fetched = null
        succeededTask(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        fetch()
        return activate()
    }

    /** The active value for [key], else its default, or "" when there is neither. */
    fun getString(key: String): String = synchronized(lock) { active[key] ?: defaults[key] ?: "" }

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
