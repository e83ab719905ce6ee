package com.midatix.zappbase.domain.model

/**
 * A value, an error or nothing, as delivered through LiveData and Rx.
 */
sealed class ResultObject<out T> {
    data class SuccessObject<out T>(val data: T) : ResultObject<T>()
    data class ErrorObject(val t: Throwable) : ResultObject<Nothing>()
    object EmptyObject : ResultObject<Nothing>()

    companion object {
        fun <T> onSuccess(data: T): ResultObject<T> = SuccessObject(data)
        fun <T> onError(t: Throwable): ResultObject<T> = ErrorObject(t)
        fun <T> onEmpty(): ResultObject<T> = EmptyObject
    }
}
