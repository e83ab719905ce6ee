package com.syvolio.android.rointeconnect.domain.exceptions

/**
 * Exception for wrong brand of device while pairing
 */
class WrongDeviceBrandPairingException : Throwable()
