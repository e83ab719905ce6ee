/*
 * Builds the option list for an area picker: numeric area values first, then one last entry
 * labelled with the add-manually string.
 */
package com.syvolio.android.rointeconnect.app.util

import android.content.Context
import com.syvolio.android.rointeconnect.R
import com.syvolio.android.rointeconnect.domain.model.Listable

fun createAreaList(): List<Listable> {
    val areaList = mutableListOf<Listable>()

    var area = 3.0
    // Adding 0.5 is exact in binary, so 100.0 is reached exactly and included, giving 195 numeric
    // entries.
    while (area <= 100.0) {
        areaList.add(object : Listable {
            val value = area.toString()

            override fun getString(context: Context) = value
        })

        area += 0.5
    }

    areaList.add(object : Listable {
        override fun getString(context: Context): String = context.getString(R.string.add_manually)
    })

    return areaList
}
