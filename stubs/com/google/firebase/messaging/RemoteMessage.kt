// Stand-in for firebase-messaging's RemoteMessage: a push message's data and notification.
package com.google.firebase.messaging

class RemoteMessage private constructor(
    val to: String?,
    val data: Map<String, String>,
    val notification: Notification?
) {

    class Notification(val title: String?, val body: String?)

    class Builder(private val to: String) {
        private val data = LinkedHashMap<String, String>()
        private var notification: Notification? = null

        fun setData(data: Map<String, String>): Builder = apply {
            this.data.clear()
            this.data.putAll(data)
        }

        fun setNotification(notification: Notification?): Builder = apply { this.notification = notification }

        fun build(): RemoteMessage = RemoteMessage(to, LinkedHashMap(data), notification)
    }
}
