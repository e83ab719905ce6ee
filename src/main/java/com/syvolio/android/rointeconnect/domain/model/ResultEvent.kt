/*
 * Reports the outcome of an operation that returns no value: a data-free Success, or a Failure
 * with an optional message and the Throwable.
 */
package com.syvolio.android.rointeconnect.domain.model

sealed class ResultEvent {
    class Success : ResultEvent()
    class Failure(val errorMessage: String?, val e: Throwable) : ResultEvent()

    companion object {
        fun success(): ResultEvent {
            return ResultEvent.Success()
        }

        fun failure(errorMessage: String, e: Throwable): ResultEvent {
            return Failure(errorMessage, e)
        }
    }
}
