// Stand-in for the peripheral Kable gives the SDK on Android: a GATT link to a simulated radiator.
package com.norlenex.kable

import com.norlenex.kable.logs.Logging
import com.norlenex.kable.sim.SimulatedRadiator
import com.norlenex.kable.sim.SimulatedRadiators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.job
import java.io.IOException

internal class SimulatedPeripheral(
    parentScope: CoroutineScope,
    override val identifier: String,
    private val logging: Logging,
) : BasePeripheral(identifier), AndroidPeripheral {

    @Volatile
    private var link: SimulatedRadiator.Link? = null
    private var connectionScope: CoroutineScope? = null

    init {
        // Like Kable, the peripheral lives no longer than the scope that created it.
        parentScope.coroutineContext[Job]?.invokeOnCompletion { close() }
    }

    override val name: String?
        get() = SimulatedRadiators.find(identifier)?.name

    override suspend fun connect(): CoroutineScope {
        link?.takeIf { it.isOpen }?.let { return connectionScope!! }
        val radiator = SimulatedRadiators.find(identifier)?.takeIf { it.inRange }
            ?: throw GattStatusException("Connection to $identifier failed: no answer")
        link = radiator.open()
        logging.event(TAG, "$identifier connected")
        return CoroutineScope(coroutineContext + Job(coroutineContext.job)).also { connectionScope = it }
    }

    override suspend fun disconnect() {
        close()
    }

    private fun close() {
        link?.let {
            it.close()
            logging.event(TAG, "$identifier disconnected")
        }
        link = null
        connectionScope?.cancel()
        connectionScope = null
    }

    private fun openLink(): SimulatedRadiator.Link =
        link?.takeIf { it.isOpen } ?: throw IOException("Peripheral $identifier is not connected")

    override suspend fun requestMtu(mtu: Int): Int {
        val granted = openLink().requestMtu(mtu)
        logging.event(TAG, "$identifier MTU requested $mtu, granted $granted")
        return granted
    }

    override suspend fun read(characteristic: Characteristic): ByteArray {
        val data = openLink().read(characteristic.serviceUuid, characteristic.characteristicUuid)
        logging.data(TAG, "$identifier read ${characteristic.characteristicUuid}", data)
        return data
    }

    override suspend fun write(characteristic: Characteristic, data: ByteArray, writeType: WriteType) {
        logging.data(TAG, "$identifier write ${characteristic.characteristicUuid} $writeType", data)
        openLink().write(characteristic.serviceUuid, characteristic.characteristicUuid, data)
    }

    /**
     * Collecting fails with IOException unless connected, and once the link closes the flow
     * neither ends nor receives notifications again; Kable's observe instead waits for a
     * connection and re-subscribes after each reconnect.
     */
    override fun observe(characteristic: Characteristic, onSubscription: suspend () -> Unit): Flow<ByteArray> =
        callbackFlow {
            val link = openLink()
            val subscription = link.subscribe(characteristic.serviceUuid, characteristic.characteristicUuid) { data ->
                logging.data(TAG, "$identifier notification ${characteristic.characteristicUuid}", data)
                trySend(data)
            }
            onSubscription()
            awaitClose { link.unsubscribe(subscription) }
        }.buffer(Channel.UNLIMITED)

    private companion object {
        const val TAG = "Kable/Peripheral"
    }
}
