/*
 * Where Rx work is scheduled, so tests can swap in another scheduler.
 */
package com.midatix.zappbase.app.di.scheduler

import io.reactivex.Scheduler

interface BaseSchedulerProvider {
    fun io(): Scheduler
}
