package com.syvolio.android.rointeconnect.domain.exceptions

/**
 * Exception for when the last wifi connection couldn't be reached
 */
class WifiLastConnectionException : Throwable()
