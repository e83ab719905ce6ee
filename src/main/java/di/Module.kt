/*
 * Builds the Koin module the SDK resolves its objects from: one shared scanner and the given
 * configuration, plus BLE and mapper objects built fresh on each request, with Koin filling their
 * constructor arguments from this module.
 */
package di

import com.norlenex.kable.Filter
import com.norlenex.kable.Scanner
import com.norlenex.kable.logs.Logging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mapper.MapperException
import mapper.industrialization.MapperHardwareInformation
import mapper.industrialization.MapperIndResultMessage
import mapper.pairing.MapperDeviceInformation
import mapper.pairing.MapperPairingResultMessage
import mapper.pairing.MapperWifiNetworkResponse
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import sdk.IndustrializationBle
import sdk.PairingBle
import sdk.configuration.Configuration

fun getSdkModule(configuration: Configuration): Module = module {
    // Each request gets a new scope, and the unconfined dispatcher runs coroutines on the caller's
    // thread until they first suspend.
    factory { CoroutineScope(Dispatchers.Unconfined) }
    // Log level and name filter are taken from the parameters passed when the scanner is resolved
    single { params ->
        Scanner {
            logging {
                level = params.getOrNull<Logging.Level>() ?: Logging.Level.Events
            }
            filters {
                match {
                    name = params.getOrNull<Filter.Name>()
                }
            }
        }
    }

    // Every resolution returns the same configuration object passed to this function.
    single { configuration }

    // A new instance is created on every resolution.
    factoryOf(::IndustrializationBle)
    factoryOf(::PairingBle)
    factoryOf(::MapperException)
    factoryOf(::MapperHardwareInformation)
    factoryOf(::MapperIndResultMessage)
    factoryOf(::MapperDeviceInformation)
    factoryOf(::MapperPairingResultMessage)
    factoryOf(::MapperWifiNetworkResponse)
}
