package com.midatix.zappbase.app.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.midatix.zappbase.domain.model.Listable

import java.text.NumberFormat
import java.util.Locale

import kotlin.ranges.IntRange

/** Format string with the local specific format of the number */
fun Int.toStringFormatted(): String =
    NumberFormat.getNumberInstance(Locale.getDefault()).format(this)

/** Transform a int decimal color code into a hex color code, like #FFFFFF */
fun Int.fromDecimalToHexColor(): String {
    // The mask drops the alpha byte: 0xFF336699 (-13408615) gives "#336699".
    return String.format("#%06X", 0xFFFFFF and this)
}

/** Get Resource String with context from Int type **/
fun @receiver:StringRes Int.asResourceString(context: Context): String {
    return context.getString(this)
}

/** Get color with context from Int type **/
fun @receiver:ColorRes Int.asResourceColor(context: Context): Int {
    return ContextCompat.getColor(context, this)
}

/** Get Drawable with context from Int type **/
fun @receiver:DrawableRes Int.asResourceDrawable(context: Context): Drawable? {
    return ContextCompat.getDrawable(context, this)
}


fun @receiver:Dimension Int.toDp(displayMetrics: DisplayMetrics): Float = this.toFloat().toDp(displayMetrics)


fun Int.toListable(): Listable {
    return object : Listable {
        /**
         * Both id and label are the decimal text, e.g. 5 gives "5".
         */
        override val id: String = this@toListable.toString()
        override fun getString(context: Context) = this@toListable.toString()
    }
}

/**
 * One item per value, bounds included: 1..3 gives three items.
 */
fun IntRange.toListable() = this.map { it.toListable() }

fun Int.toBoolean(): Boolean {
    // Any non-zero value, negatives included, is true.
    return this != 0
}
