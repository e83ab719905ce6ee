/*
 * Shows notification rows in a RecyclerView through data binding, giving each row the shared
 * callback and its item. The update method diffs the new list against the current one, swaps in
 * the new list and then dispatches incremental changes. MyDiff matches items with equals and
 * compares their contents with equalsContent.
 */
package com.syvolio.android.rointeconnect.app.ui.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.NotificationModel

class NotificationAdapter(val callback: NotificationAdapter.CallbackNotificationAdapter) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * Holds the list being shown, replaced as a whole by update.
     */
    var data: List<NotificationModel> = ArrayList()

    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The non-null assertion throws if row_notification is not a data-binding layout.
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val infalter = LayoutInflater.from(parent.context)
        val view = infalter.inflate(R.layout.row_notification, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Generated data binding variable ids for the callback and the notification item
        holder.binding.setVariable(20, callback)
        holder.binding.setVariable(84, data[position])
    }

    fun update(newNotifications: List<NotificationModel>) {
        // MyDiff takes the new list first and the old list second. Passing false turns off move
        // detection, so reordered items come out as removals and insertions.
        val result = DiffUtil.calculateDiff(MyDiff(newNotifications, data), false)
        // The list must be swapped before dispatching, because the rebinds this triggers read data
        // by position. toMutableList stores a separate copy of the caller's list.
        data = newNotifications.toMutableList()
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = data.size

    inner class MyDiff(
        private val newRecipes: List<NotificationModel>,
        private val oldRecipes: List<NotificationModel>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity uses equals, so areContentsTheSame is consulted only for pairs that already
            // pass this test.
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

    interface CallbackNotificationAdapter {
        fun removeNotification(notificationModel: NotificationModel)
    }
}
