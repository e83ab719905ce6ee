// Stand-in for firebase-storage's StorageException.
package com.google.firebase.storage

import com.google.firebase.FirebaseException

class StorageException internal constructor(message: String, val errorCode: Int, cause: Throwable? = null) :
    FirebaseException(message) {

    init {
        cause?.let { initCause(it) }
    }

    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
