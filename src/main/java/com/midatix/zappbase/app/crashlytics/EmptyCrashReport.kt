package com.midatix.zappbase.app.crashlytics

/**
 * An empty implementation of [CrashReports] that performs no actions.
 */
class EmptyCrashReport : CrashReports {
}
