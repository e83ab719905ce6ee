/*
 * Builds and shows a general dialog whose title, message, image or icon, text field, list, custom
 * view and buttons are chosen through its Builder. The Builder fills the CustomDialogModel and the
 * listener fields before show; onCreate reads the cancelable flag, and onCreateView binds the
 * model, wires the buttons, attaches the custom view and builds the list adapter. A button click
 * runs its listener and then dismisses. Cancelling by close, back or a touch outside runs
 * onCancel, and every close runs onDismiss.
 */
package com.midatix.databinding.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.midatix.databinding.R
import com.midatix.databinding.databinding.DialogCustomBinding
import com.midatix.databinding.ui.dialog.util.CustomDialogBuilder
import com.midatix.databinding.ui.dialog.util.CustomDialogModel
import com.midatix.databinding.ui.dialog.util.CustomDialogable
import com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter
import com.midatix.zappbase.domain.model.Listable

/**
 * The generic dialog: title, message, image or icon, an optional text field, an optional list,
 * an optional custom view and positive / negative / close buttons.
 */
class CustomDialog : DialogFragment(), CustomDialogable {

    interface ClickHandler {
        fun onCloseButtonClick()
        fun onNegativeButtonClick()
        fun onPositiveButtonClick()
    }

    private var model = CustomDialogModel()
    private val text = ObservableField<String>()
    private var customView: View? = null
    private var items: List<Listable>? = null
    private var selected: LiveData<List<Listable>>? = null
    private var itemListener: ((Listable, DialogFragment) -> Unit)? = null
    private var positiveListener: ((DialogInterface, Int) -> Unit)? = null
    private var negativeListener: ((DialogInterface, Int) -> Unit)? = null
    private var editTextListener: ((String, TextView) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    /**
     * Kept only so onDestroyView can detach the custom view; it is null while no view exists.
     */
    private var binding: DialogCustomBinding? = null

    /**
     * The view is only stored here and added in onCreateView, so it must be set before the dialog
     * is shown.
     */
    override fun setView(view: View) {
        customView = view
    }

    override fun asDialogFragment(): DialogFragment = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so that the value set by the Builder decides whether back or a touch
        // outside may cancel the dialog.
        isCancelable = model.cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCustomBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialogModel = model
        binding.text = text
        binding.clickHandler = object : ClickHandler {
            override fun onCloseButtonClick() {
                dialog?.cancel()
            }

            override fun onNegativeButtonClick() {
                // The listener gets the dialog and BUTTON_NEGATIVE before the dismiss; if the
                // dialog is already gone the listener is skipped, but dismiss still runs.
                dialog?.let { negativeListener?.invoke(it, DialogInterface.BUTTON_NEGATIVE) }
                dismiss()
            }

            override fun onPositiveButtonClick() {
                // The text listener runs first and gets an empty string when the field holds null,
                // then the positive listener runs, then the dismiss.
                editTextListener?.invoke(text.get() ?: "", binding.etField)
                dialog?.let { positiveListener?.invoke(it, DialogInterface.BUTTON_POSITIVE) }
                dismiss()
            }
        }
        // A View can have only one parent, so when the view is recreated the custom view is taken
        // from its old parent first; otherwise addView would throw.
        customView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            binding.flDialog.addView(it)
        }
        // Without setItems the list gets no layout manager or adapter and stays empty.
        items?.let { list ->
            binding.rvDialog.layoutManager = LinearLayoutManager(requireContext())
            binding.rvDialog.adapter = ListableAdapter(
                list,
                R.layout.dialog_listable_item,
                selected,
                viewLifecycleOwner,
                object : ListableAdapter.ClickHandler {
                    override fun onListableClick(item: Listable) {
                        itemListener?.invoke(item, this@CustomDialog)
                    }
                }
            )
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the custom view here frees it for the next onCreateView, and dropping the
        // binding lets the old views go.
        binding?.flDialog?.removeAllViews()
        binding = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only for cancels, not for button clicks, because those call dismiss directly.
        onCancel?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    /**
     * Fills a CustomDialog; each setter returns the builder.
     */
    class Builder(private val context: Context) : CustomDialogBuilder {
        private val dialog = CustomDialog()

        override fun setTitle(title: String) = apply { dialog.model.title = title }

        override fun setMessage(message: String) = apply { dialog.model.message = message }

        override fun isCancelable(cancelable: Boolean) = apply { dialog.model.cancelable = cancelable }

        override fun hideButtons() = apply { dialog.model.hideButtons = true }

        fun setIcon(@DrawableRes icon: Int?) = apply { dialog.model.icon = icon }

        fun setImage(image: String?) = apply { dialog.model.image = image }

        /** A null text shows the platform's "OK". */
        fun setPositiveButton(text: String?, listener: ((DialogInterface, Int) -> Unit)?) = apply {
            // The Builder's context is needed only to read the platform's button strings.
            dialog.model.positiveButton = text ?: context.getString(android.R.string.ok)
            dialog.positiveListener = listener
        }

        /** A null text shows the platform's "Cancel". */
        fun setNegativeButton(text: String?, listener: ((DialogInterface, Int) -> Unit)?) = apply {
            dialog.model.negativeButton = text ?: context.getString(android.R.string.cancel)
            dialog.negativeListener = listener
        }

        fun setEditText(
            listener: (String, TextView) -> Unit,
            initText: String?,
            hint: String?,
            imeAction: Int?,
            inputType: Int?
        ) = apply {
            // The field's settings come from the model, and its text lives in the shared text
            // field; the text at the moment of the positive click is what the listener receives.
            dialog.model.enableEditText = true
            dialog.model.editTextHint = hint
            dialog.model.editTextImeAction = imeAction
            dialog.model.editTextInputType = inputType
            dialog.text.set(initText)
            dialog.editTextListener = listener
        }

        fun setItems(
            list: List<Listable>,
            listener: ((Listable, DialogFragment) -> Unit)?,
            selected: LiveData<List<Listable>>? = null
        ) = apply {
            dialog.model.showRecycler = true
            dialog.items = list
            dialog.itemListener = listener
            dialog.selected = selected
        }

        /**
         * onCancel fires for close, back or a touch outside, while onDismiss fires on every close,
         * button clicks included.
         */
        fun setOnCancel(onCancel: (() -> Unit)?) = apply { dialog.onCancel = onCancel }

        fun setOnDismiss(onDismiss: (() -> Unit)?) = apply { dialog.onDismiss = onDismiss }

        fun build(): CustomDialog = dialog

        /**
         * Returns the same instance as build, typed as CustomDialogable so that callers can set a
         * view and show it as a DialogFragment.
         */
        override fun buildAsCustomDialogable(): CustomDialogable = dialog
    }
}
