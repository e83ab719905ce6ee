package sdk

import com.norlenex.kable.characteristicOf
import korlibs.crypto.sha1
import kotlinx.serialization.json.Json
import mapper.industrialization.MapperHardwareInformation
import mapper.industrialization.MapperIndResultMessage
import model.DeviceConnection
import model.enums.RenrarexBleServices
import model.enums.RenrarexIndustrializationCharacteristics
import model.exception.UnexpectedError
import model.exception.industrialization.IndustrializationException
import model.industrialization.FactorySettingsModel
import model.industrialization.HardwareInformationModel
import model.industrialization.request.IndustrializationRequest
import sdk.configuration.Configuration
import sdk.ext.write

/**
 * Data layer for industrialization device BLE calls
 * @property mapperIndResultMessage Mapper to convert the byteArray answer of a factory setting write
 * @property mapperHardwareInformation Mapper to convert byteArray into [HardwareInformationModel]
 */
internal class IndustrializationBle(
    private val mapperIndResultMessage: MapperIndResultMessage,
    private val mapperHardwareInformation: MapperHardwareInformation,
    private val configuration: Configuration,
) {

    /**
     * Read the hardware information of the device with the BLE characteristic
     * @param connection BLE device connection
     * @return [HardwareInformationModel] of the device
     * @throws IndustrializationException
     * @throws UnexpectedError
     */
    suspend fun getHardwareInformation(connection: DeviceConnection): HardwareInformationModel = try {
        // Building the characteristic reference does no I/O, so failures come from the read or the
        // mapping below.
        val characteristic = characteristicOf(
            service = RenrarexBleServices.IndustrializationService.uuid,
            characteristic = RenrarexIndustrializationCharacteristics.GetHardwareIndustrializationCharacteristics.uuid,
        )
        val data = connection.connection.read(characteristic)
        mapperHardwareInformation.mapToModel(data)
    } catch (e: Exception) {
        // IndustrializationException is rethrown unchanged and anything else is wrapped in
        // UnexpectedError, so callers only see these two types.
        e.printStackTrace()
        when (e) {
            is IndustrializationException -> throw e
            else -> throw UnexpectedError(e)
        }
    }

    /**
     * Attempt to write the factory informations on the device
     * @param conn BLE device connection
     * @param factorySettingsModel [FactorySettingsModel] the factory infos
     */
    suspend fun setFactorySetting(
        conn: DeviceConnection,
        factorySettingsModel: FactorySettingsModel,
    ) : String {
        // This method has no try/catch, so errors from encoding, writing or mapping reach the
        // caller unwrapped, unlike getHardwareInformation.
        val characteristic = characteristicOf(
            service = RenrarexBleServices.IndustrializationService.uuid,
            characteristic = RenrarexIndustrializationCharacteristics.SetFactorySettingIndustrializationCharacteristics.uuid,
        )

        // With explicitNulls off, null properties are left out of the JSON, both in the hashed
        // settings and in the request.
        val json = Json {
            explicitNulls = false
        }

        // The SHA-1 digest covers the settings JSON made by the same Json instance that encodes
        // the request, so both use the same null handling.
        val hex = json.encodeToString(FactorySettingsModel.serializer(), factorySettingsModel)
            .encodeToByteArray()
            .sha1()
            .hex

        // The request id here is always 1, whereas pairing requests carry
        // configuration.pairingVersion.
        val factorySetting = IndustrializationRequest(
            params = factorySettingsModel,
            id = 1,
            hex = hex,
        )

        val bytes = json.encodeToJsonElement(
            IndustrializationRequest.serializer(FactorySettingsModel.serializer()),
            factorySetting,
        ).toString().encodeToByteArray()
        // The device's reply bytes are turned into a String by mapperIndResultMessage.
        val data = conn.connection.write(characteristic, bytes, mtuSize = configuration.mtuSize)
        return mapperIndResultMessage.mapToModel(data)
    }
}
