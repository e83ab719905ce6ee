package com.midatix.databinding.ext

import android.view.View
import androidx.databinding.BindingAdapter

/** true shows the view, false removes it from the layout (GONE) */
@BindingAdapter("visibility")
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("selected")
fun View.setSelected(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("enabled")
fun View.setEnabled(enabled: Boolean) {
    isEnabled = enabled
}
