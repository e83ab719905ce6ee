// Stand-in for firebase-storage's StorageMetadata.
package com.google.firebase.storage

class StorageMetadata internal constructor(val path: String, val name: String, val bucket: String, val sizeBytes: Long)
