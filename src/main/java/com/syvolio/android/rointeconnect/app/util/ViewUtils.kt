package com.syvolio.android.rointeconnect.app.util

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.syvolio.android.rointeconnect.domain.model.ValidationError
import com.google.firebase.storage.FirebaseStorage
import java.io.File

/**
 * The error is set only when hasError is true; a null or error-free ValidationError clears it.
 */
fun EditText.setValidationError(validationError: ValidationError?) {
    if (validationError?.hasError == true) {
        this.error = validationError.getErrorText(context)
    } else {
        this.error = null
    }
}

fun TextView.setValidationError(validationError: ValidationError?) {
    if (validationError?.hasError == true) {
        this.error = validationError.getErrorText(context)
    } else {
        this.error = null
    }
}


/**
 * Because requireAll is false, either attribute alone triggers the adapter; a missing defaultImage
 * arrives as 0, meaning no fallback.
 */
@BindingAdapter(value = ["imageUrl", "defaultImage"], requireAll = false)
fun loadUrlImage(view:ImageView, imageUrl: String?, @DrawableRes defaultImage: Int = 0) {
    if(imageUrl != null && !imageUrl.isEmpty()) {
        val glide = GlideApp.with(view)
        try {
            val request = when {
                imageUrl.isUrl() -> glide.load(imageUrl)
                imageUrl.isFirebasePath() -> glide.load(FirebaseStorage.getInstance().getReferenceFromUrl("gs://your-project.appspot.com/$imageUrl"))
                else -> {
                    val file = File(imageUrl)
                    glide.load(file)
                }
            }
            // Before layout, width and height are 0, so the explicit size and crop are applied
            // only once the view has been measured.
            if (view.width > 0 && view.height > 0) {
                request.override(view.width, view.height).centerCrop()
            }
            if (defaultImage != 0) {
                request.error(defaultImage)
            }
            request.into(view)
        } catch (e: Exception) {
            // Any exception thrown while building the request falls back to the default resource.
            view.setImageResource(defaultImage)
        }
    } else if(defaultImage != 0) {
        // Clearing cancels any pending Glide load so it cannot overwrite the default; with an
        // empty URL and no default, the view keeps its current image.
        GlideApp.with(view).clear(view)
        view.setImageResource(defaultImage)
    }
}
