/*
 * Shows a list of CalendarSelectedModel items through data binding, with one item marked as
 * selected. Callers pass a new list to update, which diffs it against the current list and redraws
 * only the rows that changed. selectItem builds such a list with only the given item selected.
 * Rows are matched by each model's rendered text, so the diff treats two items with the same text
 * as the same row.
 */
package com.syvolio.android.rointeconnect.app.ui.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.BR

class CalendarAdapter(private val handler: Handler, @LayoutRes val layout: Int)
			: RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

	var data = listOf<CalendarSelectedModel>()

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		with(holder.binding) {
			// Each row gets the model, the shared handler and the model's text as binding
			// variables, so the layout must declare all three.
			setVariable(BR.calendarSelectedModel, data[position])
			setVariable(BR.handler, handler)
			setVariable(BR.name, data[position].repText)
		}
	}

	inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(v)!!
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
		return ViewHolder(view)
	}

	override fun getItemCount() = data.size

	interface Handler {
		fun selectCalendar(calNowSelected: CalendarSelectedModel)
	}

	fun selectItem(cal: CalendarSelectedModel) {
		val newData = mutableListOf<CalendarSelectedModel>()
		data.forEach {
			newData += CalendarSelectedModel(it.rep, false, it.date)
		}
		// Every copy starts unselected, so after this line exactly one item is selected. cal is
		// found by its text, so it need not be the same instance as the stored item.
		newData[newData.indexOf(cal)].selected = true
		update(newData)
	}

	fun update(data: List<CalendarSelectedModel>) {
		DiffUtil
				.calculateDiff(MyDiff(data, this.data), false)
				.also {
					// The list is swapped before dispatching so that rows rebound during the
					// dispatch read the new items.
					this.data = data
					it.dispatchUpdatesTo(this@CalendarAdapter)
				}
	}

	inner class MyDiff(
			private val newRecipes: List<CalendarSelectedModel>,
			private val oldRecipes: List<CalendarSelectedModel>
	) : DiffUtil.Callback() {

		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
				oldRecipes[oldItemPosition] == newRecipes[newItemPosition]

		/**
		 * Model equality ignores selected, so it is compared here as well. Without this check, a
		 * change of selection would not redraw the row.
		 */
		override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
				oldRecipes[oldItemPosition].let {
					it == newRecipes[newItemPosition] &&
							it.selected == newRecipes[newItemPosition].selected
				}

		override fun getOldListSize() = oldRecipes.size

		override fun getNewListSize() = newRecipes.size
	}

}
