/*
 * Checks that the toResult extensions deliver every outcome of an RxJava source as a success
 * value: a value, emptiness and an error each arrive wrapped in a ResultObject or ResultEvent, so
 * blockingGet returns a result instead of throwing.
 */
package com.midatix.zappbase

import com.midatix.zappbase.app.ext.rx.toResult
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultWrappingTest {
    /**
     * Trampoline runs queued work on the calling thread, so each chain completes inside its own
     * blockingGet call.
     */
    private val scheduler = Schedulers.trampoline()
    /**
     * The same exception instance is wrapped and expected, because exceptions compare by identity.
     */
    private val failure = IllegalStateException("offline")

    /** The screens get values, emptiness and errors as results, never as onError. */
    @Test
    fun rxResultsWrapValuesEmptinessAndErrors() {
        assertEquals(ResultObject.SuccessObject(3), Single.just(3).toResult(scheduler).blockingGet())
        assertEquals(ResultObject.ErrorObject(failure), Single.error<Int>(failure).toResult(scheduler).blockingGet())
        assertEquals(ResultObject.EmptyObject, Maybe.empty<Int>().toResult(scheduler).blockingGet())
        assertEquals(ResultObject.ErrorObject(failure), Maybe.error<Int>(failure).toResult(scheduler).blockingGet())
        // Completable results carry no value, so only their type is checked.
        assertTrue(Completable.complete().toResult(scheduler).blockingGet() is ResultEvent.SuccessEvent)
        assertTrue(Completable.error(failure).toResult(scheduler).blockingGet() is ResultEvent.ErrorEvent)
    }
}
