/*
 * Maps a Single value into a Maybe that completes empty when the function returns null.
 */
package com.midatix.zappbase.app.ext.rx

import io.reactivex.Maybe
import io.reactivex.Single

fun <T : Any, R : Any> Single<T>.mapToNullable(function: (T) -> R?) =
    flatMapMaybe {
        function(it)?.let { result -> Maybe.just(result) } ?: Maybe.empty()
    }
