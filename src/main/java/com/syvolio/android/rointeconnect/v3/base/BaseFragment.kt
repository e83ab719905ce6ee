/*
 * Base fragment that gets its Navigator from Koin and hands every showDialog call to a
 * BaseListener it finds when attached. The dialog is therefore built by the hosting activity, or
 * else by a parent fragment. onAttach must have run before showDialog, because the listener is
 * lateinit.
 */
package com.syvolio.android.rointeconnect.v3.base

import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.syvolio.android.rointeconnect.app.Navigator
import com.midatix.databinding.ui.context.ZappBaseToolbarFragment
import org.koin.android.ext.android.inject

abstract class BaseFragment : ZappBaseToolbarFragment(), BaseListener {
    /**
     * Listener to execute the actions defined in [ZappBaseListener].
     */
    private lateinit var listener: BaseListener
    override val navigator: Navigator by inject()

    /**
     * Tries to attach the listener from the parent activity [ZappBaseListener], if not from
     * the parent fragment [ZappBaseListener], or else throws a [IllegalStateException].
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The context is checked first, so a fragment nested inside another fragment still uses
        // the activity when that activity is a BaseListener.
        listener = when {
            context is BaseListener ->
                context
            parentFragment is BaseListener ->
                parentFragment as BaseListener
            else -> throw IllegalStateException("No ZappBaseListener attached!")
        }
    }

    override fun showDialog(
        title: String,
        description: String,
        positiveButton: String?,
        positiveListener: DialogInterface.OnClickListener,
        negativeButton: String?,
        negativeListener: DialogInterface.OnClickListener?,
        view: View?,
        cancelable: Boolean
    ) {
        // Calling this before onAttach fails with an uninitialized lateinit property.
        listener.showDialog(
            title,
            description,
            positiveButton,
            positiveListener,
            negativeButton,
            negativeListener,
            view,
            cancelable
        )
    }
}
