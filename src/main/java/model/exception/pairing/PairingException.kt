/*
 * Groups the pairing failures under one base type whose private constructor lets only the nested
 * subclasses extend it; each carries a code, a pairing version and a message, which is also passed
 * to Exception.
 */
package model.exception.pairing

/**
 * Represents the exception that may be present throughout the BLE pairing process.
 */
abstract class PairingException private constructor(val code:Int, val pairingVersion: Int, override val message: String):Exception(message){

    class InternalError(code:Int, pairingVersion:Int, message:String):PairingException(code, pairingVersion, message)

    class InvalidValueField(code:Int, pairingVersion:Int, message:String):PairingException(code, pairingVersion, message)

    class UpdateDataModelFailed(code:Int, pairingVersion:Int, message:String):PairingException(code, pairingVersion, message)

    /**
     * The only subtype with an extra field: retry is stored for whoever catches the error, and
     * nothing in this class reads it.
     */
    class NetworkConfigurationFailed(val retry:Boolean, code:Int, pairingVersion:Int, message:String):PairingException(code, pairingVersion, message)

    class NetworkConfigurationInvalid(code:Int, pairingVersion:Int, message:String):PairingException(code, pairingVersion, message)

    class NoWifiNetworkFound(code:Int, pairingVersion: Int, message: String):PairingException(code, pairingVersion, message)
}
