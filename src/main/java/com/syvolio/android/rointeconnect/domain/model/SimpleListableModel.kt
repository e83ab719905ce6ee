package com.syvolio.android.rointeconnect.domain.model

import android.content.Context

/**
 * A simple listable
 * @param id of the listable
 * @param title of the item
 */
class SimpleListableModel(val id: Int, val title:String):Listable {
    /**
     * Context is unused because title is returned as is, with no resource lookup.
     */
    override fun getString(context: Context): String =title
}
