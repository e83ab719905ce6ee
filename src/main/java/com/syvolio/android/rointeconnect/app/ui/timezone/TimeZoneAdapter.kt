/*
 * Binds the time zone list into a RecyclerView with one header row in front of the data. Position
 * 0 always uses the header layout, and each later position p shows data[p - 1], so three zones
 * yield four rows. Each row binding gets the zone, one shared MutableLiveData holding the current
 * selection, and the handler that reports taps to the activity.
 */
package com.syvolio.android.rointeconnect.app.ui.timezone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.syvolio.android.rointeconnect.BR
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.TimeZoneModel

class TimeZoneAdapter(val handler: TimeZoneAdapterHandler) :
    RecyclerView.Adapter<TimeZoneAdapter.TimeZoneParentHolder>() {

    interface TimeZoneAdapterHandler {
        fun selected(timeZoneModel: TimeZoneModel)
    }

    private var data: List<TimeZoneModel> = listOf()

    var HEADER_TYPE = 0
        private set
    val ROW_TYPE = 1

    /**
     * One instance is given to every row, so setting it in selectedItem reaches all bound rows.
     */
    private val timeZoneSelected = MutableLiveData<TimeZoneModel>()

    inner class TimeZoneHeaderHolder(mView: View) : TimeZoneParentHolder(mView)

    inner class TimeZoneHolder(mView: View) : TimeZoneParentHolder(mView) {
        // Asserted non-null, so row_time_zone must be a data binding layout.
        val binding: ViewDataBinding = DataBindingUtil.bind(mView)!!
    }

    abstract inner class TimeZoneParentHolder(mView: View) : RecyclerView.ViewHolder(mView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeZoneParentHolder {
        return if (viewType == HEADER_TYPE)
            TimeZoneHeaderHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_time_zone_header, parent, false
                )
            )
        else
            TimeZoneHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.row_time_zone, parent, false
                )
            )
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            HEADER_TYPE
        else
            ROW_TYPE
    }

    override fun onBindViewHolder(holder: TimeZoneParentHolder, position: Int) {
        // Header holders have nothing to bind.
        if (holder is TimeZoneHolder) {
            // Shifted by one for the header: position 1 binds data[0].
            data[position - 1].let { item ->
                holder.binding.setVariable(BR.timeZone, item)
                holder.binding.setVariable(BR.timeZoneSelected, timeZoneSelected)
                holder.binding.setVariable(BR.handler, handler)
                holder.binding.executePendingBindings()
            }
        }
    }

    fun update(newData: List<TimeZoneModel>) {
        data = newData
        notifyDataSetChanged()
    }

    /**
     * Empty data still yields one item, the header.
     */
    override fun getItemCount(): Int = data.size + 1

    fun selectedItem(timeZone: TimeZoneModel) {
        timeZoneSelected.value = timeZone
        // Rebinds every row so each binding is refreshed after the selection changes.
        notifyDataSetChanged()
    }
}
