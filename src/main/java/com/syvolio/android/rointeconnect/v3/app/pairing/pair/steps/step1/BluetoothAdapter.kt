/*
 * Binds scanned BLE device advertisements to rows of a list, with the list data held by the
 * diff-based base adapter. Each row gets its item, the shared selection LiveData and the click
 * handler, so the layout can compare the row with the current selection and forward taps.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step1

import androidx.lifecycle.MutableLiveData
import com.syvolio.android.rointeconnect.BR
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.domain.model.BleDeviceAdvertismentIdable
import com.midatix.databinding.ui.recyclerview.adapter.BaseAdapter
import com.midatix.databinding.ui.recyclerview.adapter.BaseDiffAdapter
import com.midatix.zappbase.app.ui.listener.BaseClickHandler

class BluetoothAdapter(private val selected: MutableLiveData<BleDeviceAdvertismentIdable>, private val clickHandler: BaseClickHandler<BleDeviceAdvertismentIdable>) : BaseDiffAdapter<BaseAdapter.BaseViewHolder, BleDeviceAdvertismentIdable>() {

    override fun getLayout(viewType: Int) = R.layout.item_bluetooth_scan

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, data[position])
        // Every row receives the same MutableLiveData instance, so all rows read one shared
        // selection rather than each keeping its own.
        holder.binding.setVariable(BR.selected, selected)
        holder.binding.setVariable(BR.clickHandler, clickHandler)
    }
}
