/*
 * Feeds a RecyclerView with chart rows, where each StrategyAdapterChartRow chooses its own view
 * type and binds its own holder. The row's view type selects the layout through
 * StrategyAdapterChartRow.getLayout, and update replaces the whole list at once.
 */
package com.syvolio.android.rointeconnect.app.ui.stats.strategy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvolio.android.rointeconnect.R

class ChartAdapter : RecyclerView.Adapter<ChartAdapter.ViewHolder>() {

    private var data: List<StrategyAdapterChartRow> = listOf()

    /**
     * Child views are looked up once per inflated row and then reused by the row implementations
     * on every rebind.
     */
    inner class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {
        val rlChart = v.findViewById<RelativeLayout>(R.id.rlChart)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        val tvTotal = v.findViewById<TextView>(R.id.tvTotal)
        val ivInfo = v.findViewById<ImageView>(R.id.iv_info)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].binding(holder)
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].getItemViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(StrategyAdapterChartRow.getLayout(viewType), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Keeps a reference to the given list and rebinds every row. Later changes to that list are
     * not reported to the RecyclerView.
     */
    fun update(t: List<StrategyAdapterChartRow>) {
        data = t
        notifyDataSetChanged()
    }

}
