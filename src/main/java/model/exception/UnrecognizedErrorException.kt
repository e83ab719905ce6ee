package model.exception

/**
 * Error that is given to the user when a not expected error is given
 * @param message: Custom message to be displayed
 */
class UnrecognizedErrorException(override val message: String = "Unrecognized error, this error should not happen.") : Exception()
