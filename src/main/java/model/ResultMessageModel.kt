/*
 * Serializable JSON shape holding one message string; MapperPairingResultMessage returns this
 * message.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
internal data class ResultMessageModel(val message: String)
