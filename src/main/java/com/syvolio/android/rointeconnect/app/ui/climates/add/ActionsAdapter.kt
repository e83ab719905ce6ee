/*
 * Shows a list of ActionModel rows in a RecyclerView by inflating row_actions and handing each row
 * its data-bound model, title and the shared callback. The list is replaced wholesale through
 * update. ActionAdapterCallback is the contract the bound row layout uses to report taps back to
 * whoever built the adapter.
 */
package com.syvolio.android.rointeconnect.app.ui.climates.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.ActionModel

class ActionsAdapter(val context: Context, val callback: ActionAdapterCallback) :
	RecyclerView.Adapter<ActionsAdapter.ViewHolder>() {

	private var data = listOf<ActionModel>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.row_actions, parent, false)
		return ViewHolder(view)
	}

	override fun getItemCount(): Int = data.count()

	override fun getItemViewType(position: Int): Int = data.size

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = data[position]
		// Data binding variable ids: 1 = action model, 3 = row title, 20 = callback
		holder.binding.setVariable(1, item)
		// Titles are numbered only when there is more than one action, using the zero-based
		// position: with three actions, the rows read "<action>#0", "<action>#1" and "<action>#2",
		// while a single action shows the bare string.
		holder.binding.setVariable(3, if (data.size > 1) "${context.getString(R.string.action)}#$position" else context.getString(R.string.action))
		holder.binding.setVariable(20, callback)
	}

	fun update(t: List<ActionModel>) {
		// The old list is dropped and every row is redrawn, since notifyDataSetChanged carries no
		// per-item diff.
		data = t
		notifyDataSetChanged()
	}

	inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
		/**
		 * Throws if row_actions is not a data-binding layout, because bind then returns null.
		 */
		val binding: ViewDataBinding = DataBindingUtil.bind(mView)!!
	}

	interface ActionAdapterCallback {
		fun zonesAffected(action: ActionModel)
		fun actionType(action: ActionModel)
	}

}
