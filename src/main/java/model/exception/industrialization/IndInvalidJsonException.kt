package model.exception.industrialization

/**
 * Exception when some data provided in the Json is invalid or not supported
 * for the functionality
 */
class IndInvalidJsonException(
    code: Int,
    factoryVersion: Int,
    message: String
) : IndustrializationException(
    code, factoryVersion, message
)
