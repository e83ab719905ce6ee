/*
 * List item for the year picker. Both its id and its displayed label are the year written as
 * digits.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.model

import android.content.Context
import com.midatix.zappbase.domain.model.Listable

data class YearListable(val year: Int) : Listable {
    override val id: String
        get() = year.toString()

    override fun getString(context: Context): String {
        return year.toString()
    }
}
