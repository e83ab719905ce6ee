/*
 * Defines the contract for models delivered by Firebase child-event streams. Each carries a
 * mutable event type and path, and getType maps RxFirebase child event kinds onto TYPE.
 */
package com.syvolio.android.rointeconnect.domain

import com.google.gson.annotations.SerializedName

import durdinapps.rxfirebase2.RxFirebaseChildEvent

interface ReactiveEvent {
    var eventType: TYPE?
    var path: String?

    enum class TYPE {
        // With SerializedName, Gson reads and writes each constant under the given name.
        @SerializedName("ADDED")
        ADDED,
        @SerializedName("UPDATED")
        UPDATED,
        @SerializedName("REMOVED")
        REMOVED,
        @SerializedName("MOVED")
        MOVED,
        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    companion object {
        fun getType(eventType: RxFirebaseChildEvent.EventType): TYPE {
            return when (eventType) {
                RxFirebaseChildEvent.EventType.ADDED -> TYPE.ADDED
                // CHANGED becomes UPDATED, and any kind not listed maps to UNKNOWN.
                RxFirebaseChildEvent.EventType.CHANGED -> TYPE.UPDATED
                RxFirebaseChildEvent.EventType.REMOVED -> TYPE.REMOVED
                RxFirebaseChildEvent.EventType.MOVED -> TYPE.MOVED
                else -> TYPE.UNKNOWN
            }
        }
    }
}
