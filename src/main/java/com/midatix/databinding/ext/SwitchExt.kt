package com.midatix.databinding.ext

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter

/**
 * Sets the checked state without reporting it, then installs the listener for the user's changes.
 */
@BindingAdapter("android:checked", "onCheckedChanged", requireAll = false)
fun CompoundButton.setChecked(checked: Boolean, listener: CompoundButton.OnCheckedChangeListener?) {
    setOnCheckedChangeListener(null)
    isChecked = checked
    setOnCheckedChangeListener(listener)
}
