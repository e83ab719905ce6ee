/*
 * Wraps one Int in a data class compared and hashed by value.
 */
package sdk.utils

data class IntWrapper(val value: Int)
