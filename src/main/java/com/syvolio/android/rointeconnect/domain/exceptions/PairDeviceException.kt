package com.syvolio.android.rointeconnect.domain.exceptions

/**
 * Exception for when pairing a new device fails
 */
class PairDeviceException : Throwable()
