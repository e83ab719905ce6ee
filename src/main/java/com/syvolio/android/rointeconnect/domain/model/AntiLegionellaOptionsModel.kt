/*
 * Lists the anti-legionella interval choices, each with an id, a day count and a title resource,
 * and renders each choice as text for Listable consumers.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R

enum class AntiLegionellaOptionsModel (val id: String, val value: Int, @StringRes val title: Int): Listable{

    DISABLED("DISABLED",0,R.string.disable_mode),
    SEVEN_DAYS("SEVEN_DAYS",7,R.string.x_days),
    FOURTEEN_DAYS("FOURTEEN_DAYS",14,R.string.x_days),
    THIRTY_DAYS("THIRTY_DAYS",30,R.string.x_days);

    override fun getString(context: Context): String {
        // DISABLED's title takes no argument. The other choices share one resource filled with the
        // day count, so SEVEN_DAYS formats x_days with "7".
        if (this == DISABLED ) {
            return context.getString(title)
        }

        return context.getString(title, value.toString())
    }
}
