// Stand-in for firebase-config's FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long
) {

    class Builder {
        var fetchTimeoutInSeconds: Long = 60

        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
            @JvmName("assignMinimumFetchIntervalInSeconds") set

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply { minimumFetchIntervalInSeconds = seconds }

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}
