/*
 * Does the same connect-then-configure sequence as connectById, but builds the peripheral from an
 * Advertisement instead of an identifier string.
 */
package sdk.utils

import com.norlenex.kable.Advertisement
import com.norlenex.kable.Peripheral
import com.norlenex.kable.logs.Logging
import com.norlenex.kable.peripheral
import kotlinx.coroutines.CoroutineScope
import util.configure

suspend fun CoroutineScope.connectCustom(
    mtuSize: Int,
    advertisement: Advertisement,
    log: Logging.Level
): Peripheral {
    val peripheral = peripheral(
        advertisement = advertisement
    ){
        // The log level is set in this peripheral's own builder, so each connection can log at a
        // different level.
        logging {
            level = log
        }
    }

    peripheral.connect()

    // This waits for connect, so on Android the MTU is requested only on a live connection.
    peripheral.configure(mtuSize)

    return peripheral
}

/**
 * Form of [connectCustom] with the scope as a parameter, as sdk.configuration.Configuration calls it.
 */
@JvmName("connectCustomIn")
suspend fun connectCustom(
    scope: CoroutineScope,
    mtuSize: Int,
    advertisement: Advertisement,
    loggingLevel: Logging.Level
): Peripheral = scope.connectCustom(mtuSize, advertisement, loggingLevel)
