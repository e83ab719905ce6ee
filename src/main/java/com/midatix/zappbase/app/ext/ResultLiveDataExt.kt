package com.midatix.zappbase.app.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs block and wraps its outcome: a value is SuccessObject, null is EmptyObject and a thrown
 * error, a timeout inside block included, is ErrorObject.
 */
suspend fun <T> toResult(block: suspend () -> T?): ResultObject<T> =
    try {
        block()?.let { ResultObject.onSuccess(it) } ?: ResultObject.onEmpty()
    } catch (e: TimeoutCancellationException) {
        ResultObject.onError(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultObject.onError(e)
    }

/**
 * A LiveData that runs block once it is observed, in context, and emits its wrapped outcome.
 */
fun <T> toResultLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> T?
): LiveData<ResultObject<T>> = liveData(context) {
    emit(toResult(block))
}

/**
 * Like toResultLiveData for work with no value: SuccessEvent when block returns, ErrorEvent when
 * it throws or times out.
 */
fun toResultEventLiveData(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> Unit
): LiveData<ResultEvent> = liveData(context) {
    val result = try {
        block()
        ResultEvent.onSuccess()
    } catch (e: TimeoutCancellationException) {
        ResultEvent.onError(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultEvent.onError(e)
    }
    emit(result)
}
