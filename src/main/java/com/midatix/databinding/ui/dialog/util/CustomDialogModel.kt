package com.midatix.databinding.ui.dialog.util

import androidx.annotation.DrawableRes

/**
 * What a custom dialog shows; the dialog layouts bind to it.
 */
class CustomDialogModel(
    var title: CharSequence? = null,
    var message: CharSequence? = null,
    var image: String? = null,
    @DrawableRes var icon: Int? = null,
    var positiveButton: String? = null,
    var negativeButton: String? = null,
    var positiveButtonContentDescription: String? = null,
    var negativeButtonContentDescription: String? = null,
    var closeContentDescription: String? = null,
    var editTextHint: String? = null,
    var editTextInputType: Int? = null,
    var editTextImeAction: Int? = null,
    var enableEditText: Boolean = false,
    var showRecycler: Boolean = false,
    var cancelable: Boolean = true,
    var hideButtons: Boolean = false,
    var hideClose: Boolean = false
)
