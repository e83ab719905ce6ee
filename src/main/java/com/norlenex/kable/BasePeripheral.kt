/*
 * Gives each peripheral subclass its own coroutine context, named with the peripheral's identifier
 * so its coroutines can be told apart.
 */
package com.norlenex.kable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName

public abstract class BasePeripheral internal constructor(
    identifier: String,
) : Peripheral {

    override val coroutineContext: CoroutineContext =
        SilentSupervisor() + CoroutineName("Kable/Peripheral/$identifier")
}
