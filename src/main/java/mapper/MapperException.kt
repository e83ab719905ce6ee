/*
 * Turns a device error payload into a typed exception for the industrialization or pairing flow.
 * Each public method trims the bytes to their JSON object with parseStringAndClear and decodes
 * them as a response envelope whose result is an ErrorResponseModel. It then passes the envelope
 * to a private overload that picks an exception type by the result message text. The exception is
 * returned rather than thrown, so callers such as the characteristic mappers throw it themselves.
 * Any failure on the way, including a message that matches no branch, ends as an
 * UnrecognizedErrorException after the raw payload is logged.
 */
package mapper

import io.github.aakira.napier.Napier
import kotlinx.serialization.json.Json
import model.ErrorResponseModel
import model.exception.UnrecognizedErrorException
import model.exception.ValidationError
import model.exception.WifiAccessErrorException
import model.exception.industrialization.IndChecksumError
import model.exception.industrialization.IndConfigurationFailedError
import model.exception.industrialization.IndInternalError
import model.exception.industrialization.IndInvalidJsonException
import model.exception.industrialization.IndPlatformAccessFailedException
import model.exception.industrialization.IndPlatformConfigurationInvalidException
import model.exception.industrialization.IndSecureLoginCredentialsFailedException
import model.exception.industrialization.IndustrializationException
import model.exception.pairing.PairingException
import model.industrialization.IndustrializationResponseModel
import model.pairing.PairingResponseModel

class MapperException {

  fun mapIndustrializationException(
    byteArray: ByteArray,
  ): IndustrializationException = try {
    // A payload with no '{' makes parseStringAndClear call substring with a start of -1, which
    // throws. That, and any decode failure under the default Json config (which rejects unknown
    // keys), lands in the catch below.
    mapIndustrializationException(
      Json.decodeFromString<IndustrializationResponseModel<ErrorResponseModel>>(
        parseStringAndClear(byteArray)
      )
    )
  } catch (e: Exception) {
    e.printStackTrace()
    Napier.e("Problem parse exception response unrecognized: response: ${byteArray.decodeToString()}")

    // Whatever was caught is replaced here, so a message that matches no branch of the private
    // overload also reaches the caller as UnrecognizedErrorException.
    throw UnrecognizedErrorException()
  }

  private fun mapIndustrializationException(
    response: IndustrializationResponseModel<ErrorResponseModel>
  ): IndustrializationException = when {
    response.result.message == "Internal error" -> IndInternalError(
      response.responseCode, response.factoryVersion, response.result.message
    )
    response.result.message == "Checksum failed" -> IndChecksumError(
      response.responseCode, response.factoryVersion, response.result.message
    )
    // This is a substring test, unlike the exact matches around it, so any message such as
    // "Invalid value in field x" becomes a ValidationError. Every branch passes responseCode,
    // factoryVersion and the message to its constructor.
    response.result.message.contains("Invalid value in field") -> ValidationError(
      response.responseCode, response.factoryVersion, response.result.message
    )
    response.result.message == "Product Configuration failed" -> IndConfigurationFailedError(
      response.responseCode, response.factoryVersion, response.result.message
    )
    response.result.message == "Wi-Fi network access failed" -> WifiAccessErrorException(
      response.responseCode, response.factoryVersion, response.result.message
    )
    response.result.message == "Secure login credentials failed" -> IndSecureLoginCredentialsFailedException(
      response.responseCode, response.factoryVersion, response.result.message
    )
    response.result.message == "Platform configuration invalid" -> IndPlatformConfigurationInvalidException(
      response.responseCode, response.factoryVersion, response.result.message
    )
    response.result.message == "Platform access failed" -> IndPlatformAccessFailedException(
      response.responseCode, response.factoryVersion, response.result.message
    )
    response.result.message == "Invalid json" -> IndInvalidJsonException(
      response.responseCode, response.factoryVersion, response.result.message
    )
    else -> throw UnrecognizedErrorException()
  }

  /**
   * Same flow as the industrialization method, but it decodes a pairing envelope, whose version
   * field is pairingVersion.
   */
  fun mapPairingException(
    byteArray: ByteArray,
  ): PairingException = try {
    mapPairingException(
      Json.decodeFromString<PairingResponseModel<ErrorResponseModel>>(
        parseStringAndClear(byteArray)
      )
    )
  } catch (e: Exception) {
    e.printStackTrace()
    Napier.e("Problem parse exception response unrecognized: response: ${byteArray.decodeToString()}")

    throw UnrecognizedErrorException()
  }

  private fun mapPairingException(
    response: PairingResponseModel<ErrorResponseModel>
  ): PairingException = when {
    response.result.message == "Internal error" -> PairingException.InternalError(
      response.responseCode, response.pairingVersion, response.result.message
    )
    // Only an init_wifi_scan field error is recognized here; any other "Invalid value in field"
    // message falls through to else.
    response.result.message.contains("Invalid value in field init_wifi_scan") -> PairingException.InvalidValueField(
      response.responseCode, response.pairingVersion, response.result.message
    )
    // The two NetworkConfigurationFailed branches differ only in the leading flag: false for "...
    // No retry." and true for "... Retry.". The bare "Network Configuration failed" with no suffix
    // maps to NetworkConfigurationInvalid instead, since all three are exact matches.
    response.result.message == "Network Configuration failed. No retry." -> PairingException.NetworkConfigurationFailed(
      false, response.responseCode, response.pairingVersion, response.result.message
    )
    response.result.message == "Network Configuration failed. Retry." -> PairingException.NetworkConfigurationFailed(
      true, response.responseCode, response.pairingVersion, response.result.message
    )
    response.result.message == "Network Configuration failed" -> PairingException.NetworkConfigurationInvalid(
      response.responseCode, response.pairingVersion, response.result.message
    )
    response.result.message == "No Wi-Fi network found" -> PairingException.NoWifiNetworkFound(
      response.responseCode, response.pairingVersion, response.result.message
    )
    response.result.message == "Update data model failed" -> PairingException.UpdateDataModelFailed(
      response.responseCode, response.pairingVersion, response.result.message
    )
    else -> throw UnrecognizedErrorException()
  }
}
