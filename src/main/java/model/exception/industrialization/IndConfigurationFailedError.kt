package model.exception.industrialization

/**
 * Exception that flags that some configuration failed on some provided data.
 */
class IndConfigurationFailedError(code: Int, factoryVersion: Int, message: String) : IndustrializationException(
    code, factoryVersion, message
)
