package model.exception.industrialization

/**
 * Exception flags that there was a failure in the platform configuration.
 */
class IndPlatformConfigurationInvalidException(
    code: Int,
    factoryVersion: Int,
    message: String
) : IndustrializationException(
    code, factoryVersion, message
)
