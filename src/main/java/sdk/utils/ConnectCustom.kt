/*
 * Builds a peripheral from an identifier string with the given log level, connects it, then calls
 * configure with the MTU size. Configure requests that MTU only on an AndroidPeripheral. The
 * second function just passes its arguments to the scope extension.
 */
package sdk.utils

import com.norlenex.kable.Peripheral
import com.norlenex.kable.logs.Logging
import com.norlenex.kable.peripheral
import kotlinx.coroutines.CoroutineScope
import util.configure

suspend fun CoroutineScope.connectById(
    mtuSize: Int,
    identifier: String,
    log: Logging.Level,
    waitBonding: Boolean
): Peripheral {
    val peripheral = peripheral(
        identifier = identifier
    ){
        logging {
            level = log
        }
    }

    peripheral.connect()

    // This runs only after connect returns, so the MTU request goes to a connected peripheral.
    peripheral.configure(mtuSize)

    return peripheral
}

/**
 * Form of [connectById] with the scope as a parameter, as sdk.configuration.Configuration calls it.
 */
@JvmName("connectByIdIn")
suspend fun connectById(
    scope: CoroutineScope,
    mtuSize: Int,
    id: String,
    loggingLevel: Logging.Level,
    waitBonding: Boolean
): Peripheral = scope.connectById(mtuSize, id, loggingLevel, waitBonding)
