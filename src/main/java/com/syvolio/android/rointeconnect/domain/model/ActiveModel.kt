/*
 * Models an active or inactive state that is stored as a Boolean rather than as its string child,
 * with a display title for each entry.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R

enum class ActiveModel(val child: String, @StringRes val title: Int) :
    Listable {
    ACTIVE("active", R.string.automatic_state_active),
    INACTIVE("inactive", R.string.automatic_state_inactive);

    override fun getString(context: Context): String = context.getString(title)

    val boolean : Boolean
        get() = this == ACTIVE

    companion object {

        val listActivations: List<ActiveModel>
            get() = listOf(
                ACTIVE, INACTIVE)

        /**
         * true gives ACTIVE and false gives INACTIVE, so parseToChild(parseFromChild(b)) returns b
         * for either value.
         */
        fun parseFromChild(child: Boolean): ActiveModel {
            return     if (child) ACTIVE else INACTIVE

        }
        fun parseToChild(modeModel: ActiveModel) = modeModel.boolean
    }
}
