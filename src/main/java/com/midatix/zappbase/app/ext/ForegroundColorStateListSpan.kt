package com.midatix.zappbase.app.ext

import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.ForegroundColorSpan

/**
 * This span allow the foreground to have different colors based on the state (isChecked, isSelected...)
 * Extend ForegroundColorSpan because here is how it is achieved.
 * This ForegroundColorSpan is never set directly, it is only there to ask some color,
 * the default color but also the color based on the drawable state.
 */
class ForegroundColorStateListSpan : ForegroundColorSpan {

    val color: ColorStateList

    /**
     * The default color becomes foregroundColor, the fallback when no state matches.
     */
    constructor(color: ColorStateList) : super(color.defaultColor) {
        this.color = color
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Replaces the color set by super using the paint's current drawable state.
        textPaint.color = color.getColorForState(textPaint.drawableState, foregroundColor)
    }

    /**
     * Only the ColorStateList is written; createFromParcel must read exactly this.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(color, flags)
    }

    class Creator : Parcelable.Creator<ForegroundColorStateListSpan> {
        override fun createFromParcel(parcel: Parcel): ForegroundColorStateListSpan {
            // Throws if the parcel holds null.
            return ForegroundColorStateListSpan(
                parcel.readParcelable(ForegroundColorStateListSpan::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ForegroundColorStateListSpan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static CREATOR field, which needs JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ForegroundColorStateListSpan> = Creator()
    }
}
