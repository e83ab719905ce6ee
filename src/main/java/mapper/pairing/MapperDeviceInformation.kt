/*
 * Decodes a characteristic's bytes as JSON into a pairing response wrapper and returns its device
 * information result; any failure prints its stack trace and is rethrown as the pairing exception
 * built from the raw bytes.
 */
package mapper.pairing

import kotlinx.serialization.json.Json
import mapper.CharacteristicMapper
import mapper.MapperException
import mapper.parseStringAndClear
import model.pairing.DeviceInformationModel
import model.pairing.PairingResponseModel

class MapperDeviceInformation(
	private val mapperException: MapperException,
): CharacteristicMapper<DeviceInformationModel> {
	override fun mapToModel(byteArray: ByteArray): DeviceInformationModel {
		try {
			// Unlike the other pairing mappers, responseCode is not checked here, so the result is
			// returned whatever code came back.
			return Json.decodeFromString<PairingResponseModel<DeviceInformationModel>>(parseStringAndClear(byteArray))
				.result
		} catch (e: Exception) {
			e.printStackTrace()
			throw mapperException.mapPairingException(byteArray)
		}
	}
}
