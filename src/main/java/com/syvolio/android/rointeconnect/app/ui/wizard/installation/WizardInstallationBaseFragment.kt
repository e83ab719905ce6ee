/*
 * Serves as the base for wizard steps, each exposing a pager position, header text and title that
 * the host activity reads to update its header. On attach it takes its listener from the host
 * context, or else from the parent fragment, and throws if neither implements it.
 */
package com.syvolio.android.rointeconnect.app.ui.wizard.installation

import android.content.Context

import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment

abstract class WizardInstallationBaseFragment : BaseFragment() {

    abstract val viewPagerPosition: Int
    abstract val textContent: Int
    abstract val title: Int

    private lateinit var listener: WizardInstallationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = when {
            context is WizardInstallationListener -> {
                context
            }
            parentFragment is WizardInstallationListener -> {
                parentFragment as WizardInstallationListener
            }
            else -> {
                throw IllegalArgumentException("Falta el WizardInstallationListener")
            }
        }
    }

    /**
     * The default false lets the activity handle back normally.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    override fun getListener(): WizardInstallationListener = listener
}
