/*
 * Emits permission results: granted ones at once, denied ones after asking through a native
 * requester, then closes the channel.
 */
package com.caldetia.peko

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<PermissionResult>.requestFlow(
    request: PermissionRequest,
    requester: PermissionRequester.PekoPermissionRequester,
) {
    // trySend never suspends; a full or closed channel drops the result.
    for (granted in request.granted) {
        trySend(PermissionResult.Granted(granted))
    }

    // nothing left to ask the user for
    if (request.denied.isEmpty()) {
        channel.close()
        return
    }

    val nativeRequester = withContext(Dispatchers.IO) { createNativeRequester(requester) }
    nativeRequester.requestPermissions(request.denied.toTypedArray())
    // Ends only when the native results channel closes.
    for (result in nativeRequester.resultsChannel) {
        trySend(result)
    }
    nativeRequester.finish()
    channel.close()
}
