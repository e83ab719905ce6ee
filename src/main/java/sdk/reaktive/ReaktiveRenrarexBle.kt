/*
 * Exposes the coroutine-based RenrarexBle API as Reaktive Single and Observable wrappers. Each
 * Single runs the matching suspend call inside singleFromCoroutine. The device scan converts its
 * flow to an observable. The availability check and connect also receive a shared coroutine scope,
 * which lives until release cancels it. The sdk is built lazily from the constructor's
 * configuration on first use.
 */
package sdk.reaktive

import com.badoo.reaktive.coroutinesinterop.asObservable
import com.badoo.reaktive.coroutinesinterop.singleFromCoroutine
import com.badoo.reaktive.observable.ObservableWrapper
import com.badoo.reaktive.observable.wrap
import com.badoo.reaktive.single.SingleWrapper
import com.badoo.reaktive.single.wrap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.plus

import model.BleDeviceAdvertisement
import model.DeviceConnection
import model.pairing.DeviceInformationModel
import model.pairing.WifiNetworksResponse
import model.pairing.request.SetWifiConfigurationModel

import org.koin.core.component.KoinComponent

import sdk.configuration.Configuration
import sdk.configuration.DefaultConfiguration

import unnamed.RenrarexBle

class ReaktiveRenrarexBle(
    configuration: Configuration = DefaultConfiguration()
) : KoinComponent {
    /**
     * SupervisorJob lets one failed child fail without cancelling the others. Once cancelled, the
     * scope cannot start new work.
     */
    private val scope by lazy { CoroutineScope(Dispatchers.Default) + SupervisorJob() }

    val sdk by lazy { RenrarexBle(configuration) }

    /**
     * Each emission is a list of advertisements whose names match the prefix filter.
     */
    fun scanForService(namePrefix: String = "IRT"): ObservableWrapper<List<BleDeviceAdvertisement>> =
        sdk.scanForService(namePrefix).asObservable().wrap()

    fun isAvailableDevice(nameDevice: String): SingleWrapper<Boolean> =
        singleFromCoroutine { sdk.isAvailableDevice(nameDevice, scope) }.wrap()

    fun connect(nameDevice: String): SingleWrapper<DeviceConnection> =
        singleFromCoroutine { sdk.connect(nameDevice, scope) }.wrap()

    fun getDeviceInformation(deviceConnection: DeviceConnection): SingleWrapper<DeviceInformationModel> =
        singleFromCoroutine { sdk.pairingBle().getDeviceInformation(deviceConnection) }.wrap()

    fun initWifiScan(deviceConnection: DeviceConnection): SingleWrapper<WifiNetworksResponse> =
        singleFromCoroutine { sdk.pairingBle().initWifiScan(deviceConnection) }.wrap()

    /**
     * The explicit Unit type argument fixes the Single's type whatever stopWifiScan returns.
     */
    fun stopWifiScan(deviceConnection: DeviceConnection): SingleWrapper<Unit> =
        singleFromCoroutine<Unit> { sdk.pairingBle().stopWifiScan(deviceConnection) }.wrap()

    fun setWifiConfiguration(device: DeviceConnection, wifiConfiguration: SetWifiConfigurationModel): SingleWrapper<String> =
        singleFromCoroutine { sdk.pairingBle().setWifiConfiguration(device, wifiConfiguration) }.wrap()

    /**
     * Cancels only the shared scope, not the Singles already running in singleFromCoroutine.
     */
    fun release() {
        scope.cancel()
    }
}
