/*
 * Decodes a pairing characteristic's JSON bytes into the Wi-Fi networks result of a pairing
 * response, accepting it only when the response code is 0.
 */
package mapper.pairing

import kotlinx.serialization.json.Json
import mapper.CharacteristicMapper
import mapper.MapperException
import mapper.parseStringAndClear
import model.pairing.PairingResponseModel
import model.pairing.WifiNetworksResponse

internal class MapperWifiNetworkResponse(
	private val mapperException: MapperException
): CharacteristicMapper<WifiNetworksResponse> {
	override fun mapToModel(byteArray: ByteArray): WifiNetworksResponse {
		try {
			// The serializer is passed explicitly for the generic wrapper, fixing the inner result
			// type to WifiNetworksResponse.
			return Json.decodeFromString(PairingResponseModel.serializer(WifiNetworksResponse.serializer()), parseStringAndClear(byteArray)).let {
				if (it.responseCode == 0) it.result else throw mapperException.mapPairingException(byteArray)
			}
		} catch (e: Exception) {
			// Malformed JSON and a non-zero code both end in the pairing exception built from the
			// same raw bytes.
			throw mapperException.mapPairingException(byteArray)
		}
	}
}
