package com.syvolio.android.rointeconnect.app.fcm

import com.syvolio.android.rointeconnect.domain.model.NotificationModel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import core.App
import core.NotificationHelper
import injection.AppInjector
import javax.inject.Inject
import javax.inject.Named
import mapper.Mapper
import navigation.Navigator
import payload.NotificationPayload

/**
 * [FirebaseMessagingService] implementation used to handle push notification messages.
 *
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

  @Inject
  @field:Named("NAMED_NOTIFICATION_MAPPER")
  lateinit var mapper: Mapper<NotificationPayload, NotificationModel>

  @Inject
  lateinit var navigator: Navigator

  override fun onMessageReceived(message: RemoteMessage?) {
    super.onMessageReceived(message)
    // Ignores the message if it is null, if body, date, title or type is missing, or if date does not
    // parse as a Long.
    val data = message?.data ?: return
    val body = data["body"] ?: return
    val date = data["date"]?.toLongOrNull() ?: return
    val title = data["title"] ?: return
    val type = data["type"] ?: return
    // The payload's first field is always an empty string here.
    val model = mapper.map(
      NotificationPayload(
        "",
        body,
        date,
        title,
        type
      )
    )
    if (App.instance.component.areNotificationsEnabled()) App.instance.showNotification(model)
    else {
      NotificationHelper.show(
        context = baseContext,
        navigator = navigator,
        notificationModel = model
      )
    }
  }

  override fun onCreate() {
    // Injects before super.onCreate so mapper and navigator are set before any message arrives.
    AppInjector.inject(this)
    super.onCreate()
  }

}
