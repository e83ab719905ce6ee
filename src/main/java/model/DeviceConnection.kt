/*
 * Wraps a peripheral, exposing its name, its identifier as text, disconnection and a way to run
 * suspending code against it.
 */
package model

import com.norlenex.kable.Peripheral
import sdk.configuration.Configuration

data class DeviceConnection(
	private val device: Peripheral,
	private val configuration: Configuration,
) {
	internal val connection get() = device
	val name get() = connection.name
	val identifier get() = connection.identifier.toString()

	suspend fun disconnect() = connection.disconnect()

	fun getConnection(): Peripheral = connection

	/**
	 * Runs the block with the peripheral as receiver, suspending until it finishes.
	 */
	suspend fun call(closure: suspend Peripheral.() -> Unit) {
		connection.closure()
	}
}
