/*
 * Holds an advertised device's optional name, required identifier and power value.
 */
package model

data class BleDeviceAdvertisement(
    val name: String? = null,
    val identifier: String,
    val power: Int,
)
