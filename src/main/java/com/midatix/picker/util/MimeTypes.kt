package com.midatix.picker.util

import android.provider.MediaStore

/**
 * The kinds of media the picker handles: the type filter of the pickers and the capture action of
 * the camera.
 */
enum class MimeTypes(val id: String, val intentCapture: String) {
    IMAGE("image/*", MediaStore.ACTION_IMAGE_CAPTURE),
    VIDEO("video/*", MediaStore.ACTION_VIDEO_CAPTURE)
}
