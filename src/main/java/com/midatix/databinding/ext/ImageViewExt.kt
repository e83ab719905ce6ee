package com.midatix.databinding.ext

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.Transformation
import android.graphics.Bitmap
import com.bumptech.glide.signature.ObjectKey

/**
 * Shows url (a web address or file path String, a Drawable or a drawable resource Int) in the
 * view. Drawables and resources without transformations are set at once; anything else goes
 * through Glide, showing placeholder while it loads and when it fails. A null url shows the
 * placeholder, or nothing.
 */
@BindingAdapter(
    value = ["loadUrlImage", "placeholder", "circleCrop", "centerCrop", "roundedCorners",
        "centerInside", "signature", "scaleType", "skipMemoryCache"],
    requireAll = false
)
fun ImageView.loadUrlImage(
    url: Any?,
    @DrawableRes placeholder: Int?,
    circleCrop: Boolean,
    centerCrop: Boolean,
    roundedCorners: Int?,
    centerInside: Boolean,
    signature: String?,
    scaleType: ImageView.ScaleType?,
    skipMemoryCache: Boolean
) {
    scaleType?.let { this.scaleType = it }
    val transformations = mutableListOf<Transformation<Bitmap>>()
    if (centerCrop) transformations.add(CenterCrop())
    if (centerInside) transformations.add(CenterInside())
    roundedCorners?.takeIf { it > 0 }?.let { transformations.add(RoundedCorners(it)) }
    if (circleCrop) transformations.add(CircleCrop())
    val placeholderRes = placeholder?.takeIf { it != 0 }

    Glide.with(this).clear(this)
    when {
        url == null -> if (placeholderRes != null) setImageResource(placeholderRes) else setImageDrawable(null)
        url is Drawable && transformations.isEmpty() -> setImageDrawable(url)
        url is Int && transformations.isEmpty() -> if (url != 0) setImageResource(url) else setImageDrawable(null)
        else -> {
            var request = Glide.with(this).load(url).skipMemoryCache(skipMemoryCache)
            placeholderRes?.let { request = request.placeholder(it).error(it) }
            signature?.let { request = request.signature(ObjectKey(it)) }
            if (transformations.isNotEmpty()) request = request.transform(*transformations.toTypedArray())
            request.into(this)
        }
    }
}

/** Tints the image with color; null removes the tint */
@BindingAdapter("tint")
fun ImageView.setTint(@ColorInt color: Int?) {
    ImageViewCompat.setImageTintList(this, color?.let { ColorStateList.valueOf(it) })
}
