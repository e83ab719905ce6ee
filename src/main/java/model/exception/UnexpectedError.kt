package model.exception

/**
 * Unexpected error that has to break through the program flows.
 */
class UnexpectedError(cause: Throwable? = null) : Exception(cause)
