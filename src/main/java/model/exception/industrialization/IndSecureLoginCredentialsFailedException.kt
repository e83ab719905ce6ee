package model.exception.industrialization

/**
 * Exception flags that there were login issues or an invalid login credential.
 */
class IndSecureLoginCredentialsFailedException(
    code: Int,
    factoryVersion: Int,
    message: String
) : IndustrializationException(
    code, factoryVersion, message
)
