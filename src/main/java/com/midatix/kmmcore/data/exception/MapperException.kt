package com.midatix.kmmcore.data.exception

/**
 * Signals a mapping failure and requires a cause when constructed.
 */
class MapperException(cause: Throwable) : BaseException()
