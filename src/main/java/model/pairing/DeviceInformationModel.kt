/*
 * Holds a device's hardware identity, product codes, nominal power, industrialization timestamp
 * and Wi-Fi SSID as a serializable record with snake_case JSON keys, and its toString returns that
 * JSON rather than the data-class default.
 */
package model.pairing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The serializer generated from this annotation is what toString's Json.encodeToString call uses
 * to render the model.
 */
@Serializable
data class DeviceInformationModel(
    @SerialName("id_hardware")
    val idHardware: String,
    @SerialName("hardware_version")
    val hardwareVersion: String,
    @SerialName("product_brand")
    val productBrand: Int,
    @SerialName("product_type")
    val productType: Int,
    @SerialName("product_model")
    val productModel: Int,
    @SerialName("nominal_power")
    val nominalPower: Int,
    @SerialName("industrialization_process_date")
    val industrializationProcessDate: Long,
    @SerialName("wifi_ssid")
    val wifiSsid: String
) {
    // Renders the model as its JSON form
    override fun toString(): String = Json.encodeToString(this)
}
