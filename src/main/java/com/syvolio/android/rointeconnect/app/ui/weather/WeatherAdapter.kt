/*
 * Feeds a horizontal weather list with one header row built from a WeatherModel and one row per
 * WeatherDailyModel. Each create method inflates a layout and wraps it in a holder that runs data
 * binding on the view once. Each bind method then only sets binding variables, so the casts in the
 * bind methods rely on holders coming from the matching create method. The header and item list
 * are assigned from outside before a refresh.
 */
package com.syvolio.android.rointeconnect.app.ui.weather

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.WeatherDailyModel
import com.syvolio.android.rointeconnect.domain.model.WeatherModel
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter

/**
 * Adapter used to show weather
 *
 */
class WeatherAdapter : HeaderRecyclerViewAdapter<RecyclerView.ViewHolder,
        WeatherModel, WeatherDailyModel, WeatherDailyModel>() {

    override fun onCreateHeaderViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The parent must be non-null. The inflater comes from its context, so the row is inflated
        // with the parent's theme.
        val inflater = getLayoutInflater(parent!!)
        // attachToRoot is false because RecyclerView attaches the row itself.
        return HeaderViewHolder(inflater.inflate(R.layout.weather_header, parent, false))
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val inflater = getLayoutInflater(parent!!)
        return ItemViewHolder(inflater.inflate(R.layout.weather_item, parent, false))
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // This cast holds only for holders made by onCreateHeaderViewHolder.
        val binding = (holder as HeaderViewHolder).binding
        // Data binding variable ids of the header layout
        binding.setVariable(35, header.nowWeather)
        binding.setVariable(64, header.installation)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val binding = (holder as ItemViewHolder).binding
        // Data binding variable id of the item layout
        binding.setVariable(46, getItem(position))
    }

    private fun getLayoutInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    inner class HeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        // DataBindingUtil.bind returns null for a view whose layout is not a data binding layout,
        // so both weather layouts must be data binding layouts.
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
    }
}
