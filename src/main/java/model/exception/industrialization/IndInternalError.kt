package model.exception.industrialization

/**
 * Exception flags that there was an unexpected internal error.
 */
class IndInternalError(
    code: Int,
    factoryVersion: Int,
    message: String
) : IndustrializationException(
    code, factoryVersion, message
)
