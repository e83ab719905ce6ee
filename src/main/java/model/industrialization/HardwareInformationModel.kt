/*
 * Holds a hardware identifier, hardware version and integer firmware version, mapped to snake_case
 * JSON keys, and makes toString return that JSON text instead of the data-class default.
 */
package model.industrialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.StringFormat
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class HardwareInformationModel (
    @SerialName("id_hardware")
    val idHardware: String,
    @SerialName("hardware_version")
    val hardwareVersion: String,
    @SerialName("firmware_version")
    val firmwareVersion: Int
) {
    override fun toString(): String {
        // The default Json instance writes compact output, and all three fields always appear
        // because none has a default value.
        val format: StringFormat = Json
        return format.encodeToString(this)
    }
}
