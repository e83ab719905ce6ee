/*
 * Fragment base that sends every toolbar and blocking-loading call to a host chosen in onAttach.
 * The host is the activity if it implements ZappBaseToolbarListener, otherwise the parent
 * fragment. If neither implements it, onAttach throws, and these methods fail if they are called
 * before attachment.
 */
package com.midatix.databinding.ui.context

import android.content.Context
import androidx.appcompat.widget.Toolbar

abstract class ZappBaseToolbarFragment : ZappBaseFragment(), ZappBaseToolbarListener {

    /**
     * Being lateinit, reading it before onAttach throws UninitializedPropertyAccessException.
     */
    open lateinit var baseToolbarListener: ZappBaseToolbarListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so when both the activity and the parent fragment
        // qualify, calls go to the activity.
        baseToolbarListener = when {
            activity is ZappBaseToolbarListener ->
                activity as ZappBaseToolbarListener
            parentFragment is ZappBaseToolbarListener ->
                parentFragment as ZappBaseToolbarListener
            else -> {
                throw IllegalStateException("Parent activity or fragment must be ZappBaseToolbarListener")
            }
        }
    }

    override fun showLoadingBlocking() {
        baseToolbarListener.showLoadingBlocking()
    }

    override fun setToolbarOverflow() {
        baseToolbarListener.setToolbarOverflow()
    }

    override fun disableToolbarOverflow() {
        baseToolbarListener.disableToolbarOverflow()
    }

    @Throws(IllegalAccessException::class)
    override fun getToolbar(): Toolbar {
        return baseToolbarListener.getToolbar()
    }

    override fun showToolbar() {
        baseToolbarListener.showToolbar()
    }

    override fun hideToolbar() {
        baseToolbarListener.hideToolbar()
    }
}
