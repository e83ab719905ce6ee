/*
 * Turns a JSON error response into exceptions, using the injected WrapperResponseMapper to reach
 * the response's data section before reading the message from it.
 */
package com.midatix.kmmwebservices.mapper

import com.midatix.kmmcore.data.exception.ErrorNotControlledException
import com.midatix.kmmcore.data.exception.ShowMessageException
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

open class ExceptionMapper(val wrapperResponseMapper: WrapperResponseMapper) {

    open fun getShowMessageException(response: JsonElement): ShowMessageException {
        // The message is read from the "message" field of the response's data object
        val jsonElement = wrapperResponseMapper.getData(response).jsonObject["message"]
       // A missing "message" key gives an empty text instead of null; for example, data {} yields
       // a ShowMessageException whose text is "".
       val content = jsonElement?.jsonPrimitive?.content ?: ""

        return ShowMessageException(
            text = content
        )
    }

    open fun getUnexpectedMessageException(): ErrorNotControlledException =
        ErrorNotControlledException()



}
