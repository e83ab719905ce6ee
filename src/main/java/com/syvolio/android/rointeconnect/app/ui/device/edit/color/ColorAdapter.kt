/*
 * Shows a list of ColorModel values in a RecyclerView and draws the one that is the same instance
 * as selected with its own row layout. getItemViewType picks one of two view types for each
 * position, and onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the
 * color and the shared callback to the row's data binding. Both update methods replace state and
 * redraw every row.
 */
package com.syvolio.android.rointeconnect.app.ui.device.edit.color

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.BR
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.ColorModel

class ColorAdapter(val callback: CallbackColorAdapter) : RecyclerView.Adapter<ColorAdapter.ColorHolder>() {


    /**
     * Empty until update(list, selected) is called, so getItemCount is zero at first.
     */
    private var data: List<ColorModel> = emptyList()
    var selected: ColorModel =
        ColorModel.GREEN


    companion object {
        /**
         * These only need to differ from each other: getItemViewType returns one of them, and
         * onCreateViewHolder tests for the plain one and treats any other value as selected.
         */
        const val VIEW_TYPE_COLOR = 0xFFC4
        const val VIEW_TYPE_COLOR_SELECTED = 0x5341
    }

    class ColorHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding: ViewDataBinding = DataBindingUtil.bind(mView)!!
    }


    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        val colorModel = data[position]
        holder.binding.setVariable(BR.color, colorModel)
        holder.binding.setVariable(BR.callback, callback)
    }

    interface CallbackColorAdapter {
        fun selectColor(color: ColorModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder {
        val viewHolder: ColorHolder
        if (viewType == VIEW_TYPE_COLOR) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_color_edit_device, parent, false)
            viewHolder = ColorHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_color_edit_device_selected, parent, false)

            viewHolder = ColorHolder(view)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {

        // This is an identity check. For the list [A, B, C] with selected B, position 1 gets the
        // selected type and positions 0 and 2 get the plain one.
        return if (data[position] === selected)
            VIEW_TYPE_COLOR_SELECTED
        else
            VIEW_TYPE_COLOR
    }

    fun update(list: List<ColorModel>, selected: ColorModel) {
        this.selected = selected
        this.data = list
        notifyDataSetChanged()
    }

    /**
     * Keeps the current list. The full redraw recomputes the view types, so the highlight moves to
     * the new selection.
     */
    fun update(selected: ColorModel) {
        this.selected = selected
        notifyDataSetChanged()
    }

}
