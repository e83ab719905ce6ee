/*
 * A BaseException subtype with no fields of its own; callers can tell it apart only by its type.
 */
package com.midatix.kmmwebservices.exception

import com.midatix.kmmcore.data.exception.BaseException

class BodyNullException : BaseException()
