package com.syvolio.android.rointeconnect.app.util

import com.syvolio.android.rointeconnect.domain.ReactiveEvent
import com.syvolio.android.rointeconnect.domain.model.Result
import com.syvolio.android.rointeconnect.domain.model.ResultEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The toResult functions run the work on the given scheduler, deliver on the main thread, and turn
 * each value into Result.success and an error into Result.failure, so the stream never errors.
 */
fun <T> Flowable<T>.toResult(scheduler: Scheduler): Flowable<Result<T>> =
    map<Result<T>> { Result.success(it) }
        .onErrorReturn { Result.failure(it.message ?: "", it) }
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.toResult(scheduler: Scheduler): Observable<Result<T>> =
    map<Result<T>> { Result.success(it) }
        .onErrorReturn { Result.failure(it.message ?: "", it) }
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.toResult(scheduler: Scheduler): Single<Result<T>> =
    map<Result<T>> { Result.success(it) }
        .onErrorReturn { Result.failure(it.message ?: "", it) }
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.toResult(scheduler: Scheduler): Maybe<Result<T>> =
    map<Result<T>> { Result.success(it) }
        .onErrorReturn { Result.failure(it.message ?: "", it) }
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())

fun Completable.toResult(scheduler: Scheduler): Single<ResultEvent> =
    toSingleDefault(ResultEvent.success())
        .onErrorReturn { ResultEvent.failure(it.message ?: "", it) }
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Folds a stream of child events into the current list: ADDED appends (or replaces an equal item),
 * UPDATED and MOVED replace the equal item, REMOVED drops it. The list is emitted after each event,
 * starting with the empty list.
 */
fun <T : ReactiveEvent> Flowable<T>.toHotList(): Flowable<List<T>> =
    scan(emptyList<T>()) { list, item ->
        val index = list.indexOf(item)
        when (item.eventType) {
            ReactiveEvent.TYPE.REMOVED -> list.filterIndexed { i, _ -> i != index }
            else -> if (index >= 0) list.toMutableList().apply { set(index, item) } else list + item
        }
    }
