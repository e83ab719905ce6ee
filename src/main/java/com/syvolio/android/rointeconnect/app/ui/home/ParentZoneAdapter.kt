/*
 * Renders a mixed list of ParentZoneModel entries as either room rows or parent-zone rows in a
 * RecyclerView. getItemViewType picks one of five view types from the item's class, power flag and
 * mode. onCreateViewHolder maps that type to a layout and to a RoomHolder or ZoneHolder, and
 * onBindViewHolder pushes the item, the installation and the callback into the binding. update
 * must run before any row is bound, because it sets the lateinit installationModel that room rows
 * read; it also swaps the list and dispatches a DiffUtil result.
 */
package com.syvolio.android.rointeconnect.app.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.InstallationModel
import com.syvolio.android.rointeconnect.domain.model.ModeModel
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel
import com.syvolio.android.rointeconnect.domain.model.RoomModel
import com.syvolio.android.rointeconnect.domain.model.ZoneModel

class ParentZoneAdapter (val callback : HandlerParentZoneAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by update, so binding a room row before the first update throws
     * UninitializedPropertyAccessException.
     */
    lateinit var installationModel : InstallationModel

    private var data : List<ParentZoneModel> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val zone = data[position]

        // Raw numbers are the generated data binding variable ids
        when {
            (holder is RoomHolder) -> {
                // Only room rows receive the installation; zone rows get just the item and the
                // callback.
                holder.binding.setVariable(98, zone)
                holder.binding.setVariable(63, installationModel)
                holder.binding.setVariable(47, callback)
            }
            (holder is ZoneHolder) -> {
                holder.binding.setVariable(146, zone )
                holder.binding.setVariable(47, callback)
            }
        }
    }

    fun update(newZones: List<ParentZoneModel>, installationModel: InstallationModel){
        this.installationModel = installationModel
        // MyDiff takes the new list first and the old list second, and passing false turns off
        // move detection, so only inserts, removals and changes are dispatched.
        val diff  = MyDiff(newZones, data)
        val result  = DiffUtil.calculateDiff(diff, false)
        // data must be replaced before dispatching, so that rebinds triggered by dispatchUpdatesTo
        // read from the new list.
        data = newZones
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val  view : View
        return when (viewType) {

            // Example: a powered RoomModel in MANUAL mode yields TYPE_FINAL_ACTIVE and inflates
            // row_room, while a powered room in any other mode yields TYPE_FINAL_ACTIVE_AUTO and
            // inflates row_room_auto.
            TYPE_FINAL_ACTIVE, TYPE_FINAL_ACTIVE_AUTO, TYPE_FINAL_INACTIVE -> {

                val layout = when (viewType) {
                    TYPE_FINAL_ACTIVE -> R.layout.row_room
                    TYPE_FINAL_INACTIVE -> R.layout.row_room_inactive
                    else -> R.layout.row_room_auto
                }

                view = LayoutInflater.from(parent.context).inflate(layout,parent,false)
                RoomHolder(view)
            }

            else -> {

                // Any non-room type other than TYPE_ZONE_PARENT_ACTIVE falls through to the
                // inactive parent-zone layout.
                val layout = when (viewType) {
                    TYPE_ZONE_PARENT_ACTIVE -> R.layout.row_parent_zone
                    else -> R.layout.row_parent_zone_inactive
                }

                view = LayoutInflater.from(parent.context).inflate(layout,parent,false)
                ZoneHolder(view)
            }

        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Anything that is not a RoomModel is treated as a zone and classified by its power flag
     * alone, with mode ignored.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]

        return  when(item) {
            is RoomModel -> {
                when {
                    item.power -> when (item.mode){
                        ModeModel.MANUAL -> TYPE_FINAL_ACTIVE
                        else -> TYPE_FINAL_ACTIVE_AUTO
                    }
                    else -> TYPE_FINAL_INACTIVE
                }
            }
            else -> {
                when {
                    item.power -> TYPE_ZONE_PARENT_ACTIVE
                    else -> TYPE_ZONE_PARENT_INACTIVE
                }
            }
        }

    }

    /**
     * The values only need to differ from one another, because every branch compares view types
     * against these constants.
     */
    companion object {
        const val TYPE_ZONE_PARENT_ACTIVE = 34576
        const val TYPE_ZONE_PARENT_INACTIVE = 43546

        const val TYPE_FINAL_ACTIVE = 32432
        const val TYPE_FINAL_INACTIVE = 656564
        const val TYPE_FINAL_ACTIVE_AUTO = 31932
    }

    inner class ZoneHolder(mView: View): RecyclerView.ViewHolder(mView){
        /**
         * bind returns null for a view that is not a data binding layout, so the !! makes
         * inflating such a layout fail immediately.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(mView)!!
    }

    inner class RoomHolder(mView: View): RecyclerView.ViewHolder(mView){
        val binding: ViewDataBinding = DataBindingUtil.bind(mView)!!
    }

    inner class MyDiff(
        private val newRecipes: List<ParentZoneModel>
        , private val oldRecipes: List<ParentZoneModel>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity relies on equals, while changed contents are detected separately through
            // equalsContent.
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

    /**
     * The host implements this interface, and every row binding receives it under the same
     * variable id so layouts can forward clicks.
     */
    interface HandlerParentZoneAdapter {
        fun clickRoomModel(roomModel: RoomModel)
        fun clickParentZoneModel(zoneModel: ZoneModel)
    }
}
