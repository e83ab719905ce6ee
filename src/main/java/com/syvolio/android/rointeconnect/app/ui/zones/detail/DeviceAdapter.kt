/*
 * Lists a room's devices in a RecyclerView, followed by one trailing "add" row, and binds every
 * row through data binding. update diffs the new device list against the current one, swaps it in
 * and dispatches the changes, and binding then reads the new list. Both row types receive the same
 * HandleDeviceAdapter callback as their handler variable.
 */
package com.syvolio.android.rointeconnect.app.ui.zones.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvolio.android.rointeconnect.BR
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.DeviceOrError
import com.syvolio.android.rointeconnect.domain.model.InstallationModel

class DeviceAdapter(
    val callback: HandleDeviceAdapter,
    val installationModel: InstallationModel,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_DEVICE = 8763
        const val VIEW_TYPE_PLUS = 5657
    }

    private var data: List<DeviceOrError> = listOf()
    private val colorBackground: Int? = R.color.color0

    /**
     * Device rows get the device, the installation and the callback, while the add row gets only
     * the callback.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.setVariable(BR.deviceOrError, data[position])
            holder.binding.setVariable(BR.installation, installationModel)
            holder.binding.setVariable(BR.handler, callback)
        } else if (holder is ViewHolderButtonAdd) {
            holder.binding.setVariable(BR.handler, callback)
        }
    }

    fun update(updateDevices: List<DeviceOrError>) {
        // The diff is computed before data is replaced because MyDiff compares the new list with
        // the still-current old one; dispatching afterwards makes rebinding read the new list.
        val result = DiffUtil.calculateDiff(MyDiff(updateDevices, data), false)
        data = updateDevices
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            if (VIEW_TYPE_DEVICE == viewType) {
                LayoutInflater.from(parent.context).inflate(R.layout.row_device, parent, false)
                    .let { ViewHolder(it) }
            } else
                LayoutInflater.from(parent.context).inflate(R.layout.row_device_add, parent, false)
                    .let { ViewHolderButtonAdd(it) }
        return view
    }

    override fun getItemCount(): Int {
        // One extra slot holds the add row, so an empty list still shows it; 3 devices give 4
        // items.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The position just past the last device, for example 3 when there are 3 devices, is the
        // add row.
        return if (position == data.size) VIEW_TYPE_PLUS else VIEW_TYPE_DEVICE
    }

    interface HandleDeviceAdapter {
        fun eventDevice(deviceModel: DeviceOrError)
        fun eventAdd()
    }

    inner class ViewHolderButtonAdd(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(mView)!!
    }

    inner class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(mView)!!
    }

    /**
     * Only device rows are diffed; the trailing add row is in neither list, so inserts and
     * removals just shift it.
     */
    inner class MyDiff(
        private val newRecipes: List<DeviceOrError>,
        private val oldRecipes: List<DeviceOrError>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldRecipes.size

        override fun getNewListSize() = newRecipes.size

        /**
         * Rows are matched by equals on DeviceOrError, and content changes are judged by its
         * equalsContent.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int, newItemPosition: Int
        ): Boolean {
            return oldRecipes[oldItemPosition] == newRecipes[newItemPosition]
        }

        override fun areContentsTheSame(
            oldItemPosition: Int, newItemPosition: Int
        ): Boolean {
            return oldRecipes[oldItemPosition].equalsContent(newRecipes[newItemPosition])
        }
    }
}
