/*
 * Turns error responses into the exceptions the screens show: a user message read from the
 * wrapper's data, or a generic uncontrolled error. Subclasses can override either.
 */
package com.midatix.webservice.mapper

import com.midatix.zappbase.data.exception.ErrorNotControlledException
import com.midatix.zappbase.data.exception.ShowMessageException

open class ExceptionMapper(val wrapperResponseMapper: WrapperResponseMapper) {

    /**
     * The error to show the user, with the "message" of the response's data object.
     */
    open fun getShowMessageException(response: String): ShowMessageException {
        val data = wrapperResponseMapper.getDataElement(response)
        val message = if (data.isJsonObject) data.asJsonObject.get("message") else null
        // If data is null or not an object, or message is missing or not a primitive, the text is
        // empty instead of an error.
        val content = if (message != null && message.isJsonPrimitive) message.asString else ""
        return ShowMessageException(text = content)
    }

    open fun getUnexpectedMessageException(): ErrorNotControlledException =
        ErrorNotControlledException()
}
