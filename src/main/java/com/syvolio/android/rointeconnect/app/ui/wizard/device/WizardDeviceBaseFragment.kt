/*
 * Base for wizard step fragments, each supplying resource ids for its title and video plus a pager
 * position. On attach it takes its WizardDeviceListener from the host activity first, then the
 * parent fragment, and throws IllegalArgumentException if neither offers one. By default
 * onBackPressed returns false, leaving Back unconsumed.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.device

import android.content.Context

import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment
import com.syvolio.android.rointeconnect.app.ui.wizard.installation.WizardInstallationListener

abstract class WizardDeviceBaseFragment : BaseFragment() {

    private lateinit var listener: WizardDeviceListener

    abstract val title: Int
    abstract val viewPagerPosition: Int
    abstract val videoUrl: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when {
            context is WizardDeviceListener -> context

            parentFragment is WizardDeviceListener -> parentFragment as WizardDeviceListener

            else -> throw IllegalArgumentException("Falta el WizardInstallationListener")
        }
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    override fun getListener(): WizardDeviceListener = listener
}
