// Stand-in for firebase-database's FirebaseDatabase: one in-memory tree for the process.
package com.google.firebase.database

class FirebaseDatabase private constructor() {

    internal val store = TreeStore()

    internal var logLevel: Logger.Level = Logger.Level.INFO
        private set

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    /**
     * Accepted at any time here, while the library throws once the database is in use.
     */
    fun setLogLevel(level: Logger.Level) {
        logLevel = level
    }

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
