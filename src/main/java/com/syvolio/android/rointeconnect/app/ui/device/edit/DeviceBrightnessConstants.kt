/*
 * Gives a device's brightness maximum: 4 for RADIATOR_B, otherwise 10, even when the device or its
 * data is null.
 */
package com.syvolio.android.rointeconnect.app.ui.device.edit

import com.syvolio.android.rointeconnect.domain.model.DeviceModel
import com.syvolio.android.rointeconnect.domain.model.TypeModel

fun DeviceModel?.getBrightnessMaxValue(): Int =
    if (this?.deviceData?.type == TypeModel.RADIATOR_B) {
        4
    } else {
        10
    }
