package com.midatix.picker.ext

import android.net.Uri
import com.midatix.databinding.ui.context.ZappBaseActivity
import com.midatix.picker.ui.PickerViewModel
import com.midatix.picker.util.showPhotoPopup
import com.midatix.picker.util.showVideoPopup
import com.midatix.zappbase.app.ui.context.CoreActivity

/**
 * Displays the photo picker popup
 */
fun CoreActivity.showPhotoPopup(
    viewModel: PickerViewModel,
    title: String,
    message: String,
    callback: (Uri)->Unit,
    cancelable: Boolean = true
) = showPhotoPopup(
    this,
    viewModel,
    title,
    message,
    callback,
    cancelable
)

/**
 * Displays the video picker popup
 */
fun ZappBaseActivity.showVideoPopup(
    viewModel: PickerViewModel,
    title: String,
    message: String,
    callback: (Uri)->Unit,
    cancelable: Boolean = true
) = showVideoPopup(
    this,
    viewModel,
    title,
    message,
    callback,
    cancelable
)
