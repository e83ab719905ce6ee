package com.midatix.webservice.ext

import com.midatix.zappbase.app.ext.toMultipartBody

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * The receiver is used as a file path, and this function does not check that the file exists.
 */
fun String.filePathToMultipartBody(
    key: String = "file",
    type: MediaType? = "image/*".toMediaTypeOrNull()
): MultipartBody.Part {
    val file = File(this)
    return file.toMultipartBody(key, type)
}
