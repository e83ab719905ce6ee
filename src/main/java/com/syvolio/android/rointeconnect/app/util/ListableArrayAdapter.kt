/*
 * ArrayAdapter that shows each Listable's text in the item_listable row and adds the item's
 * optional drawable at the start of the text view.
 */
package com.syvolio.android.rointeconnect.app.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.Listable

class ListableArrayAdapter(context: Context, objects: List<Listable>) : ArrayAdapter<String>(context, R.layout.item_listable) {

    val objects: List<Listable> = objects

    init {
        // Labels are resolved once here with the adapter's context, so later changes to a
        // Listable's string are not shown.
        addAll(objects.map { it.getString(this.context) })
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent)
        val text1 = row.findViewById<View>(android.R.id.text1) as TextView

        // The string list and objects share one order, so position indexes both.
        val imageId = objects[position].getDrawableLeft()
        if (imageId != null) {
            text1.setCompoundDrawablesRelativeWithIntrinsicBounds(imageId, 0, 0, 0)
        }

        return row
    }
}
