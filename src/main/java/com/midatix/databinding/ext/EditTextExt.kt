package com.midatix.databinding.ext

import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter

/**
 * Writes the text only when it differs, so two-way binding does not move the cursor or loop.
 */
@BindingAdapter("android:text")
fun EditText.setText(value: String?) {
    if (text.toString() != (value ?: "")) {
        setText(value ?: "")
        setSelection(text.length)
    }
}

@InverseBindingAdapter(attribute = "android:text", event = "android:textAttrChanged")
fun EditText.getText(): String = text.toString()
