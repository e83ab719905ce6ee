package com.syvolio.android.rointeconnect.domain.exceptions

/**
 * Exception for when device is not enabled
 */
class DeviceNotEnabled : Throwable()
