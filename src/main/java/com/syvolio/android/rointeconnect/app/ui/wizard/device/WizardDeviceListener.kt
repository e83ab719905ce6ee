/*
 * Callbacks a wizard step uses to drive its host; the one-argument changeFragment always adds the
 * new step to the back stack.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device

import com.syvolio.android.rointeconnect.app.ui.base.BaseListener

interface WizardDeviceListener : BaseListener {
    fun changeFragment(fragment: WizardDeviceBaseFragment, addToBackStack: Boolean)
    fun collapseParallax()

    fun changeFragment(fragment: WizardDeviceBaseFragment) {
        changeFragment(fragment, true)
    }
}
