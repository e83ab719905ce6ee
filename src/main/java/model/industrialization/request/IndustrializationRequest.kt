package model.industrialization.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pairs a payload with a factory version; crc (hex) is a var, so it can be set after construction.
 */
@Serializable
data class IndustrializationRequest<T>(
    @SerialName("data") val params: T,
    @SerialName("factory_version")
    val id: Int,
    @SerialName("crc") var hex: String
)
