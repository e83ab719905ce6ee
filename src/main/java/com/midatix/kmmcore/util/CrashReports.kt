/*
 * Crash-reporting hooks; every method defaults to doing nothing, so implementers override only
 * what they need.
 */
package com.midatix.kmmcore.util

interface CrashReports {

    fun setString(key: String, value: String?) {}
    fun setBoolean(key: String?, value: Boolean) {}
    fun setInt(key: String, value: Int) {}
    fun logException(throwable: Throwable?){
    }
    fun setUserIdentifier(userId: String) {}
}
