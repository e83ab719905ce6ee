package com.midatix.zappbase.app.crashlytics

/**
 * An interface defining the essential crash reporting functionalities.
 *
 * Implementations of this interface are responsible for reporting exceptions,
 * setting user identifiers, and adding custom information (string, integer,
 * boolean) to crash reports.
 * Default implementations are provided as no-op methods, allowing for an "empty"
 * implementation.
 */
interface CrashReports {

    /**
     * Every method defaults to a no-op, so an implementation overrides only what it supports and
     * other calls are ignored.
     */
    fun logException(throwable: Throwable){}
    fun setUserIdentifier(userId:String) {}
    fun setString(key:String, value: String) {}
    fun setInt(key:String, value: Int) {}
    fun setBoolean(key:String, value: Boolean) {}

}
