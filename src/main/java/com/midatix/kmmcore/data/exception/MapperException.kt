/*
 * Exception that wraps another failure, held as its required non-null cause.
 */
package com.midatix.kmmcore.data.exception

class MapperException(override val cause: Throwable) : BaseException()
