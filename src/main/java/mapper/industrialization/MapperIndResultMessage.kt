/*
 * Reads the message text of an industrialization result envelope, where a responseCode of 0 means
 * success. A non-zero code or bytes that fail to decode both end in the exception built by
 * MapperException. The throw inside the try is caught too, so the mapping runs again on the same
 * bytes.
 */
package mapper.industrialization

import kotlinx.serialization.json.Json
import mapper.CharacteristicMapper
import mapper.MapperException
import mapper.parseStringAndClear
import model.ResultMessageModel
import model.industrialization.IndustrializationResponseModel

class MapperIndResultMessage(private val mapperException: MapperException) : CharacteristicMapper<String> {
  override fun mapToModel(byteArray: ByteArray): String {
    try {
      val result = Json.decodeFromString<IndustrializationResponseModel<ResultMessageModel>>(
      parseStringAndClear(byteArray)
      )
      if (result.responseCode != 0) {
        throw mapperException.mapIndustrializationException(byteArray)
      }

      return result.result.message
    } catch (e: Exception) {
      throw mapperException.mapIndustrializationException(byteArray)
    }
  }
}
