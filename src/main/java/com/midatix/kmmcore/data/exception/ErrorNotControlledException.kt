/*
 * Exception with an optional title and a mutable optional message, both defaulting to null.
 */
package com.midatix.kmmcore.data.exception

class ErrorNotControlledException(val title: String? = null, override var message: String? = null) : BaseException()
