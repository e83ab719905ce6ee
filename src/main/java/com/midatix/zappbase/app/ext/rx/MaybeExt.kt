/*
 * Maps a Maybe value; a null from the function completes it empty.
 */
package com.midatix.zappbase.app.ext.rx

import io.reactivex.Maybe

fun <T : Any, R : Any> Maybe<T>.mapToNullable(function: (T) -> R?) =
    flatMap {
        function(it)?.let { result -> Maybe.just(result) } ?: Maybe.empty()
    }
