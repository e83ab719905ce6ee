/*
 * Base for wizard steps. On attach it finds its listener, first from the host activity and then
 * from the parent fragment, and throws if neither implements it. It forwards navigation and
 * toolbar calls to that listener, and each step provides its title and optional video.
 */
package com.syvolio.android.rointeconnect.v3.app.pairing.pair

import android.content.Context
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.syvolio.android.rointeconnect.domain.model.TypeModel
import com.syvolio.android.rointeconnect.v3.base.BaseFragment

abstract class WizardBleDeviceBaseFragment : BaseFragment(), WizardBleDeviceListener {
    private lateinit var listener: WizardBleDeviceListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so a host activity listener wins.
        if (context is WizardBleDeviceListener) {
            listener = context
        } else if (parentFragment is WizardBleDeviceListener) {
            listener = parentFragment as WizardBleDeviceListener
        } else {
            throw IllegalArgumentException("No listener found: WizardBleDeviceListener")
        }

    }

    override fun changeFragment(fragment: WizardBleDeviceBaseFragment, addToBackStack: Boolean) {
        listener.changeFragment(fragment, addToBackStack)
    }

    override fun changeToolbar(color: Int) {
        listener.changeToolbar(color)
    }

    @get:StringRes
    abstract val title: Int

    @RawRes
    open fun getVideoUrl(type: TypeModel): Int = -1

    /**
     * Returns false unless a step overrides it.
     */
    open fun onBackPressed(): Boolean = false
}
