/*
 * Turns any Drawable into a Bitmap, returning a BitmapDrawable's own bitmap and otherwise drawing
 * the drawable onto a new ARGB_8888 bitmap.
 */
package com.midatix.zappbase.app.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap {
    if (this is BitmapDrawable) {
        return bitmap
    }

    // A size of zero or less falls back to 1 pixel.
    val bitmap = Bitmap.createBitmap(
        (intrinsicWidth.takeIf { it > 0 }) ?: 1,
        intrinsicHeight.takeIf { it > 0 } ?: 1,
        Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)

    return bitmap
}
