package model.industrialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class FactorySettingsModel(
    @SerialName("id_hardware")
    val serialNumber: String,
    @SerialName("product_brand")
    val brand: Int,
    @SerialName("product_type")
    val type: Int,
    @SerialName("product_model")
    val model: Int,
    @SerialName("nominal_power")
    val powerOptions: Int,
    @SerialName("industrialization_process_date")
    val manufacturingDate: Long,
    // platform settings
    @SerialName("platform_api_path")
    val mainPlatformSocket: String,
    @SerialName("platform_streaming_path")
    val backupPlatformSocket: String,
    // updates settings
    @SerialName("updates_main_path")
    val mainCheckUpdatesSocket: String,
    @SerialName("updates_alternative_path")
    val backupCheckUpdatesSocket: String,
    @SerialName("check_updates_time")
    val firmwareUpdatePeriodicity: Long,
    @SerialName("check_updates_day")
    val firmwareUpdatePeriodicityDay: Int,
    // auth settings
    @SerialName("auth_main_path")
    val mainAuthKeySocket: String,
    @SerialName("auth_alternative_path")
    val backupAuthKeySocket: String,

    // analytics settings
    @SerialName("analytics_path")
    val monitoringSocket: String,

    // authentication settings
    @SerialName("idToken") val authKeyApi: String,
    @SerialName("refreshToken") val authKeyApiRefresh: String,
    @SerialName("expiresIn") val authKeyApiExpires: String,
    @SerialName("apiKey") val authKeyApiFirebase: String,

    // Wifi settings for industrialization
    @SerialName("factory_wifi_ssid")
    val firstWifiCredential: String,
    @SerialName("factory_wifi_security_type")
    val firstWifiCredentialSecurityType: String,
    @SerialName("factory_wifi_passphrase")
    val firstWifiCredentialPassword: String,
    @SerialName("factory_wifi_dhcp")
    val dhcp: Boolean,
    @SerialName("factory_wifi_device_ip")
    val factoryWifiDeviceIp: String? = null,
    @SerialName("factory_wifi_subnet_mask")
    val factoryWifiSubnetMask: String? = null,
    @SerialName("factory_wifi_gateway")
    val factoryWifiGateway: String? = null,
    // Second Wi-Fi credential slot: no wire key for it is known, so it is not sent
    @Transient val secondWifiCredential: String = "",
    @Transient val secondWifiCredentialSecurityType: String = "",
    @Transient val secondWifiCredentialPassword: String = "",
) {
    // Replaces the data-class default, so string output is this object's JSON with the serial
    // names; null fields left at their default are not written.
    override fun toString(): String {
        return Json.encodeToString(this)
    }
}
