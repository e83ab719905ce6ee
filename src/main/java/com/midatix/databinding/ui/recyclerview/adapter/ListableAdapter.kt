package com.midatix.databinding.ui.recyclerview.adapter

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.midatix.databinding.BR
import com.midatix.zappbase.domain.model.Listable

/**
 * The rows of the list popups: each row binds its item, the selected list (rows in it show as
 * selected) and the click handler.
 */
class ListableAdapter(
    private val items: List<Listable>,
    @LayoutRes private val layout: Int,
    private val selected: LiveData<List<Listable>>?,
    private val lifecycleOwner: LifecycleOwner?,
    private val clickHandler: ClickHandler
) : BaseAdapter<BaseAdapter.BaseViewHolder>() {

    interface ClickHandler {
        fun onListableClick(item: Listable)
    }

    override fun getLayout(viewType: Int): Int = layout

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.setVariable(BR.item, items[position])
        holder.binding.setVariable(BR.selected, selected)
        holder.binding.setVariable(BR.clickHandler, clickHandler)
        holder.binding.executePendingBindings()
    }
}
