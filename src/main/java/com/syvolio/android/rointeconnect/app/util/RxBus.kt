/*
 * Process-wide channel for incoming notification models. Posting pushes a model to the current
 * subscribers of one shared PublishSubject. That subject replays nothing, so a model posted before
 * anyone subscribes is lost.
 */
package com.syvolio.android.rointeconnect.app.util

import com.syvolio.android.rointeconnect.domain.model.NotificationModel

import io.reactivex.subjects.PublishSubject

class RxBus {

    private val notificationReceived = PublishSubject.create<NotificationModel>()

    fun postNotificationReceived(notificationModel: NotificationModel) {
        notificationReceived.onNext(notificationModel)
    }

    fun notificationReceived(): PublishSubject<NotificationModel> {
        return notificationReceived
    }

    companion object {
        val instance: RxBus by lazy { RxBus() }
    }

}
