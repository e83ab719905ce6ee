package com.midatix.zappbase.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            // Removed after the first delivery, which may be a value already held when the owner
            // becomes active.
            removeObserver(this)
        }
    })
}

fun <T> MutableLiveData<T>.update() {
    // Reassigning the same value re-notifies active observers without changing data. setValue must
    // run on the main thread.
    value = value
}

fun <T> MutableLiveData<T>.invalidate() {
    update()
}

/**
 * Debounces the values emitted by this [LiveData]
 *
 * @param[duration] the time in millis to debounce
 * @param[coroutineScope] coroutine builder
 * @return return a new debounced [LiveData]
 */
fun <T> LiveData<T>.debounce(
        duration: Long = 1000L, coroutineScope: CoroutineScope): MediatorLiveData<T> {
    val result = MediatorLiveData<T>()
    return result.apply {
        var job: Job? = null

        addSource(this@debounce) {
            // Cancelling the pending job means only the last change within `duration` is emitted.
            job?.cancel()
            job = coroutineScope.launch {
                // Emit the source's current value once no newer value arrived during the delay
                delay(duration)
                // setValue needs the main thread, so `coroutineScope` must dispatch there.
                result.value = this@debounce.value
            }
        }
    }
}

/**
 * Simple filter operator for LiveData
 */
fun <T> LiveData<T>.filter(filter: (T) -> Boolean): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(this) { t: T ->
        if (filter(t)) {
            mediator.value = t
        }
    }
    return mediator
}

/**
 * Assures that both sources (receiver and src2) have emitted a value and then emits both as a pair
 */
fun <T1, T2> LiveData<T1>.zip(src2: LiveData<T2>): LiveData<Pair<T1, T2>> {
    val result = MediatorLiveData<Pair<T1, T2>>()
    var lastSrc1: T1? = null
    var lastSrc2: T2? = null
    var src1Version = 0
    var src2Version = 0

    val updateValueIfNeeded: () -> Unit = {
        val a = lastSrc1
        val b = lastSrc2
        if (src1Version > 0 && src2Version > 0 && a != null && b != null) {
            result.value = a to b
            // Resetting both counters after a pair is emitted means the next pair waits for a
            // fresh value from each source. Several emissions from one side collapse into its
            // latest value.
            src1Version = 0
            src2Version = 0
        }
    }

    result.addSource(this) {
        lastSrc1 = it
        src1Version++
        updateValueIfNeeded()
    }
    result.addSource(src2) {
        lastSrc2 = it
        src2Version++
        updateValueIfNeeded()
    }

    return result
}

/**
 * Combines the latest values of both sources as a pair after both of them have
 * emitted a value
 */
fun <T1, T2> LiveData<T1>.combineLatest(src2: LiveData<T2>): LiveData<Pair<T1, T2>> {
    val result = MediatorLiveData<Pair<T1, T2>>()
    var lastSrc1: T1? = null
    var lastSrc2: T2? = null

    val updateValueIfNeeded: () -> Unit = {
        val a = lastSrc1
        val b = lastSrc2
        if (a != null && b != null) {
            result.value = a to b
        }
    }

    result.addSource(this) {
        lastSrc1 = it
        updateValueIfNeeded()
    }
    result.addSource(src2) {
        lastSrc2 = it
        updateValueIfNeeded()
    }

    return result
}
