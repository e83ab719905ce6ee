/*
 * Builds the intents the picker launches: a camera capture that writes to a FileProvider Uri,
 * image or video selection, and generic document opening. Selection goes through getIntentFiles,
 * which uses the system photo picker on API 33 and above and falls back to ACTION_OPEN_DOCUMENT
 * below that.
 */
package com.midatix.picker.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * The authority must match a FileProvider declared as the package name plus ".midatix.picker",
 * otherwise getUriForFile throws. The camera app writes into file.
 */
internal fun getCameraIntent(context: Context, file: File, type: MimeTypes): Intent {
    return Intent(type.intentCapture).apply {
        putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(
                context,
                context.packageName + ".midatix.picker",
                file
            )
        )
    }
}

internal fun getIntentOneImage(): Intent {
    return getIntentFiles(MimeTypes.IMAGE)
}

internal fun getIntentMultipleImages(maxItems: Int): Intent {
    return getIntentFiles(MimeTypes.IMAGE, maxItems)
}

internal fun getIntentOneVideo(): Intent {
    return getIntentFiles(MimeTypes.VIDEO)
}

internal fun getIntentMultipleVideos(maxItems: Int): Intent {
    return getIntentFiles(MimeTypes.VIDEO, maxItems)
}

/**
 * maxItems defaults to 1 for single selection. For example, maxItems 5 gives EXTRA_PICK_IMAGES_MAX
 * 5 on API 33 and above, and EXTRA_ALLOW_MULTIPLE true on older versions.
 */
internal fun getIntentFiles(type: MimeTypes, maxItems: Int = 1): Intent {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Intent(MediaStore.ACTION_PICK_IMAGES).apply {
            this.type = type.id
            // The limit is set only above 1; without it the photo picker stays in single-selection
            // mode.
            if (maxItems > 1) {
                putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems)
            }
        }
    } else {
        getLegacyGalleryDocument(listOf(type.id), maxItems > 1)
    }
}

internal fun getLegacyGalleryDocument(mimeTypes: List<String>, multiplePicker: Boolean): Intent {
    return Intent(Intent.ACTION_OPEN_DOCUMENT).applyImageTypes(mimeTypes.toTypedArray()).apply {
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiplePicker)
        addCategory(Intent.CATEGORY_OPENABLE)
        addFlags(
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }
}

internal fun getFileDocumentIntent(mimeTypes: List<String>, multiplePicker: Boolean): Intent {
    return Intent(Intent.ACTION_OPEN_DOCUMENT).applyFileTypes(mimeTypes.toTypedArray()).apply {
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiplePicker)
        addCategory(Intent.CATEGORY_OPENABLE)
        addFlags(
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }
}
