/*
 * Shows a bottom sheet with a title and a tappable list. The Builder writes into the sheet's model
 * and private fields, and onCreateView reads them once to bind the layout and build a
 * ListableAdapter, so every setter must run before the view is created. A row tap passes the item
 * and the sheet itself to the stored listener, which can then dismiss it.
 */
package com.midatix.databinding.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.midatix.databinding.R
import com.midatix.databinding.databinding.DialogBottomsheetCustomBinding
import com.midatix.databinding.ui.dialog.util.CustomDialogModel
import com.midatix.databinding.ui.recyclerview.adapter.ListableAdapter
import com.midatix.zappbase.domain.model.Listable

/**
 * A bottom sheet with a title and a list of Listable items to pick from.
 */
class CustomBottomSheetDialog : BottomSheetDialogFragment() {

    interface ClickHandler {
        fun onCloseButtonClick()
        fun onNegativeButtonClick()
        fun onPositiveButtonClick()
    }

    /**
     * Buttons and the close control start hidden, so unless these flags are changed the sheet
     * shows only its title and list.
     */
    private val model = CustomDialogModel(hideButtons = true, hideClose = true)
    private val text = ObservableField<String>()
    private var items: List<Listable> = emptyList()
    private var selected: LiveData<List<Listable>>? = null
    private var itemListener: ((Listable, DialogFragment) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogBottomsheetCustomBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.dialogModel = model
        binding.text = text
        binding.clickHandler = object : ClickHandler {
            override fun onCloseButtonClick() {
                // Cancelling, unlike dismiss, also runs the fragment's cancel path before the
                // sheet closes.
                dialog?.cancel()
            }

            override fun onNegativeButtonClick() {
                dismiss()
            }

            override fun onPositiveButtonClick() {
                dismiss()
            }
        }
        binding.rvDialog.layoutManager = LinearLayoutManager(requireContext())
        // The adapter takes the items and the selected list as they are at this moment; without a
        // setItems call it gets an empty list and shows no rows.
        binding.rvDialog.adapter = ListableAdapter(
            items,
            R.layout.dialog_bottomsheet_listable_item,
            selected,
            viewLifecycleOwner,
            object : ListableAdapter.ClickHandler {
                override fun onListableClick(item: Listable) {
                    // With no listener set a tap does nothing, and the sheet stays open unless the
                    // listener dismisses it.
                    itemListener?.invoke(item, this@CustomBottomSheetDialog)
                }
            }
        )
        return binding.root
    }

    class Builder(private val context: Context) {
        private val dialog = CustomBottomSheetDialog()

        fun setTitle(title: String) = apply { dialog.model.title = title }

        fun setItems(
            list: List<Listable>,
            clickListener: (Listable, DialogFragment) -> Unit,
            selected: LiveData<List<Listable>>? = null
        ) = apply {
            // The layout shows the list only when showRecycler is true.
            dialog.model.showRecycler = true
            dialog.items = list
            dialog.itemListener = clickListener
            dialog.selected = selected
        }

        /** The same as the other setItems, for callers that name the click `listener`. */
        fun setItems(
            list: List<Listable>,
            selected: LiveData<List<Listable>>? = null,
            listener: (Listable, DialogFragment) -> Unit
        ) = setItems(list, listener, selected)

        /**
         * Returns the same instance on each call, so a second build does not make a new sheet.
         */
        fun build(): CustomBottomSheetDialog = dialog
    }
}
