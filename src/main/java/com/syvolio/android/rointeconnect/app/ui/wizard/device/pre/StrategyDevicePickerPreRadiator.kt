/*
 * Picker strategy that offers only the radiator and towel categories. getStrategyFromType uses it
 * for any type other than UNKNOW that reaches the picker, and with no state its parcel form is
 * empty.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.pre

import android.os.Parcel
import android.os.Parcelable

class StrategyDevicePickerPreRadiator() : StrategyDevicePickerPre {

    // The strategy has no state, so nothing is read from the parcel.
    constructor(p: Parcel) : this()

    /**
     * ACS and floor are disabled because getStrategyFromType sends those types to their own
     * screens instead of the picker.
     */
    override fun isAcsEnabled(): Boolean = false

    override fun isFloorEnabled(): Boolean = false

    override fun isRadiatorEnabled(): Boolean = true

    override fun isTowelEnabled(): Boolean = true

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrategyDevicePickerPreRadiator> =
            object : Parcelable.Creator<StrategyDevicePickerPreRadiator> {
                override fun createFromParcel(source: Parcel): StrategyDevicePickerPreRadiator =
                    StrategyDevicePickerPreRadiator(source)

                override fun newArray(size: Int): Array<StrategyDevicePickerPreRadiator?> =
                    arrayOfNulls(size)
            }
    }
}
