// Stand-in for Kable's Peripheral, AndroidPeripheral and the CoroutineScope.peripheral(...) builders (com.juul.kable).
package com.norlenex.kable

import com.norlenex.kable.logs.Logging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

public interface Peripheral : CoroutineScope {
    public val identifier: String
    public val name: String?

    /** Connects and discovers services; returns a scope that lives as long as the connection. */
    public suspend fun connect(): CoroutineScope
    public suspend fun disconnect()

    public suspend fun read(characteristic: Characteristic): ByteArray
    public suspend fun write(
        characteristic: Characteristic,
        data: ByteArray,
        writeType: WriteType = WriteType.WithoutResponse,
    )

    /** Enables notifications; [onSubscription] runs once the device accepted the subscription. */
    public fun observe(
        characteristic: Characteristic,
        onSubscription: suspend () -> Unit = {},
    ): Flow<ByteArray>
}

public interface AndroidPeripheral : Peripheral {

    public enum class Priority { Low, Balanced, High }

    /** Returns the MTU the link settled on. */
    public suspend fun requestMtu(mtu: Int): Int
}

public class PeripheralBuilder internal constructor() {
    internal val logging = Logging()

    public fun logging(init: Logging.() -> Unit) {
        logging.init()
    }
}

public fun CoroutineScope.peripheral(
    advertisement: Advertisement,
    builderAction: PeripheralBuilder.() -> Unit = {},
): Peripheral = peripheral(advertisement.identifier, builderAction)

public fun CoroutineScope.peripheral(
    identifier: String,
    builderAction: PeripheralBuilder.() -> Unit = {},
): Peripheral = SimulatedPeripheral(this, identifier, PeripheralBuilder().apply(builderAction).logging)
