/*
 * Uses each item's layout id as its view type, so BaseAdapter inflates that layout through
 * getLayout. update replaces the list with DiffUtil, matching rows by id and checking contents
 * with equals.
 */
package com.midatix.databinding.ui.recyclerview.adapter

import androidx.recyclerview.widget.DiffUtil
import com.midatix.databinding.BR
import com.midatix.zappbase.domain.model.ItemViewable

/**
 * Shows items that carry their own row layout; each row gets its item as the "item" variable.
 */
class AutoAdapter<T : ItemViewable> : BaseAdapter<BaseAdapter.BaseViewHolder>() {

    private var data: List<T> = emptyList()

    override fun getLayout(viewType: Int): Int = viewType

    /**
     * Two items with the same layout id share one view type and can reuse each other's rows.
     */
    override fun getItemViewType(position: Int): Int = data[position].layout

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, data[position])
        holder.binding.executePendingBindings()
    }

    fun update(list: List<T>) {
        val old = data
        val new = list.toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition].id == new[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition] == new[newItemPosition]
        })
        // The snapshot copy keeps the diff valid if the caller later changes its list. data is
        // replaced before dispatch so the adapter reports the new size when it is notified.
        data = new
        diff.dispatchUpdatesTo(this)
    }
}
