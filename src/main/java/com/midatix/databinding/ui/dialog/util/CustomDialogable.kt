package com.midatix.databinding.ui.dialog.util

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A built dialog that can take a custom content view before it is shown.
 */
interface CustomDialogable {
    fun setView(view: View)

    fun asDialogFragment(): DialogFragment
}
