/*
 * Crash reporter that does nothing, relying entirely on the interface's empty defaults.
 */
package com.midatix.kmmcore.util

class EmptyCrashReport : CrashReports
