package com.midatix.zappbase.domain.model

/**
 * The outcome of an operation with no value.
 */
sealed class ResultEvent {
    object SuccessEvent : ResultEvent()
    data class ErrorEvent(val t: Throwable) : ResultEvent()

    companion object {
        fun onSuccess(): ResultEvent = SuccessEvent
        fun onError(e: Throwable): ResultEvent = ErrorEvent(e)
    }
}
