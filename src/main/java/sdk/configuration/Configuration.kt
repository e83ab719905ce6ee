/*
 * Holds the settings used for BLE connections and supplies default connect methods that pass the
 * MTU size and a logging level derived from logLevel to the imported sdk.utils helpers.
 * Implementers supply only the values; both connect methods read them each time they are called.
 */
package sdk.configuration

import com.norlenex.kable.Advertisement
import com.norlenex.kable.GattStatusException
import com.norlenex.kable.Peripheral
import com.norlenex.kable.logs.Logging
import io.github.aakira.napier.LogLevel
import kotlinx.coroutines.CoroutineScope
import sdk.utils.connectById
import sdk.utils.connectCustom

interface Configuration {
    val mtuSize: Int
    /**
     * VERBOSE, DEBUG and INFO map to logging data; WARNING, ERROR and ASSERT log only warnings.
     */
    val loggingLevel: Logging.Level
        get() {
            return when (logLevel) {
                LogLevel.VERBOSE,LogLevel.DEBUG,LogLevel.INFO -> Logging.Level.Data
                LogLevel.WARNING,LogLevel.ERROR,LogLevel.ASSERT -> Logging.Level.Warnings
            }
        }
    val maxWriteSize: Int
    @Throws(GattStatusException::class)
    suspend fun connect(scope: CoroutineScope, advertisement: Advertisement): Peripheral {
        return connectCustom(
            scope = scope,
            mtuSize = mtuSize,
            advertisement = advertisement,
            loggingLevel = loggingLevel
        )
    }
    val pairingVersion: Int
    val industrializationVersion: Int
    @Throws(GattStatusException::class)
    suspend fun connectById(
        scope: CoroutineScope,
        id: String,
        waitBonding: Boolean=false
    ): Peripheral {
        // The named arguments mtuSize and loggingLevel do not fit this method, so the call goes to
        // the imported helper and passes waitBonding through.
        return connectById(
            scope = scope,
            mtuSize = mtuSize,
            id = id,
            loggingLevel = loggingLevel,
            waitBonding = waitBonding
        )
    }
    val logLevel: LogLevel
    val connectTimeout: Long
}
