// Stand-in for firebase-storage's StorageReference: one stored file, written and deleted on disk.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.completedVoidTask
import com.google.firebase.failedTask
import com.google.firebase.succeededTask
import java.io.File
import java.io.InputStream

class StorageReference internal constructor(
    private val storage: FirebaseStorage,
    val bucket: String,
    private val segments: List<String>
) {

    val path: String
        get() = "/" + segments.joinToString("/")

    val name: String
        get() = segments.lastOrNull() ?: ""

    private val file: File
        get() = File(storage.rootDir, segments.joinToString(File.separator))

    fun child(pathString: String): StorageReference =
        StorageReference(storage, bucket, segments + pathString.split('/').filter { it.isNotEmpty() })

    /** Copies the file at [uri] (file: or content:) here. */
    fun putFile(uri: Uri): UploadTask {
        val source = TaskCompletionSource<UploadTask.TaskSnapshot>()
        try {
            val input: InputStream = if (uri.scheme == "file") File(uri.path!!).inputStream()
                else FirebaseApp.getInstance().applicationContext.contentResolver.openInputStream(uri)
                    ?: throw StorageException("Could not open $uri", StorageException.ERROR_UNKNOWN)
            file.parentFile?.mkdirs()
            val size = input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            source.setResult(UploadTask.TaskSnapshot(this, StorageMetadata(segments.joinToString("/"), name, bucket, size)))
        } catch (e: StorageException) {
            source.setException(e)
        } catch (e: Exception) {
            source.setException(StorageException(e.message ?: "Upload failed", StorageException.ERROR_UNKNOWN, e))
        }
        return UploadTask(source.task)
    }

    /** A file: Uri of the stored file. */
    val downloadUrl: Task<Uri>
        get() = if (file.isFile) succeededTask(Uri.fromFile(file))
            else failedTask(StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND))

    fun delete(): Task<Void> {
        if (!file.isFile || !file.delete()) {
            return failedTask(StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND))
        }
        return completedVoidTask()
    }

    override fun equals(other: Any?): Boolean = other is StorageReference && other.segments == segments

    override fun hashCode(): Int = segments.hashCode()

    override fun toString(): String = "gs://$bucket$path"
}
