package com.syvolio.android.rointeconnect.domain.exceptions

/**
 * Exception for when an error must be shown to user
 */
class ShowPopupException(message :String) : Throwable(message)
