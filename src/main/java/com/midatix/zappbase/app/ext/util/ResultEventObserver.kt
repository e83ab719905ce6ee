/*
 * Base LiveData observer for ResultEvent values: error events go to onError, which by default
 * forwards to the given error handler, and every other event calls onSuccess.
 */
package com.midatix.zappbase.app.ext.util

import androidx.lifecycle.Observer
import com.midatix.zappbase.app.ui.context.ZappBaseErrorHanderable
import com.midatix.zappbase.domain.model.ResultEvent

/* Observer for handle errors more faster and simple */
abstract class ResultEventObserver(private val listener: ZappBaseErrorHanderable) : Observer<ResultEvent> {
    /**
     * Final, so subclasses react only through onError and onSuccess.
     */
    final override fun onChanged(value: ResultEvent) = when (value) {
        is ResultEvent.ErrorEvent -> {
            onError(value.t)
        }
        else -> {
            onSuccess()
        }
    }

    open fun onError(ex: Throwable) {
        listener.onError(ex)
    }

    abstract fun onSuccess()
}
