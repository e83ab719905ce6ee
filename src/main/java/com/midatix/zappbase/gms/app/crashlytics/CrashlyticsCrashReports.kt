/*
 * Forwards crash-report calls to the Firebase Crashlytics singleton, looked up on every call, so
 * recorded exceptions and custom keys are attached to later Crashlytics reports.
 */
package com.midatix.zappbase.gms.app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.midatix.zappbase.app.crashlytics.CrashReports

class CrashlyticsCrashReports : CrashReports {
    override fun logException(throwable: Throwable) {
        // A failure while recording is printed and swallowed, so reporting an exception never
        // throws back into the caller.
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setString(key: String, value: String) =
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)

    override fun setBoolean(key: String, value: Boolean) =
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)

    override fun setInt(key: String, value: Int) =
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)

    override fun setUserIdentifier(userId: String) =
        FirebaseCrashlytics.getInstance().setUserId(userId)

}
