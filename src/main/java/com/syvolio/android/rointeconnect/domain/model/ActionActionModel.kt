/*
 * Maps each climate action to the string key stored as its child value and to a display title
 * resolved through a Context. parseFromChild and parseToChild convert between stored keys and
 * entries, and listActivations supplies the entries in a fixed order for pickers.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R

enum class ActionActionModel(val child: String, @StringRes val title: Int) :
    Listable {
    POWER_ON("on", R.string.climate_mode_on),
    POWER_OFF("off", R.string.climate_mode_off),
    COMFORT_ON("comfort", R.string.climate_mode_comfort),
    ECO_ON("eco", R.string.climate_mode_eco),
    DEFROSTING("ice", R.string.climate_mode_ice),
    SET_TEMP("temperature", R.string.climate_mode_temp),
    MODE_AUTO("mode_auto", R.string.climate_mode_auto),
    MODE_MANUAL("mode_manual", R.string.climate_mode_manual);

    override fun getString(context: Context): String = context.getString(title)

    companion object {

        // Builds a new list on every access, in declaration order.
        val listActivations: List<ActionActionModel>
            get() = listOf(
                POWER_ON, POWER_OFF, COMFORT_ON, ECO_ON, DEFROSTING, SET_TEMP, MODE_AUTO, MODE_MANUAL)

        // Matches the stored key against each entry's child, and any unrecognised key falls back
        // to DEFROSTING rather than failing.
        fun parseFromChild(child: String): ActionActionModel {
            return when (child) {
                POWER_ON.child -> POWER_ON
                POWER_OFF.child -> POWER_OFF
                COMFORT_ON.child -> COMFORT_ON
                ECO_ON.child -> ECO_ON
                DEFROSTING.child -> DEFROSTING
                SET_TEMP.child -> SET_TEMP
                MODE_AUTO.child -> MODE_AUTO
                MODE_MANUAL.child -> MODE_MANUAL
                else -> DEFROSTING
            }
        }

        fun parseToChild(modeModel: ActionActionModel) = modeModel.child
    }
}
