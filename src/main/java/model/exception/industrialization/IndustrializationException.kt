package model.exception.industrialization

/**
 * Parent Exception for industrialization problems
 * @param code: error code received.
 * @param factoryVersion: Factory version
 * @param message: The message regarding the exception.
 */
abstract class IndustrializationException (val code: Int, val factoryVersion: Int, override val message: String):Exception(message)
