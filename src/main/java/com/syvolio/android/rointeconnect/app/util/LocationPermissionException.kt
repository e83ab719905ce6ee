package com.syvolio.android.rointeconnect.app.util

/**
 * Raised when the user denies a location permission.
 */
class LocationPermissionException : Exception()
