package model.industrialization.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pairs a payload with a factory version; crc is a var, so it can be set after construction.
 */
@Serializable
data class IndustrializationRequest<T>(
    val data: T,
    @SerialName("factory_version")
    val factoryVersion: Int,
    var crc: String
)
