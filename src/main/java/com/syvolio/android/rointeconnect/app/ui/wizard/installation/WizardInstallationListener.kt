/*
 * Gives wizard steps the calls they make on their host: swapping the shown step, onto the back
 * stack by default, and collapsing the header.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation

import com.syvolio.android.rointeconnect.app.ui.base.BaseListener

interface WizardInstallationListener : BaseListener {

    fun changeFragment(fragment: WizardInstallationBaseFragment) {
        changeFragment(fragment, true)
    }

    fun changeFragment(fragment: WizardInstallationBaseFragment, addToBackStack: Boolean)

    fun collapseParallax()
}
