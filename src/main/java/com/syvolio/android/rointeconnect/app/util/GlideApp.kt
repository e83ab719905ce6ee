package com.syvolio.android.rointeconnect.app.util

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * What Glide's annotation processor generates from RenrarexGlideModule (no processor runs in this
 * build): the entry point for loading images.
 */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
