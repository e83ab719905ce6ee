/*
 * Pairs each screen color's hex text with a color resource and maps between the two. Any text it
 * doesn't recognise is treated as BLACK.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.syvolio.android.rointeconnect.R

enum class ColorModel(val child: String,@ColorRes val color: Int) {
    YELLOW("#f2ff00",R.color.screen_yellow),
    GREEN("#0dff00",R.color.screen_green),
    GREEN_LIME("#93e800",R.color.screen_green_lime),
    RED("#f20000",R.color.screen_red),
    PINK("#ff0080",R.color.screen_pink),
    LILAC("#cc00ff",R.color.screen_lilac),
    BLUE("#0000ff",R.color.screen_blue),
    NAVY_BLUE("#0fd1a0",R.color.screen_navy_blue),
    ORANGE("#ffa600",R.color.screen_orange),
    BLACK("#000000",R.color.screen_black);

    /**
     * Resolves the resource to a packed color int through ContextCompat for the given context.
     */
    fun getColor (context: Context) : Int {
        return ContextCompat.getColor(context,color)
    }

    companion object {
        /**
         * A new mutable list is built on every read, in declaration order, so changing it affects
         * no other caller.
         */
        val listColorModel: MutableList<ColorModel> get() {
            return mutableListOf(YELLOW, GREEN, GREEN_LIME, RED, PINK, LILAC, BLUE, NAVY_BLUE, ORANGE, BLACK)
        }

        /**
         * Matching is exact and case-sensitive, so "#F2FF00" or any unknown text returns BLACK.
         */
        fun parseFromChild(child: String) : ColorModel {
            return when (child) {
                YELLOW.child -> YELLOW
                GREEN.child -> GREEN
                GREEN_LIME.child -> GREEN_LIME
                RED.child -> RED
                PINK.child -> PINK
                LILAC.child -> LILAC
                BLUE.child -> BLUE
                NAVY_BLUE.child -> NAVY_BLUE
                ORANGE.child -> ORANGE
                else -> BLACK
            }
        }

        /**
         * This reverses parseFromChild for every color, since each child string is distinct.
         */
        fun parseToChild(modeModel: ColorModel): String {
            return modeModel.child
        }
    }
}
