/*
 * Keeps the old scanner name as a compile error that suggests PlatformScanner.
 */
package com.norlenex.kable

@Deprecated("Moved to PlatformScanner.", ReplaceWith("PlatformScanner"), DeprecationLevel.ERROR)
public typealias AndroidScanner = PlatformScanner
