/*
 * List item for a Month. The id is the month number 1 to 12, and the label is the full month name
 * in the default locale.
 */
package com.syvolio.android.rointeconnect.v3.app.stats.graphs.strategies.group.model

import android.content.Context
import com.midatix.zappbase.domain.model.Listable
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

data class MonthListable(val month: Month) : Listable {
    override val id: String
        get() = month.value.toString()

    override fun getString(context: Context): String {
        return month.getDisplayName(TextStyle.FULL, Locale.getDefault())
    }
}
