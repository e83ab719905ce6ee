/*
 * Forwards this fragment's custom toolbar calls to the hosting activity or, failing that, its
 * parent fragment, chosen once in onAttach. Every forwarding method goes through that stored
 * listener, so calling any of them before the fragment is attached fails.
 */
package com.midatix.databinding.ui.context

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.widget.Toolbar

/**
 * Base de los Fragment que delegan la gestión de la toolbar en la Activity o el Fragment contenedor.
 * Requiere que la Activity o el Fragment contenedor implemente la interfaz
 * [ZappBaseCustomToolbarListener].
 * @see ZappBaseFragment
 * @see ZappBaseCustomToolbarListener
 */
abstract class ZappBaseCustomToolbarFragment: ZappBaseFragment(), ZappBaseCustomToolbarListener {
    /**
     * Assigned only in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var baseCustomToolbarListener: ZappBaseCustomToolbarListener

    /**
     * The qualified super picks the interface default, which throws IllegalAccessException, so
     * this fragment never hands out a Toolbar.
     */
    override fun getToolbar(): Toolbar {
        return super<ZappBaseCustomToolbarListener>.getToolbar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so when both the activity and the parent fragment
        // implement the listener, the activity receives the calls.
        baseCustomToolbarListener = if (activity is ZappBaseCustomToolbarListener) {
            activity as ZappBaseCustomToolbarListener
        } else if (parentFragment is ZappBaseCustomToolbarListener) {
            parentFragment as ZappBaseCustomToolbarListener
        } else {
            // Neither host implements the listener, so attaching fails at once instead of leaving
            // the property unset.
            throw IllegalStateException("Parent activity or fragment must be ZappBaseCustomToolbarListener")
        }
    }

    override fun showLoadingBlocking() {
        baseCustomToolbarListener.showLoadingBlocking()
    }

    override fun setTitle(title: CharSequence) {
        baseCustomToolbarListener.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        baseCustomToolbarListener.setTitle(titleId)
    }

    override fun hideBackToolbar() {
        baseCustomToolbarListener.hideBackToolbar()
    }

    override fun showLogoToolbar(show: Boolean, actionLogo: (() -> Unit)?) {
        baseCustomToolbarListener.showLogoToolbar(show, actionLogo)
    }

    override fun setCustomBackButtonToolbar(icon: Drawable, action: () -> Unit) {
        baseCustomToolbarListener.setCustomBackButtonToolbar(icon, action)
    }

    /**
     * The String icon is passed through unchanged, and how it is read is up to the host's
     * implementation.
     */
    override fun setCustomBackButtonToolbar(icon: String, action: () -> Unit) {
        baseCustomToolbarListener.setCustomBackButtonToolbar(icon, action)
    }

    override fun setSelectedBackButtonToolbar(isSelected: Boolean) {
        baseCustomToolbarListener.setSelectedBackButtonToolbar(isSelected)
    }

    override fun clearToolbar() {
        baseCustomToolbarListener.clearToolbar()
    }

    override fun showToolbar() {
        baseCustomToolbarListener.showToolbar()
    }

    override fun hideToolbar() {
        baseCustomToolbarListener.hideToolbar()
    }

    override fun setToolbarOverflow() {
        baseCustomToolbarListener.setToolbarOverflow()
    }

    override fun disableToolbarOverflow() {
        baseCustomToolbarListener.disableToolbarOverflow()
    }
}
