/*
 * Data-binding adapters that copy bound values onto Material sliders and cards. Each of the three
 * colour adapters treats 0 as "no colour given" and returns early, keeping the view's current
 * colour. Otherwise it converts the Int with asResourceColor against the view's context before
 * applying it.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.utils

import android.content.res.ColorStateList
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.slider.Slider
import com.midatix.zappbase.app.ext.asResourceColor

@BindingAdapter("android:value")
fun setSliderValue(slider: Slider, value: Double) {
    // Slider only holds a Float, so the bound Double is narrowed and loses any precision beyond
    // Float.
    slider.value = value.toFloat()
}

@BindingAdapter("cardBackgroundColorCustom")
fun setCardBackgroundColor(view: MaterialCardView, colorInt: Int) {
    if (colorInt == 0) return

    view.setCardBackgroundColor(colorInt.asResourceColor(view.context))
}

@BindingAdapter("trackColorActiveCustom")
fun setSliderTrackColorActive(slider: Slider, trackColorActive: Int) {
    if (trackColorActive == 0) return

    // The single colour is wrapped in a ColorStateList, so the track keeps the same tint in every
    // state.
    slider.trackActiveTintList =
        ColorStateList.valueOf(trackColorActive.asResourceColor(slider.context))
}

@BindingAdapter("trackColorInactiveCustom")
fun setSliderTrackColorInactive(slider: Slider, trackColorInactive: Int) {
    if (trackColorInactive == 0) return

    slider.trackInactiveTintList =
        ColorStateList.valueOf(trackColorInactive.asResourceColor(slider.context))
}
