/*
 * Picker strategy that turns on every device family; getStrategyFromType picks it when a room's
 * devices yield no known type. It holds no state.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.picker

import android.os.Parcel
import android.os.Parcelable

class WizardBleDevicePickerAllEnabled : WizardBleDevicePickerStrategy {

    override fun isTowelEnabled(): Boolean = true

    override fun isRadiatorEnabled(): Boolean = true

    override fun isFloorEnabled(): Boolean = true

    override fun isAcsEnabled(): Boolean = true


    /**
     * The int is written only so that createFromParcel has a matching value to read and discard.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WizardBleDevicePickerAllEnabled> {
        override fun createFromParcel(parcel: Parcel): WizardBleDevicePickerAllEnabled {
            parcel.readInt()
            return WizardBleDevicePickerAllEnabled()
        }

        override fun newArray(size: Int): Array<WizardBleDevicePickerAllEnabled?> {
            return arrayOfNulls(size)
        }
    }
}
