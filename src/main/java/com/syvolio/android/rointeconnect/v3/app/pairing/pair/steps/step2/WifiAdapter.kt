/*
 * Binds scanned Wi-Fi networks to rows of a list, with the list data held by the diff-based base
 * adapter. Unlike the Bluetooth list it carries no selection state, and each row gets only its
 * item and the shared click handler.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair.steps.step2

import com.syvolio.android.rointeconnect.BR
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.v3.domain.model.WifiNetworkIdable
import com.midatix.databinding.ui.recyclerview.adapter.BaseAdapter
import com.midatix.databinding.ui.recyclerview.adapter.BaseDiffAdapter
import com.midatix.zappbase.app.ui.listener.BaseClickHandler

class WifiAdapter(private val clickHandler: BaseClickHandler<WifiNetworkIdable>) : BaseDiffAdapter<BaseAdapter.BaseViewHolder, WifiNetworkIdable>() {

    override fun getLayout(viewType: Int) = R.layout.item_wifi_scan

    override fun onBindViewHolder(holder: BaseAdapter.BaseViewHolder, position: Int) {
        holder.binding.setVariable(BR.item, data[position])
        holder.binding.setVariable(BR.clickHandler, clickHandler)
    }
}
