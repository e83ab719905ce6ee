package com.midatix.zappbase.app.ext

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The part's filename is the file's name; the default type assumes an image.
 */
fun File.toMultipartBody(
    key: String = "file",
    type: MediaType? = "image/*".toMediaTypeOrNull()
) =
    MultipartBody.Part.createFormData(
        key, this.name,
        this.asRequestBody(type)
    )
