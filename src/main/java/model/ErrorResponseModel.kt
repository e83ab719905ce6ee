/*
 * Serializable JSON shape for an error body carrying a single message.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
internal class ErrorResponseModel(val message: String)
