package model.industrialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class FactorySettingsModel(
    @SerialName("id_hardware")
    val idHardware: String,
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
    // platform settings
    @SerialName("platform_api_path")
    val platformApiPath: String,
    @SerialName("platform_streaming_path")
    val platformStreamingPath: String,
    // updates settings
    @SerialName("updates_main_path")
    val updatesMainPath: String,
    @SerialName("updates_alternative_path")
    val updatesAlternativePath: String,
    @SerialName("check_updates_time")
    val checkUpdatesTime: Long,
    @SerialName("check_updates_day")
    val checkUpdatesDay: Int,
    // auth settings
    @SerialName("auth_main_path")
    val authMainPath: String,
    @SerialName("auth_alternative_path")
    val authAlternativePath: String,

    // analytics settings
    @SerialName("analytics_path")
    val analyticsPath: String,

    // authentication settings
    val idToken: String,
    val refreshToken: String,
    val expiresIn: String,
    val apiKey: String,

    // Wifi settings for industrialization
    @SerialName("factory_wifi_ssid")
    val factoryWifiSsid: String,
    @SerialName("factory_wifi_security_type")
    val factoryWifiSecurityType: String,
    @SerialName("factory_wifi_passphrase")
    val factoryWifiPassphrase: String,
    @SerialName("factory_wifi_dhcp")
    val factoryWifiDhcp: Boolean,
    @SerialName("factory_wifi_device_ip")
    val factoryWifiDeviceIp: String?,
    @SerialName("factory_wifi_subnet_mask")
    val factoryWifiSubnetMask: String?,
    @SerialName("factory_wifi_gateway")
    val factoryWifiGateway: String?
) {
    // Replaces the data-class default, so string output is this object's JSON with the serial
    // names, and null fields are written as null.
    override fun toString(): String {
        return Json.encodeToString(this)
    }
}
