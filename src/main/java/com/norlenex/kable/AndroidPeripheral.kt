/*
 * Keeps the old top-level priority name as a compile error that suggests
 * AndroidPeripheral.Priority.
 */
package com.norlenex.kable

@Deprecated("Moved as nested class of `AndroidPeripheral`.", ReplaceWith("AndroidPeripheral.Priority"), DeprecationLevel.ERROR)
public typealias Priority = AndroidPeripheral.Priority
