/*
 * Contract a wizard step uses to show another step and recolor the host toolbar.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair

import com.syvolio.android.rointeconnect.v3.base.BaseListener

interface WizardBleDeviceListener : BaseListener {
    fun changeFragment(fragment: WizardBleDeviceBaseFragment, addToBackStack: Boolean)

    fun changeToolbar(color: Int)
}
