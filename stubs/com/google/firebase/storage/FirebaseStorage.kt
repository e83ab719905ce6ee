// Stand-in for firebase-storage's FirebaseStorage: files kept under the app's files dir.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage private constructor() {

    /** Where the stored files live: <files dir>/firebase-storage/<path>. */
    internal val rootDir: File
        get() = File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase-storage")

    val reference: StorageReference
        get() = StorageReference(this, DEFAULT_BUCKET, emptyList())

    /** Accepts gs://bucket/path URLs; every bucket shares the one local folder. */
    fun getReferenceFromUrl(fullUrl: String): StorageReference {
        val match = GS_URL.matchEntire(fullUrl)
            ?: throw IllegalArgumentException("The storage Uri could not be parsed: $fullUrl")
        return StorageReference(this, match.groupValues[1], match.groupValues[2].split('/').filter { it.isNotEmpty() })
    }

    companion object {
        private const val DEFAULT_BUCKET = "default"
        private val GS_URL = Regex("gs://([^/]+)/?(.*)")
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance(): FirebaseStorage = instance
    }
}
