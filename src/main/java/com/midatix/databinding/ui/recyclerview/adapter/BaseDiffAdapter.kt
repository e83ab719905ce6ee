package com.midatix.databinding.ui.recyclerview.adapter

import androidx.recyclerview.widget.DiffUtil
import com.midatix.zappbase.domain.model.Listable

/**
 * A BaseAdapter over a list it updates with DiffUtil: rows are the same item when their ids
 * match, and unchanged when the items are equal.
 */
abstract class BaseDiffAdapter<VH : BaseAdapter.BaseViewHolder, T : Listable> : BaseAdapter<VH>() {

    var data: List<T> = emptyList()
        private set

    override fun getItemCount(): Int = data.size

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
        data = new
        diff.dispatchUpdatesTo(this)
    }
}
