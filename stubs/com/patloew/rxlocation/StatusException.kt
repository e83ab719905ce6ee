// Stand-in for rxlocation's StatusException: a Play services call answered with a status that is not success.
package com.patloew.rxlocation

import com.google.android.gms.common.api.Status

class StatusException(val status: Status) : Exception(status.statusMessage ?: "Status code ${status.statusCode}")
