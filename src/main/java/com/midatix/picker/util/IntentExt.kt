/*
 * Set an intent's MIME type to a wildcard and narrow it through EXTRA_MIME_TYPES only when the
 * given list is non-empty.
 */
package com.midatix.picker.util

import android.content.Intent

fun Intent.applyImageTypes(mimeTypes: Array<String>): Intent = apply {
    type = "image/*"
    if (mimeTypes.isNotEmpty()) {
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }
}
fun Intent.applyFileTypes(mimeTypes: Array<String>): Intent = apply {
    type = "*/*"
    if (mimeTypes.isNotEmpty()) {
        putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    }
}
