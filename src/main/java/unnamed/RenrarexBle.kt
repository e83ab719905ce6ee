/*
 * Scans for BLE devices, connects to one by advertised name or by identifier, and wraps each link
 * in a DeviceConnection tied to the shared Configuration. The scanner and the injected
 * IndustrializationBle and PairingBle are resolved from Koin, so initSdk must run before any scan,
 * connection or use of those helpers. Every connection attempt is limited by
 * configuration.connectTimeout.
 */
package unnamed

import com.norlenex.kable.Advertisement
import com.norlenex.kable.Filter
import com.norlenex.kable.Scanner
import di.getSdkModule
import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.scan
import model.BleDeviceAdvertisement
import model.DeviceConnection
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import sdk.IndustrializationBle
import sdk.PairingBle
import sdk.configuration.Configuration
import sdk.configuration.DefaultConfiguration

class RenrarexBle(val configuration: Configuration): KoinComponent {

    private val industrializationBle: IndustrializationBle by inject()
    private val pairingBle: PairingBle by inject()

    /**
     * Logging is set up first, then Koin starts with the module built from this instance's
     * configuration, which getScanner and the lazy fields resolve from.
     */
    fun initSdk(enableLogs: Boolean = true) {
        if (enableLogs) {
            Napier.base(DebugAntilog())
            Napier.isEnable(configuration.logLevel, "RenrarexBle")
        }
        startKoin {
            modules(getSdkModule(configuration))
        }
    }

    /**
     * The Koin definition receives just the logging level, or the logging level plus a name-prefix
     * filter.
     */
    private fun getScanner(namePrefix: String? = null): Scanner<Advertisement> {
        if (namePrefix == null) {
            return get { parametersOf(configuration.loggingLevel) }
        }
        return get { parametersOf(configuration.loggingLevel, Filter.Name.Prefix(namePrefix)) }
    }

    fun scanForService(namePrefix: String): Flow<List<BleDeviceAdvertisement>> {
        // Each emission is the whole list so far. scan first emits an empty list, and a copy is
        // emitted so later lists cannot change earlier ones. Errors are logged and end the flow,
        // sample passes at most one list per 400 ms, and a slow collector keeps only the two
        // newest. Example: ads named A, null, A, B give [], [A], [A], [A], [A, B] before sampling.
        return getScanner(namePrefix).advertisements
            .map { BleDeviceAdvertisement(it.name, it.identifier.toString(), it.txPower ?: 0) }
            // Accumulates named devices, skipping unnamed ones and names already listed
            .scan(arrayListOf<BleDeviceAdvertisement>()){ acc, ms ->
                val isContain: Boolean = ms.name?.let { newName -> acc.mapNotNull { it.name }.contains(newName) } ?: true
                if (!isContain) {
                    acc.add(ms)
                }
                ArrayList(acc)
            }
            .onEach { Napier.d { "scanForService: $it" }}
            .onCompletion { }
            .catch { e ->
                Napier.e(e) { "scanForService"}
            }
            .sample(400L)
            .buffer(2, BufferOverflow.DROP_OLDEST)
    }


    /**
     * Any exception, including a connect timeout, is logged and gives false.
     */
    suspend fun isAvailableDevice(nameDevice: String, scope: CoroutineScope): Boolean {
        return try {
            val connection = connect(nameDevice, scope)
            connection.disconnect()
            true
        } catch (e: Exception) {
            Napier.e(e) { "isAvailableDevice" }
            return false
        }
    }

    /**
     * Runs on a single-thread view of Dispatchers.Default. It scans without a filter for the first
     * exact name match and throws "Device not found" if the scan ends first.
     */
    suspend fun connect(nameDevice: String, scope: CoroutineScope): DeviceConnection {
        return withContext(Dispatchers.Default.limitedParallelism(1)) {
            withTimeout(configuration.connectTimeout) {
                val blAdvertisement = getScanner().advertisements.firstOrNull { it.name == nameDevice } ?: throw Exception("Device not found")
                val connection = configuration.connect(scope, blAdvertisement)
                return@withTimeout DeviceConnection(
                    device = connection,
                    configuration
                )
            }
        }
    }

    suspend fun connectById(id: String, scope: CoroutineScope, awaitBond: Boolean = false): DeviceConnection {
        return withTimeout(configuration.connectTimeout) {
            try {
                val connection = configuration.connectById(scope, id, awaitBond)
                return@withTimeout DeviceConnection(
                    device = connection,
                    configuration
                )
            } catch (e: Exception) {
                // Any failure is printed and replaced by a generic exception without its cause.
                e.printStackTrace()
                throw Exception("Device not found")
            }
        }
    }

    internal fun industrializationBle(): IndustrializationBle { return industrializationBle }
    internal fun pairingBle(): PairingBle { return pairingBle }

    companion object {
        /**
         * Each call builds a new instance; nothing is cached.
         */
        fun getInstance(configuration: Configuration): RenrarexBle {
            return RenrarexBle(configuration)
        }

        fun getInstance(): RenrarexBle {
            return RenrarexBle(DefaultConfiguration())
        }
    }

}
