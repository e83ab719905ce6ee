package com.midatix.zappbase.app.ext.rx

import io.reactivex.Single

/**
 * Subscribes at once and posts the value to the returned event; errors must already be values
 * (see toResult).
 */
fun <T : Any> Single<T>.toLiveData(): SingleLiveEvent<T> {
    val liveData = SingleLiveEvent<T>()
    subscribe({ liveData.postValue(it) }, { it.printStackTrace() })
    return liveData
}
