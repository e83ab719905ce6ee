/*
 * Base LiveData observer that routes each ResultObject to onReceived, onError or onEmpty; errors
 * default to the given handler, and subclasses must supply onReceived.
 */
package com.midatix.zappbase.app.ext.util

import androidx.lifecycle.Observer
import com.midatix.zappbase.app.ui.context.ZappBaseErrorHanderable
import com.midatix.zappbase.domain.model.ResultObject

/* Observer for handle errors more faster and simple */
abstract class ResultObserver<T>(private val listener: ZappBaseErrorHanderable) : Observer<ResultObject<T>> {
    final override fun onChanged(value: ResultObject<T>) {
        when (value) {
            is ResultObject.SuccessObject -> {
                onReceived(value.data)
            }
            is ResultObject.ErrorObject -> {
                onError(value.t)
            }
            is ResultObject.EmptyObject -> {
                onEmpty()
            }
            else -> {
                // Any other ResultObject type is reported as an error with a generic throwable
                // instead of being ignored.
                onError(Throwable("Unknown result type"))
            }
        }
    }

    open fun onError(ex: Throwable) {
        listener.onError(ex)
    }

    /**
     * Empty results are dropped unless a subclass overrides this.
     */
    open fun onEmpty() {
        //Not implemented
    }

    abstract fun onReceived(t: T)
}
