/*
 * Base activity that gets its Navigator from Koin, forces the light theme on every create, and
 * builds the dialogs that BaseListener asks for with the platform AlertDialog. showDialog builds
 * its dialog directly. Each showPopup overload adapts its Kotlin lambdas and forwards to
 * showNativePopup, which builds the dialog the same way. The only difference is that
 * showNativePopup's default negative action does nothing. Fragments extending BaseFragment reach
 * these methods through their listener.
 */
package com.syvolio.android.rointeconnect.v3.base

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.syvolio.android.rointeconnect.app.Navigator
import com.midatix.databinding.ui.context.ZappBaseToolbarActivity
import org.koin.android.ext.android.inject

abstract class BaseActivity : ZappBaseToolbarActivity(), BaseListener {
    /**
     * Koin resolves the Navigator lazily, on first access.
     */
    override val navigator: Navigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The night mode is a process-wide AppCompat setting, so every activity uses the light
        // theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    override fun showDialog(
        title: String,
        description: String,
        positiveButton: String?,
        positiveListener: DialogInterface.OnClickListener,
        negativeButton: String?,
        negativeListener: DialogInterface.OnClickListener?,
        view: View?,
        cancelable: Boolean
    ) {
        // A null positiveButton falls back to the platform's OK label.
        val alertDialog =
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(positiveButton ?: getString(android.R.string.ok), positiveListener)
                .setCancelable(cancelable)

        // The negative button appears only when it has a label. If no listener is given, one that
        // dismisses the dialog is used.
        negativeButton?.let {
            alertDialog.setNegativeButton(
                it,
                negativeListener ?: DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
        }

        // A custom view is shown together with the message, not in place of it.
        view?.let { alertDialog.setView(it) }

        alertDialog.create().show()
    }

    override fun showPopup(
        title: String,
        description: String,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        // Only title, description and cancelable are forwarded, so this overload always shows a
        // single OK button that dismisses the dialog.
        showNativePopup(
            title = title,
            description = description,
            positiveButton = getString(android.R.string.ok),
            positiveListener = { dialog, _ ->
                dialog.dismiss()
            },
            cancelable = cancelable
        )
    }

    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (dialog: DialogInterface, whichButton: Int) -> Unit,
        positiveButton: String?,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        // The caller's listener always receives 0 as whichButton, not the button value AlertDialog
        // passes in.
        showNativePopup(
            title = title,
            description = description,
            positiveButton = positiveButton,
            positiveListener = { dialog, _ ->
                positiveListener(
                    dialog,
                    0
                )
            },
            cancelable = cancelable
        )
    }

    override fun showPopup(
        title: String,
        description: String,
        positiveListener: (dialog: DialogInterface, whichButton: Int) -> Unit,
        positiveButton: String?,
        negativeListener: ((dialog: DialogInterface, whichButton: Int) -> Unit)?,
        negativeButton: String?,
        cancelable: Boolean,
        onCancel: (() -> Unit)?,
        icon: Int?,
        image: String?,
        onDismiss: (() -> Unit)?
    ) {
        // The negative button is shown only when negativeButton is non-null. A null
        // negativeListener makes its click a no-op apart from the dialog's own dismissal.
        showNativePopup(
            title = title,
            description = description,
            positiveButton = positiveButton,
            positiveListener = { dialog, _ ->
                positiveListener(
                    dialog,
                    0
                )
            },
            negativeButton = negativeButton,
            negativeListener = { dialog, _ ->
                if (negativeListener != null) {
                    negativeListener(
                        dialog,
                        0
                    )
                }
            },
            cancelable = cancelable
        )
    }

    /**
     * Builds an AlertDialog like showDialog does, but an unlabelled negative button is never
     * added. A labelled one with no listener gets an empty click handler.
     */
    fun showNativePopup(
        title: String,
        description: String,
        positiveButton: String? = null,
        positiveListener: DialogInterface.OnClickListener,
        negativeButton: String? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        view: View? = null,
        cancelable: Boolean = true
    ) {
        val alertDialog =
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(positiveButton ?: getString(android.R.string.ok), positiveListener)
                .setCancelable(cancelable)

        negativeButton?.let {
            alertDialog.setNegativeButton(
                it,
                negativeListener ?: DialogInterface.OnClickListener { _, _ ->
                })
        }

        view?.let { alertDialog.setView(it) }

        alertDialog.create().show()
    }
}
