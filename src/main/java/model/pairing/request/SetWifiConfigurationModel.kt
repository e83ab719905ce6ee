package model.pairing.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import model.pairing.WifiNetwork

/**
 * Request body whose JSON keys are snake_case through SerialName, except installation, which keeps
 * its property name; SSID and security type come from a WifiNetwork in both secondary
 * constructors.
 */
@Serializable
data class SetWifiConfigurationModel(
    @SerialName("wifi_ssid") val wifiSsid: String,
    @SerialName("wifi_passphrase") val wifiPassphrase: String,
    @SerialName("wifi_security_type") val wifiSecurityType: String,
    @SerialName("wifi_dhcp") val wifiDhcp: Boolean,
    @SerialName("wifi_device_ip") val wifiDeviceIp: String? = null,
    @SerialName("wifi_subnet_mask") val wifiSubnetMask: String? = null,
    @SerialName("wifi_gateway") val wifiGateway: String? = null,
    val installation: String,
    @SerialName("complete_topic") val completeTopic: String,
) {
    /**
     * DHCP variant: wifiDhcp is true and device IP, subnet mask and gateway stay null.
     */
    constructor(wifi: WifiNetwork,
                wifiPassphrase: String,
                installation: String,
                completeTopic: String)
    : this(wifi.ssid,
        wifiPassphrase,
        wifi.wifiSecurityType,
        true,
        null,
        null,
        null,
        installation,
        completeTopic
        )

    /**
     * Static-address variant: wifiDhcp is false and the caller's IP, mask and gateway are sent.
     */
    constructor(wifi: WifiNetwork,
                wifiPassphrase: String,
                installation: String,
                completeTopic: String,
                deviceIp: String,
                subnetMask: String,
                gateway: String)
            : this(wifi.ssid,
        wifiPassphrase,
        wifi.wifiSecurityType,
        false,
        deviceIp,
        subnetMask,
        gateway,
        installation,
        completeTopic
    )

    // Renders the model as its JSON form
    override fun toString(): String {
        // The default Json instance does not encode values equal to their defaults, so a DHCP
        // model leaves out the three null address keys.
        return Json.encodeToString(serializer(), this)
    }
}
