// Stand-in for Kable's SilentSupervisor, which BasePeripheral adds to its scope: a supervisor job that swallows its children's failures.
package com.norlenex.kable

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal fun SilentSupervisor(): CoroutineContext =
    SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
