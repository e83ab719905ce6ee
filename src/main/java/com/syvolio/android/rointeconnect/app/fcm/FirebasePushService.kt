/*
 * Handles Firebase Cloud Messaging callbacks for the app. A refreshed registration token is added
 * to the signed-in user's stored token list, and an incoming data message becomes a notification
 * model. Collaborators are injected lazily through Koin. Each model goes to in-app subscribers
 * through RxBus when any observer exists, and otherwise to a system notification.
 */
package com.syvolio.android.rointeconnect.app.fcm

import com.syvolio.android.rointeconnect.app.Navigator
import com.syvolio.android.rointeconnect.app.util.RxBus
import com.syvolio.android.rointeconnect.app.util.showNotificationModel
import com.syvolio.android.rointeconnect.data.entity.NotificationEntity
import com.syvolio.android.rointeconnect.data.mapper.NotificationMapper
import com.syvolio.android.rointeconnect.domain.SessionInteractor
import com.syvolio.android.rointeconnect.domain.UserInteractor
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject
import timber.log.Timber

class FirebasePushService : FirebaseMessagingService() {

    val userInteractor: UserInteractor by inject()
    val sessionInteractor: SessionInteractor by inject()
    val navigator: Navigator by inject()
    val mapper: NotificationMapper by inject()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Updating new push token %s", token)
        // The session user only supplies the id. The full user record is then loaded, updated and
        // saved, and a failure at any step is only logged.
        sessionInteractor.getUser()
            .flatMapCompletable {
                // take(1) limits the update to the first user emitted, so the completable ends
                // after one save instead of following later emissions.
                userInteractor.getUser(it.id).take(1)
                    .flatMapCompletable { user ->
                        user.tokens.add(token)
                        userInteractor.saveUser(user)
                    }
            }
            .subscribe(
                { Timber.d("Updated new push token") },
                { Timber.e(it, "Error when updating the push token") }
            )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Every message must carry body, date, title and type in its data map, and date must parse
        // as a Long; any other message is ignored here.
        val body = message.data["body"] ?: return
        val date = message.data["date"]?.toLongOrNull() ?: return
        val title = message.data["title"] ?: return
        val type = message.data["type"] ?: return
        // No id is read from the message, so an empty id is passed to the entity.
        val notification = NotificationEntity(
            "",
            body,
            date,
            title,
            type
        )
        val model = mapper.mapToModel(notification)
        // Deliver in-app when someone is listening, otherwise show a system notification
        if (RxBus.instance.notificationReceived().hasObservers()) {
            RxBus.instance.postNotificationReceived(model)
        } else {
            showNotificationModel(baseContext, navigator, model)
        }
    }
}
