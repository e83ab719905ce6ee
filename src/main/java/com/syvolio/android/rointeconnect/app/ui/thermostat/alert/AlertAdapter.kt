/*
 * Shows alert models as a RecyclerView list, inflating row_alert per row and binding the model
 * through data binding. Callers replace the whole list with update, which diffs it against the
 * current list so only changed rows are notified and rebound.
 */
package com.syvolio.android.rointeconnect.app.ui.thermostat.alert

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.AlertInteractor

class AlertAdapter : RecyclerView.Adapter<AlertAdapter.ViewHolder>() {

    private var data: List<AlertInteractor.AlertModel> = listOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data[position].apply {
            // 6 is the generated binding id of the row's model variable
            holder.binding.setVariable(6, this)
            // Applies the binding now instead of on the next frame, so a recycled row does not
            // briefly show the alert it held before.
            holder.binding.executePendingBindings()
        }
    }

    fun update(newData: List<AlertInteractor.AlertModel>) {
        // Move detection is off, so a reordered alert is dispatched as a removal plus an
        // insertion.
        val diff = DiffUtil.calculateDiff(MyDiff(newData, data), false)
        // The list is swapped before dispatching because the notifications make the RecyclerView
        // read getItemCount and bind rows from the new data.
        this.data = newData
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.row_alert, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class MyDiff(
            val newRecipes: List<AlertInteractor.AlertModel>,
            val oldRecipes: List<AlertInteractor.AlertModel>
    ) : DiffUtil.Callback() {

        /**
         * Identity and content both compare text only, so an alert whose other fields change while
         * its text stays the same is never rebound.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldRecipes[oldItemPosition].text == newRecipes[newItemPosition].text
        }

        override fun getOldListSize(): Int {
            return oldRecipes.size
        }

        override fun getNewListSize(): Int {
            return newRecipes.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldRecipes[oldItemPosition].text == newRecipes[newItemPosition].text
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ViewDataBinding = DataBindingUtil.bind(v)!!

    }
}
