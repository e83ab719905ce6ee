/*
 * Data-binding adapter for app:thumbDrawable that sets one drawable as both the normal and
 * highlighted thumb; a null drawable changes nothing.
 */
package com.syvolio.android.rointeconnect.app.util

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import com.syvolio.android.rointeconnect.app.ui.components.CrystalSeekbar

@BindingAdapter("app:thumbDrawable")
fun setThumbDrawable(crystalSeekbar: CrystalSeekbar, drawable: Drawable?) {
    drawable?.let {
        crystalSeekbar.setThumbDrawable(it)
        crystalSeekbar.setThumbHighlightDrawable(it)
    }
}
