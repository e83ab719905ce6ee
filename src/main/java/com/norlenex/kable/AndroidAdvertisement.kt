/*
 * Keeps the old advertisement name as a compile error that suggests PlatformAdvertisement.
 */
package com.norlenex.kable

@Deprecated("Moved to `PlatformAdvertisement`", ReplaceWith("PlatformAdvertisement"), DeprecationLevel.ERROR)
public typealias AndroidAdvertisement = PlatformAdvertisement
