package com.syvolio.android.rointeconnect.app.ui.climates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.ClimateModel

/**
 * @property data list personalized of climates
 */
class GeofencingListAdapter(val callback: GeofencingListAdapterCallback) : RecyclerView.Adapter<GeofencingListAdapter.ViewHolder>() {

    /**
     * Replace this through update(). Assigning it directly sends no change notifications to the
     * RecyclerView.
     */
    var data: List<ClimateModel> = ArrayList()

    /**
     * This interface runs events from the recycler view
     *
     */
    interface GeofencingListAdapterCallback {
        /**
         * refers to the edit button
         * @param climate
         */
        fun eventEdit(climate: ClimateModel)
        /**
         * refers to the row card
         * @param climate
         */
        fun eventRow(climate: ClimateModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_geofencing, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Data binding variable ids for the row's climate and callback
        holder.binding.setVariable(28, data[position])
        holder.binding.setVariable(20, callback)
    }

    fun update(newClimates: List<ClimateModel>) {
        // MyDiff takes the new list first and the old one second. The diff is computed against the
        // current data before it is replaced, without move detection.
        val diff = DiffUtil.calculateDiff(MyDiff(newClimates, data), false)
        data = newClimates
        // Dispatched after data is swapped, so getItemCount and binding already see the new list
        // when the notifications arrive.
        diff.dispatchUpdatesTo(this)
    }
    /**
     * refer to number of items
     */
    override fun getItemCount(): Int {
        return data.size
    }
    /**
     * ViewHolder
     *
     * @param mView
     */
    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        /**
         * Throws if row_geofencing is not a data binding layout.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(mView)!!
    }
    /**
     * This class is needed to set the DiffUtil.Callback contract and be able to update the list
     */
    inner class MyDiff(private val newRecipes: List<ClimateModel>, private val oldRecipes: List<ClimateModel>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match only when equal by ==. Matched pairs are then compared with equalsContent
            // to decide whether to rebind.
            return oldRecipes[oldItemPosition] == newRecipes[newItemPosition]
        }

        override fun getOldListSize(): Int {
            return oldRecipes.size
        }

        override fun getNewListSize(): Int {
            return newRecipes.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldRecipes[oldItemPosition].equalsContent(newRecipes[newItemPosition])
        }

    }

}
