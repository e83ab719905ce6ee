/*
 * Holds the outcome of an operation: a Success with its data, or a Failure with an optional
 * message and the Throwable. The companion factories build each case.
 */
package com.syvolio.android.rointeconnect.domain.model

sealed class Result<out T> {
    data class Success<T>(var data: T) : Result<T>()
    data class Failure<out T>(val errorMessage: String?, val e: Throwable) : Result<T>()

    /**
     * Throws IllegalStateException on a Failure, and also on a Success whose data is null.
     */
    inline val valueOrError: T
        get() = if (this is Success) data ?: throw IllegalStateException("This value is fail or Suceess cannot be get value from failure") else throw IllegalStateException("This value is fail or Suceess cannot be get value from failure")
    /**
     * Null both for a Failure and for a Success that holds null.
     */
    inline val valueOrNull: T?
        get() = if (this is Success) data else null

    companion object {
        fun <T> success(data: T): Result<T> {
            return Success(data)
        }

        fun <T> failure(errorMessage: String, e: Throwable): Result<T> {
            return Failure(errorMessage, e)
        }
    }
}
