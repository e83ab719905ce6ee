/*
 * Adapts a list of graph strategies to a RecyclerView, where each strategy names its own layout
 * and fills its own binding.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs

import com.syvolio.android.rointeconnect.BR
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.InfoClickHandler
import com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.graphs.StatisticsGraphsStrategy
import com.midatix.databinding.ui.recyclerview.adapter.BaseAdapter
import com.midatix.databinding.ui.recyclerview.adapter.BaseAdapter.BaseViewHolder

class StatisticsGraphsAdapter(
    val clickHandler: InfoClickHandler
) : BaseAdapter<BaseViewHolder>() {

    private var data: List<StatisticsGraphsStrategy> = emptyList()

    override fun getLayout(viewType: Int): Int {
        // The view type is the layout resource id itself, so it is returned unchanged.
        return viewType
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].itemViewType
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each strategy binds its own data first, and then the shared click handler is set on
        // every row.
        data[position].binding(holder.binding)
        holder.binding.setVariable(BR.clickHandler, clickHandler)
    }

    fun update(t: List<StatisticsGraphsStrategy>) {
        data = t
        // The whole list is swapped, so every row is redrawn.
        notifyDataSetChanged()
    }

}
