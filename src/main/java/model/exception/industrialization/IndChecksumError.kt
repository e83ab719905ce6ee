package model.exception.industrialization

/**
 * Checksum failed exception on some received data.
 */
class IndChecksumError(
    code: Int,
    factoryVersion: Int,
    message: String
) : IndustrializationException(
    code, factoryVersion, message
)
