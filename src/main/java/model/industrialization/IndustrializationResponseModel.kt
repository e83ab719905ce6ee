/*
 * Wraps a result of generic type with a numeric response code and factory version, serialized
 * under snake_case JSON keys, and makes toString render it through the default Json instance.
 */
package model.industrialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.StringFormat
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class IndustrializationResponseModel<T>(
    @SerialName("response_code")
    val responseCode: Int,
    val result: T,
    @SerialName("factory_version")
    val factoryVersion: Int,
) {
    // T is erased here, so the serializer lookup fails at runtime
    override fun toString(): String {
        val format: StringFormat = Json
        return format.encodeToString(this)
    }
}
