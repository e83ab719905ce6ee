/*
 * Maps each status level to a title string, a background color and a slider color, all given as
 * Android resource ids.
 */
package com.syvolio.android.rointeconnect.v3.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.syvolio.android.rointeconnect.R

/**
 * The constants run from COLD to VERY_HOT, so their ordinal order follows that sequence.
 */
enum class TypeStatusColor (@StringRes val title : Int,@ColorRes val backgroundColor : Int, @ColorRes val sliderColor : Int) {
    COLD(R.string.cold, R.color.v3_color_state_blue, R.color.slider_padding_blue),
    WELL(R.string.good, R.color.v3_color_graphica4, R.color.slider_padding_green),
    EXCELLENT(R.string.excelent, R.color.v3_color_state_orange, R.color.slider_padding_orange),
    VERY_HOT(R.string.too_warm, R.color.v3_color_state_red, R.color.slider_padding_red)
}
