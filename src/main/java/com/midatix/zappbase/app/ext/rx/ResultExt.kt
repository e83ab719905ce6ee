/*
 * Wraps Rx streams so they subscribe on a given scheduler, by default the injected provider's
 * io(), and end in a result item instead of an error. Each value becomes a success ResultObject
 * and a failure becomes one final error item. A Maybe that completes with no value yields an empty
 * result, and a Completable yields a single ResultEvent.
 */
package com.midatix.zappbase.app.ext.rx

import com.midatix.zappbase.app.di.scheduler.BaseSchedulerProvider
import com.midatix.zappbase.domain.model.ResultEvent
import com.midatix.zappbase.domain.model.ResultObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The Koin lookup runs when this top-level value is initialized, so a BaseSchedulerProvider must
 * be registered before any function here is first used.
 */
val schedulerProvider = object : KoinComponent {
    val schedulerProvider: BaseSchedulerProvider by inject()
}.schedulerProvider

fun <T : Any> Flowable<T>.toResult(scheduler: Scheduler = schedulerProvider.io()): Flowable<ResultObject<T>> {
    return this
        .subscribeOn(scheduler)
        .map { ResultObject.onSuccess(it) }
        .onErrorReturn { ResultObject.onError(it) }
}

fun <T : Any> Observable<T>.toResult(scheduler: Scheduler = schedulerProvider.io()): Observable<ResultObject<T>> {
    return this
        .subscribeOn(scheduler)
        .map { ResultObject.onSuccess(it) }
        .onErrorReturn { ResultObject.onError(it) }
}

fun <T : Any> Single<T>.toResult(scheduler: Scheduler = schedulerProvider.io()): Single<ResultObject<T>> {
    return this
        .subscribeOn(scheduler)
        .map { ResultObject.onSuccess(it) }
        .onErrorReturn { e -> ResultObject.onError(e) }
}

/**
 * switchIfEmpty comes after onErrorReturn, so an error becomes an error result and does not also
 * produce onEmpty; only a Maybe that completes with no value emits the empty result.
 */
fun <T : Any> Maybe<T>.toResult(scheduler: Scheduler = schedulerProvider.io()): Maybe<ResultObject<T>> {
    return this
        .subscribeOn(scheduler)
        .map { ResultObject.onSuccess(it) }
        .onErrorReturn { ResultObject.onError(it) }
        .switchIfEmpty(Maybe.just(ResultObject.onEmpty()))
}

/**
 * The success event is built only after the Completable completes; an error skips it and becomes a
 * ResultEvent error instead.
 */
fun Completable.toResult(scheduler: Scheduler = schedulerProvider.io()): Single<ResultEvent> {
    return this
        .subscribeOn(scheduler)
        .andThen(Single.fromCallable { ResultEvent.onSuccess() })
        .onErrorReturn { e ->
            ResultEvent.onError(e)
        }
}
