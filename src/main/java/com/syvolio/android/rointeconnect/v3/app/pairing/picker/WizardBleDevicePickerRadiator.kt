/*
 * Picker strategy that allows radiators and towels but not floor or ACS; getStrategyFromType picks
 * it for every radiator, towel or thermostat type. It holds no state.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.picker

import android.os.Parcel
import android.os.Parcelable

class WizardBleDevicePickerRadiator : WizardBleDevicePickerStrategy {

    override fun isTowelEnabled(): Boolean {
        return true
    }

    override fun isRadiatorEnabled(): Boolean {
        return true
    }

    override fun isFloorEnabled(): Boolean {
        return false
    }

    override fun isAcsEnabled(): Boolean {
        return false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WizardBleDevicePickerRadiator> {
        override fun createFromParcel(parcel: Parcel): WizardBleDevicePickerRadiator {
            // Reading the int keeps the parcel position in step with writeToParcel; changing one
            // side alone would shift any later reads.
            parcel.readInt()
            return WizardBleDevicePickerRadiator()
        }

        override fun newArray(size: Int): Array<WizardBleDevicePickerRadiator?> {
            return arrayOfNulls(size)
        }
    }
}
