/*
 * The app's provider, which runs Rx work on RxJava's I/O scheduler.
 */
package com.midatix.zappbase.app.di.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : BaseSchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()
}
