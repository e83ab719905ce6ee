/*
 * Decodes a hardware-information response into HardwareInformationModel and returns only the
 * envelope's result. When the bytes don't decode as that shape, as an error response would not,
 * MapperException reparses them as an industrialization error, and that exception is thrown.
 */
package mapper.industrialization

import kotlinx.serialization.json.Json
import mapper.CharacteristicMapper
import mapper.MapperException
import mapper.parseStringAndClear
import model.exception.UnrecognizedErrorException
import model.exception.industrialization.IndustrializationException
import model.industrialization.HardwareInformationModel
import model.industrialization.IndustrializationResponseModel

class MapperHardwareInformation(private val mapperException: MapperException) : CharacteristicMapper<HardwareInformationModel> {
  @Throws(UnrecognizedErrorException::class, IndustrializationException::class)
  override fun mapToModel(byteArray: ByteArray): HardwareInformationModel = try {
    Json.decodeFromString<IndustrializationResponseModel<HardwareInformationModel>>(
      parseStringAndClear(byteArray)
    ).result
  } catch (e: Exception) {
    e.printStackTrace()
    throw mapperException.mapIndustrializationException(byteArray)
  }
}
