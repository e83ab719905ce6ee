package sdk

import com.norlenex.kable.characteristicOf
import kotlin.uuid.ExperimentalUuidApi
import kotlinx.serialization.json.Json
import mapper.pairing.MapperDeviceInformation
import mapper.pairing.MapperPairingResultMessage
import mapper.pairing.MapperWifiNetworkResponse
import model.DeviceConnection
import model.enums.RenrarexBleServices
import model.enums.RenrarexPairingCharacteristics
import model.exception.UnexpectedError
import model.exception.pairing.PairingException
import model.pairing.DeviceInformationModel
import model.pairing.WifiNetworksResponse
import model.pairing.request.InitWifiScanModel
import model.pairing.request.PairingRequestModel
import model.pairing.request.SetWifiConfigurationModel
import sdk.configuration.Configuration
import sdk.ext.write

/**
 * Data layer for pairing device BLE calls
 * @property mapperResult Mapper to convert the byteArray answer of a wifi configuration write
 * @property mapperDeviceInformation Mapper to convert byteArray into [DeviceInformationModel]
 * @property mapperWifiNetworkResponse Mapper to convert byteArray into [WifiNetworksResponse]
 */
@OptIn(ExperimentalUuidApi::class)
internal class PairingBle(
    private val mapperResult: MapperPairingResultMessage,
    private val mapperDeviceInformation: MapperDeviceInformation,
    private val mapperWifiNetworkResponse: MapperWifiNetworkResponse,
    private val configuration: Configuration,
) {

    /**
     * Read the information of the device with the BLE characteristic
     * @param conn BLE device connection
     * @return [DeviceInformationModel] of the device
     * @throws PairingException
     * @throws UnexpectedError
     */
    suspend fun getDeviceInformation(conn: DeviceConnection): DeviceInformationModel = try {
        // Building the characteristic reference does no I/O, so failures come from the read or the
        // mapping below.
        val characteristic = characteristicOf(
            service = RenrarexBleServices.PairingProcessService.uuid,
            characteristic = RenrarexPairingCharacteristics.GetInformationDeviceCharacteristics.uuid,
        )
        val data = conn.connection.read(characteristic)
        mapperDeviceInformation.mapToModel(data)
    } catch (e: Exception) {
        // PairingException is rethrown unchanged and anything else is wrapped in UnexpectedError,
        // so callers only see these two types.
        e.printStackTrace()
        when (e) {
            is PairingException -> throw e
            else -> throw UnexpectedError(e)
        }
    }

    /**
     * Attempt to get a list of Wifi networks by launching the scan
     * @param conn BLE device connection
     * @return [WifiNetworksResponse] a potential list of networks
     */
    suspend fun initWifiScan(conn: DeviceConnection): WifiNetworksResponse = setWifiScan(conn, active = true)

    /**
     * Attempt to stop the wifi scan previously launched
     * @param conn BLE device connection
     */
    suspend fun stopWifiScan(conn: DeviceConnection) {
        // Stopping sends the same request with active set to false, and the network list it
        // returns is discarded.
        setWifiScan(conn, active = false)
    }

    /**
     * Send a start or stop request to get and handle the result of a scan or wifi networks
     * @param conn BLE device connection
     * @param active a [Boolean], `true` to start the network scan otherwise set it to false to stop it
     * @return [WifiNetworksResponse] a potential list of networks
     */
    private suspend fun setWifiScan(
        conn: DeviceConnection,
        active: Boolean,
    ): WifiNetworksResponse {
        // Start and stop share the ScanWifi characteristic, and only the active flag tells them
        // apart.
        val characteristic = characteristicOf(
            service = RenrarexBleServices.PairingProcessService.uuid,
            characteristic = RenrarexPairingCharacteristics.ScanWifiCharacteristics.uuid,
        )
        // The request id is configuration.pairingVersion rather than a fixed value.
        val model = PairingRequestModel(
            params = InitWifiScanModel(
                active = active,
            ),
            id = configuration.pairingVersion,
        )
        // Json.Default keeps explicitNulls on, so null fields are written as null, unlike the
        // factory-settings request.
        val bytes =
            Json.Default.encodeToString(PairingRequestModel.serializer(InitWifiScanModel.serializer()), model).encodeToByteArray()
        val data = conn.connection.write(characteristic, bytes, mtuSize = configuration.mtuSize)
        return mapperWifiNetworkResponse.mapToModel(data)
    }

    /**
     * Attempt to set the wifi configuration and wait for the result
     * @param conn BLE device connection
     * @param wifiConfigurationModel [SetWifiConfigurationModel] the selected SSID credentials informations
     */
    suspend fun setWifiConfiguration(
        conn: DeviceConnection,
        wifiConfigurationModel: SetWifiConfigurationModel,
    ) : String {
        // This method has no try/catch, so write or mapping errors reach the caller unwrapped.
        val characteristic = characteristicOf(
            service = RenrarexBleServices.PairingProcessService.uuid,
            characteristic = RenrarexPairingCharacteristics.ConnectWifiCharacteristics.uuid
        )
        val model = PairingRequestModel(
            params = wifiConfigurationModel,
            id = configuration.pairingVersion,
        )
        val bytes = Json.Default.encodeToString(PairingRequestModel.serializer(SetWifiConfigurationModel.serializer()), model).encodeToByteArray()
        val data = conn.connection.write(characteristic, bytes, mtuSize = configuration.mtuSize)
        // The device's reply bytes are turned into a String by mapperResult.
        return mapperResult.mapToModel(data)
    }
}
