/*
 * Lists the device operating modes, each tied to a wire string, an icon, a colour and a title
 * resource. The companion converts between string and constant, and getTitle resolves the title
 * through a Context.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.R

enum class StatusModel(val child: String, @DrawableRes val iconResId: Int, @ColorRes val colorResId: Int,@StringRes val title: Int) {
    COMFORT("comfort", R.drawable.icn_modo_confort, R.color.colorStatusComfort,R.string.comfort_mode),
    ECO("eco", R.drawable.icn_modo_eco, R.color.colorStatusEco,R.string.eco_mode),
    ICE("ice", R.drawable.icn_modo_antihielo, R.color.colorStatusIce,R.string.ice_mode),
    SLEEP("off", R.drawable.icn_apagar, R.color.colorStatusOff,R.string.off_mode),
    /**
     * parseFromChild has no branch for "none", but "none" still maps back to NO_STATUS through the
     * default branch.
     */
    NO_STATUS("none",R.drawable.icn_apagar_on,R.color.colorStatusOn,R.string.manual_option_title);

    companion object {
        /**
         * "comfort", "ice", "eco" and SLEEP's "off" are recognised. Every other string yields
         * NO_STATUS.
         */
        fun parseFromChild(child: String): StatusModel {
            return if (child == COMFORT.child) {
                COMFORT
            } else if (child == ICE.child) {
                ICE
            } else if (child == ECO.child) {
                ECO
            } else if (child == SLEEP.child) {
                SLEEP
            } else {
                NO_STATUS
            }
        }

        /**
         * parseFromChild(parseToChild(x)) returns x for every one of the five constants, NO_STATUS
         * included through the default branch.
         */
        fun parseToChild(modeModel: StatusModel): String {
            return modeModel.child
        }
    }

    fun getTitle(context: Context): String {
        return context.getString(this.title)
    }
}
