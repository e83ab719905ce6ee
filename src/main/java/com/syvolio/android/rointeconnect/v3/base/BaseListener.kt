package com.syvolio.android.rointeconnect.v3.base

import android.content.DialogInterface
import android.view.View
import com.midatix.databinding.ui.context.ZappBaseListener

/**
 * Kotlin forbids defaults on overriding functions, so BaseActivity and BaseFragment inherit these;
 * change defaults only here.
 */
interface BaseListener : ZappBaseListener {
    /**
     * Show a dialog on the current activity that is attached.
     * [cancelable] is true by default, and [positiveListener] dismisses the dialog by default.
     */
    fun showDialog(
        title: String,
        description: String,
        positiveButton: String? = null,
        positiveListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        },
        negativeButton: String? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        view: View? = null,
        cancelable: Boolean = true
    )

}
