package com.midatix.zappbase.app.ui.context

import androidx.appcompat.app.AppCompatActivity
import com.midatix.zappbase.app.ext.util.ResultObserver
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger
import com.midatix.zappbase.data.exception.ShowMessageException
import com.midatix.zappbase.data.exception.TranslatableMessageException
import org.koin.android.ext.android.inject

/**
 * Base activity: error handling through popups and the result observers.
 */
abstract class CoreActivity : AppCompatActivity(), CoreListener {

    abstract val navigator: CoreNavigator

    open val logger: ZappBaseLogger by inject()

    override fun onError(throwable: Throwable) {
        hideLoading()
        onErrorDefaultCase(throwable) {}
    }

    /**
     * Shows the error in a popup: the text of a ShowMessageException, the resources of a
     * TranslatableMessageException, or the message of any other error.
     */
    open fun onErrorDefaultCase(throwable: Throwable, onDismiss: () -> Unit) {
        val alertTitle = getString(android.R.string.dialog_alert_title)
        when (throwable) {
            is ShowMessageException -> showPopup(
                title = throwable.title ?: alertTitle,
                description = throwable.text,
                onDismiss = onDismiss
            )
            is TranslatableMessageException -> showPopup(
                title = getString(throwable.title),
                description = getString(throwable.description),
                onDismiss = onDismiss
            )
            else -> showPopup(
                title = alertTitle,
                description = throwable.message ?: throwable.toString(),
                onDismiss = onDismiss
            )
        }
    }

    fun <T> getResultObjectObserver(
        action: (T) -> Unit,
        actionEmpty: (() -> Unit)? = null,
        actionError: ((Throwable, (Throwable) -> Unit) -> Unit)? = null
    ): ResultObserver<T> = object : ResultObserver<T>(this) {
        override fun onReceived(t: T) = action(t)

        // actionError gets the error and the default handling, to run it or not.
        override fun onError(ex: Throwable) {
            actionError?.invoke(ex) { super.onError(it) } ?: super.onError(ex)
        }

        override fun onEmpty() = actionEmpty?.invoke() ?: Unit
    }
}
