/*
 * Lists the two activation modes, each with its stored key, a display title and a sort value that
 * puts MANUAL (0) before AUTO (1).
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R

enum class ActivationModel(val child: String, @StringRes val title: Int, val sortValue: Int) :
    Listable {
    MANUAL("manual", R.string.manual_option_title, 0),
    AUTO("auto", R.string.gps_activated, 1);

    override fun getString(context: Context): String = context.getString(title)

    companion object {

        val listActivations: List<ActivationModel>
            get() = listOf(
                MANUAL, AUTO)

        // Unknown keys fall back to MANUAL, so a bad stored value never throws.
        fun parseFromChild(child: String): ActivationModel {
            return when (child) {
                MANUAL.child -> MANUAL
                AUTO.child -> AUTO
                else -> MANUAL
            }
        }
        fun parseToChild(modeModel: ActivationModel) = modeModel.child
    }
}
