/*
 * Declares shared constants: an app version and two timeout values named in seconds.
 */
package com.syvolio.android.rointeconnect.data.repository.firebase

const val APP_VERSION = 1
const val TIMEOUT_SECONDS_PETITION = 30L
const val LONG_OPERATION_TIMEOUT_SECONDS_PETITION = 60L
