/*
 * Turns a pairing characteristic's JSON bytes into the message text of a successful pairing
 * response.
 */
package mapper.pairing

import kotlinx.serialization.json.Json
import mapper.CharacteristicMapper
import mapper.MapperException
import mapper.parseStringAndClear
import model.ResultMessageModel
import model.pairing.PairingResponseModel

class MapperPairingResultMessage(
	private val mapperException: MapperException,
): CharacteristicMapper<String> {
	override fun mapToModel(byteArray: ByteArray): String {
		try {
			return Json.decodeFromString(PairingResponseModel.serializer(ResultMessageModel.serializer()), parseStringAndClear(byteArray)).let {
				// Only response code 0 counts as success; any other code, for instance 1, ends in
				// the pairing exception built from the raw bytes.
				if (it.responseCode == 0) it.result.message else throw mapperException.mapPairingException(byteArray)
			}
		} catch (e: Exception) {
			// Decode errors are rethrown as that same pairing exception, without printing the
			// stack trace.
			throw mapperException.mapPairingException(byteArray)
		}
	}
}
