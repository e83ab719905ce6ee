/*
 * Contract for turning a raw characteristic byte payload into a typed model, throwing a domain
 * exception when the payload reports an error.
 */
package mapper

import model.exception.UnrecognizedErrorException
import model.exception.industrialization.IndustrializationException
import model.exception.pairing.PairingException

interface CharacteristicMapper<out T> {
    @Throws(IndustrializationException::class, PairingException::class, UnrecognizedErrorException::class)
    fun mapToModel(byteArray: ByteArray): T
}
