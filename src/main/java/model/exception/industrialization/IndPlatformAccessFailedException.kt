package model.exception.industrialization

/**
 * Exception flags that the access to the specified platform failed.
 */
class IndPlatformAccessFailedException(
    code: Int,
    factoryVersion: Int,
    message: String
) : IndustrializationException(
    code, factoryVersion, message
)
