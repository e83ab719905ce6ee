/*
 * Shows a dialog with camera and gallery buttons and hands the chosen media Uri to a callback.
 * Each function hides the keyboard, inflates a detached binding, builds the dialog with its own
 * buttons hidden, binds the two click handlers, then attaches the view and shows the dialog as a
 * fragment. A click asks PickerViewModel for a result, observed with observeOnce on the activity.
 * The result lambda calls callback first and then dismisses the dialog.
 */
package com.midatix.picker.util

import android.net.Uri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.midatix.databinding.BR
import com.midatix.databinding.R
import com.midatix.databinding.ui.context.ZappBaseActivity
import com.midatix.databinding.ui.dialog.CustomDialog
import com.midatix.databinding.ui.dialog.util.CustomDialogBuilder
import com.midatix.picker.ui.PickerViewModel
import com.midatix.zappbase.app.ext.getBaseClickHandler
import com.midatix.zappbase.app.ext.hideKeyboard
import com.midatix.zappbase.app.ext.observeOnce
import com.midatix.zappbase.app.ui.context.CoreActivity

fun showPhotoPopup(
    activity: CoreActivity,
    viewModel: PickerViewModel,
    title: String,
    message: String,
    callback: (uri: Uri) -> Unit,
    cancelable: Boolean = true,
    builder: CustomDialogBuilder = CustomDialog.Builder(activity)
) {
    activity.hideKeyboard()
    // The parent is null and nothing is attached, because the root goes to the dialog through
    // setView below rather than to any view group.
    val binding =
        DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater,
            R.layout.dialog_view_photo_buttons,
            null,
            false
        )
    // The dialog's own buttons are hidden, so the layout's camera and gallery buttons are the
    // actions on offer.
    val customDialog = builder
        .setTitle(title)
        .setMessage(message)
        .isCancelable(cancelable)
        .hideButtons()
        .buildAsCustomDialogable()
    binding.setVariable(
        BR.clickCamera,
        getBaseClickHandler {
            // The observer captures customDialog, which is built before the handlers are bound, so
            // the dismiss in the result lambda closes this same dialog.
            viewModel.getPhotoFromCamera(activity).observeOnce(
                activity,
                activity.getResultObjectObserver<Uri>({ result ->
                    callback(result)
                    customDialog.asDialogFragment().dismiss()
                })
            )
        }
    )
    binding.setVariable(
        BR.clickGallery,
        getBaseClickHandler {
            viewModel.getOnePhoto(activity).observeOnce(
                activity,
                activity.getResultObjectObserver<Uri>({ result ->
                    callback(result)
                    customDialog.asDialogFragment().dismiss()
                })
            )
        }
    )
    // Ties the binding to the activity's lifecycle, so LiveData expressions in the layout are
    // observed while the activity is active.
    binding.lifecycleOwner = activity
    customDialog.setView(binding.root)
    // The dialog is shown through the activity's fragment manager with no fragment tag.
    customDialog.asDialogFragment().show(activity.supportFragmentManager, null)
}

/**
 * Video counterpart of showPhotoPopup. It uses the same layout and the same order of steps, but
 * its buttons request a video capture or a single video.
 */
fun showVideoPopup(
    activity: ZappBaseActivity,
    viewModel: PickerViewModel,
    title: String,
    message: String,
    callback: (uri: Uri) -> Unit,
    cancelable: Boolean = true,
    builder: CustomDialogBuilder = CustomDialog.Builder(activity)
) {
    activity.hideKeyboard()
    val binding =
        DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater,
            R.layout.dialog_view_photo_buttons,
            null,
            false
        )
    val customDialog = builder
        .setTitle(title)
        .setMessage(message)
        .isCancelable(cancelable)
        .hideButtons()
        .buildAsCustomDialogable()
    binding.setVariable(
        BR.clickCamera,
        getBaseClickHandler {
            viewModel.getVideoFromCamera(activity).observeOnce(
                activity,
                activity.getResultObjectObserver<Uri>({ result ->
                    callback(result)
                    customDialog.asDialogFragment().dismiss()
                })
            )
        }
    )
    binding.setVariable(
        BR.clickGallery,
        getBaseClickHandler {
            viewModel.getOneVideo(activity).observeOnce(
                activity,
                activity.getResultObjectObserver<Uri>({ result ->
                    callback(result)
                    customDialog.asDialogFragment().dismiss()
                })
            )
        }
    )
    binding.lifecycleOwner = activity
    customDialog.setView(binding.root)
    customDialog.asDialogFragment().show(activity.supportFragmentManager, null)
}
