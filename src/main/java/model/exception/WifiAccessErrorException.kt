package model.exception

import model.exception.industrialization.IndustrializationException

/**
 * Wifi access exception of the Industrialization service.
 * @param code: Error code
 * @param factoryVersion: Factory version
 * @param message: The message regarding the exception.
 */
class WifiAccessErrorException(code: Int, factoryVersion: Int, message: String): IndustrializationException(code, factoryVersion, message)
