/*
 * Wraps any payload with an integer version for JSON encoding; toString picks the payload
 * serializer from the payload's runtime class.
 */
package model.pairing.request

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializer

@Serializable
data class PairingRequestModel<T>(
    @SerialName("data") val params: T,
    @SerialName("pairing_version") val id: Int
) {
    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        // T is erased at runtime, so the serializer comes from the payload's class; a null payload
        // falls back to String, made nullable so it encodes as null.
        val paramsSerializer = (params?.let { Json.serializersModule.serializer(it::class.java) }
            ?: Json.serializersModule.serializer(String::class.java)).nullable as KSerializer<T>
        return Json.encodeToString(PairingRequestModel.serializer(paramsSerializer), this)
    }
}
