/*
 * Base fragment that finds the TopbarEffectController it works with when it is attached.
 */
package com.syvolio.android.rointeconnect.app.ui.components

import android.content.Context
import com.syvolio.android.rointeconnect.app.ui.base.BaseFragment

open class TopbarEffectFragment : BaseFragment() {
    var topbarEffectController : TopbarEffectController? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity wins; otherwise the parent fragment is used, and with neither the
        // attach fails with IllegalStateException.
        topbarEffectController = when (context) {
            is TopbarEffectController -> context
            else -> {
                if (this.parentFragment is TopbarEffectController)
                    this.parentFragment as TopbarEffectController
                else
                    throw IllegalStateException("This fragment must be contains in TopbarEffectFragment")
            }
        }
    }
}
