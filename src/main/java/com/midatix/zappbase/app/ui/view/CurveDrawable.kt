/*
 * Draws the lower half of an oval as a filled wedge. The oval spans vertically from minus to plus
 * the bounds height around the canvas origin, and overhangs each side by the width divided by
 * radiusFactor, giving a curved bottom edge. When a bitmap is present, the paint fills the shape
 * through a clamped shader over that bitmap. The secondary constructors first turn a Drawable, or
 * an app color resource, into that bitmap.
 */
package com.midatix.zappbase.app.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.midatix.zappbase.R
import com.midatix.zappbase.app.ext.toBitmap
import com.midatix.zappbase.app.ui.context.ZappBaseApplication

class CurveDrawable(val bitmap: Bitmap?, val radiusFactor: Float = 8f) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    constructor(drawable: Drawable, radiusFactor: Float = 8f) : this(drawable.toBitmap(), radiusFactor)
    constructor(radiusFactor: Float = 8f) : this(ContextCompat.getDrawable(ZappBaseApplication.get() as Context, R.color.color1)!!
        .toBitmap(), radiusFactor)

    override fun draw(canvas: Canvas) {
        bitmap?.let {
            paint.shader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        paint.style = Paint.Style.FILL
        path.reset()

        val bounds = bounds
        // With width 400 and radiusFactor 8 the overhang is 50, so the oval runs from x -50 to
        // 450, and the sweep from 0 to 180 degrees keeps its half below y 0.
        val controlPoint = bounds.width() / radiusFactor

        canvas.drawArc(RectF(-controlPoint, -bounds.height().toFloat(), bounds.width() + controlPoint, bounds.height().toFloat()), 0f, 180f, true, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
