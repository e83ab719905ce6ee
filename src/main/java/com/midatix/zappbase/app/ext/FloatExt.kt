package com.midatix.zappbase.app.ext

import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.Dimension

/** Converts a size in dp to pixels */
fun @receiver:Dimension Float.toDp(displayMetrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)

/** Text of the number with exactly [decimals] decimals, in the default locale */
fun Float.format(decimals: Int): String = "%.${decimals}f".format(this)
