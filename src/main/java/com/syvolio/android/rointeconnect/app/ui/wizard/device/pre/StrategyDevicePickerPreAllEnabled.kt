/*
 * Picker strategy that leaves every device category selectable; getStrategyFromType uses it when
 * the room's type is UNKNOW. It carries no fields, so parceling writes nothing and rebuilding it
 * reads nothing.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device.pre

import android.os.Parcel
import android.os.Parcelable

class StrategyDevicePickerPreAllEnabled() : StrategyDevicePickerPre {

    // The strategy has no state, so nothing is read from the parcel.
    constructor(p: Parcel) : this()

    override fun isAcsEnabled(): Boolean = true

    override fun isFloorEnabled(): Boolean = true

    override fun isRadiatorEnabled(): Boolean = true

    override fun isTowelEnabled(): Boolean = true

    /**
     * Writes nothing, matching the Parcel constructor, which reads nothing; the two must stay in
     * step if fields are added.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrategyDevicePickerPreAllEnabled> =
            object : Parcelable.Creator<StrategyDevicePickerPreAllEnabled> {
                override fun createFromParcel(source: Parcel): StrategyDevicePickerPreAllEnabled =
                    StrategyDevicePickerPreAllEnabled(source)

                override fun newArray(size: Int): Array<StrategyDevicePickerPreAllEnabled?> =
                    arrayOfNulls(size)
            }
    }
}
