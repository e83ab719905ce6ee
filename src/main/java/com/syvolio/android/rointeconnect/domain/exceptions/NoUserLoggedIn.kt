package com.syvolio.android.rointeconnect.domain.exceptions

/**
 * Exception for when no user is logged in
 */
class NoUserLoggedIn : Throwable()
