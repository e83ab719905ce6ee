/*
 * Maps the one-letter schedule codes "O", "E" and "C" to statuses. Each status bundles several
 * colour resources for different views. The companion converts between code and constant, and the
 * getters turn resource ids into colour ints through a Context.
 */
package com.syvolio.android.rointeconnect.domain.model

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.syvolio.android.rointeconnect.R

enum class ScheduleStatus(val child: String, @ColorRes private val colorRes: Int,
                          @ColorRes val colorView : Int,
                          @ColorRes val colorHomeUnderline : Int,
                          @ColorRes val colorViewDisabled : Int,
                          @ColorRes val colorIceMode : Int) {
    OFF("O", R.color.color0, R.color.color1,R.color.colorStatusOff,R.color.colorStatusOff,R.color.colorStatusIce),
    ECO("E", R.color.colorScheduleStatusEco, R.color.colorScheduleStatusEco, R.color.colorScheduleStatusEco,R.color.color19,R.color.colorScheduleStatusEco),
    COMFORT("C", R.color.colorScheduleStatusConfort, R.color.colorScheduleStatusConfort, R.color.colorScheduleStatusConfort,R.color.color24,R.color.colorScheduleStatusConfort);

    companion object {
        /**
         * Any code other than "E" or "C", empty included, falls back to OFF; so "X" parses as OFF,
         * and parseToChild then gives "O", not the original text.
         */
        fun parseFromChild(child: String): ScheduleStatus {
            return if (child == ECO.child) {
                ECO
            } else if (child == COMFORT.child) {
                COMFORT
            } else {
                OFF
            }
        }

        fun parseToChild(modeModel: ScheduleStatus): String {
            return modeModel.child
        }
    }

    fun getColor(context: Context): Int {
        return ContextCompat.getColor(context, this.colorRes)
    }

    val color: Int
        get() = colorRes

    /**
     * power is checked first. With power off, or with power on but enabled false, the result is
     * colorViewDisabled whatever isIceMode is. Only when power and enabled are both true does
     * isIceMode choose colorIceMode over colorView. For ECO and COMFORT those two ids are the
     * same, so ice mode changes only OFF's colour.
     */
    fun getColorView(context: Context,enabled : Boolean,power : Boolean,isIceMode : Boolean): Int =
        if (power) {
            if (enabled) {
                if (isIceMode) {
                    ContextCompat.getColor(context, this.colorIceMode)
                }else{
                    ContextCompat.getColor(context, this.colorView)
                }
            }else{
                ContextCompat.getColor(context, this.colorViewDisabled)
            }
        } else {
            ContextCompat.getColor(context, this.colorViewDisabled)
        }
}
